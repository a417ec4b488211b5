/*
 * Sets the first-launch time once; zero in UserPrefs means it is not yet recorded.
 */
package com.dz.business.base.utils

/**
 * 新用户：首次启动时记下首次启动时间
 */
object NewUserUtil {
    fun init() {
        if (UserPrefs.firstLaunchTime == 0L) {
            UserPrefs.firstLaunchTime = System.currentTimeMillis()
        }
    }
}
