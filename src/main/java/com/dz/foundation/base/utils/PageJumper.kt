package com.dz.foundation.base.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/** Before leaving a page for another: hides its soft keyboard and records it as the source. */
object PageJumper {
    fun jump(activity: Activity?) {
        activity ?: return
        activity.currentFocus?.let { focus ->
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.hideSoftInputFromWindow(focus.windowToken, 0)
        }
        ActivityTrackUtils.track(activity)
    }
}
