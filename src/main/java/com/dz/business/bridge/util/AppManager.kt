package com.dz.business.bridge.util

import com.dz.business.base.utils.AppExitUtil
import com.dz.foundation.base.utils.ActivityStack

/**
 * 应用的页面管理：关闭全部页面，或退出应用（先通知各模块，再结束进程）。
 */
object AppManager {
    fun finishAll() = ActivityStack.finishAll()

    fun exitApp() = AppExitUtil.exit()
}
