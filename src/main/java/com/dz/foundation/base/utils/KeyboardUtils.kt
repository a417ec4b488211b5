/*
 * Asks the InputMethodManager to show or hide the soft keyboard; show focuses the view first, as
 * the keyboard attaches to the focused view, and both do nothing when the service is unavailable.
 */
package com.dz.foundation.base.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** 软键盘的显示与隐藏 */
object KeyboardUtils {

    @JvmStatic
    fun show(context: Context, view: View) {
        view.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hide(context: Context, view: View) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
