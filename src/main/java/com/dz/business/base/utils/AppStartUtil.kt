/*
 * Stores the page name and wall-clock time of a start through KvStore delegates; each recordStart
 * overwrites both.
 */
package com.dz.business.base.utils

import android.app.Activity
import kv.KvStore

/**
 * 冷启动记录：启动页面与时间
 */
object AppStartUtil : KvStore {
    private var startPage: String by delegate("startPage", "")
    private var startTime: Long by delegate("startTime", 0L)

    fun recordStart(activity: Activity, pageName: String) {
        startPage = pageName
        startTime = System.currentTimeMillis()
    }
}
