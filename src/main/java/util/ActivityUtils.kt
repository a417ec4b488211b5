/*
 * Finds the Activity behind a Context by walking down through ContextWrapper base contexts; the
 * three View overloads all do this same lookup on the view's context.
 */
package util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View

/**
 * 找到视图或 Context 所在的 Activity（逐层解开 ContextWrapper），没有时为 null。
 */
object ActivityUtils {

    @JvmStatic
    fun getActivity(context: Context?): Activity? {
        var current = context
        while (current != null) {
            if (current is Activity) return current
            // Stops at the first context that is neither an Activity nor a ContextWrapper and
            // returns null; an Application context ends this way.
            current = (current as? ContextWrapper)?.baseContext
        }
        return null
    }

    @JvmStatic
    fun getActivity(view: View?): Activity? = getActivity(view?.context)

    @JvmStatic
    fun findActivity(view: View?): Activity? = getActivity(view)

    @JvmStatic
    fun activityOf(view: View?): Activity? = getActivity(view)
}
