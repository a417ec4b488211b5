package router

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Hands a route parameter to a tab's fragment: the reader sex of the channel a deep link names,
 * which the fragment reads from its arguments under [KEY_SEX].
 */
class FragmentRouter {
    fun route(fragment: Fragment?, sex: String) {
        fragment ?: return
        val args = fragment.arguments ?: Bundle()
        args.putString(KEY_SEX, sex)
        if (fragment.arguments == null && !fragment.isStateSaved) {
            fragment.arguments = args
        }
    }

    companion object {
        const val KEY_SEX = "sex"

        val instance: FragmentRouter? = FragmentRouter()
    }
}
