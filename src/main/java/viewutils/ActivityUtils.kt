package viewutils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View

/**
 * Finds the activity that a view or a context belongs to, through the ContextWrapper chain.
 */
object ActivityUtils {
    @JvmStatic
    fun activityOf(view: View?): Activity? = getActivity(view?.context)

    @JvmStatic
    fun getActivity(view: View?): Activity? = activityOf(view)

    @JvmStatic
    fun getActivity(context: Context?): Activity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }
}
