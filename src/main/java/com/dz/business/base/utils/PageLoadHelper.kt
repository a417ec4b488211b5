/*
 * Records when page content finished showing, as elapsedRealtime; it is 0 until the first call,
 * and each later call overwrites it.
 */
package com.dz.business.base.utils

import android.os.SystemClock
import com.dz.foundation.base.utils.Logger

/**
 * 页面加载完成打点：记下页面内容展示完成的时刻
 */
object PageLoadHelper {
    var loadedAt: Long = 0L
        private set

    fun finishLoad() {
        loadedAt = SystemClock.elapsedRealtime()
        Logger.d("PageLoadHelper", "page loaded at $loadedAt")
    }
}
