package com.dz.foundation.base.utils

import android.app.Activity

/** Remembers the page a tap leaves from, as the source page of the next one. */
object ActivityTrackUtils {
    var lastSourcePage: String? = null
        private set

    fun track(activity: Activity?) {
        activity ?: return
        lastSourcePage = activity.javaClass.simpleName
    }
}
