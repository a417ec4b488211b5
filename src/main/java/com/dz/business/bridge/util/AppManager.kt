package com.dz.business.bridge.util

import com.dz.business.base.utils.AppExitUtil

/**
 * 应用的退出：先通知各模块，再关闭全部页面并结束进程。
 */
object AppManager {
    /** Finishes every page and closes the app (MainActivity's exit), so the modules hear of the exit first. */
    fun finishAll() = AppExitUtil.exit()

    fun exitApp() = AppExitUtil.exit()
}
