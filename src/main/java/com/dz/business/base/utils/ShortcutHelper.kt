/*
 * Stores the application context of the passed context, so this global field doesn't hold an
 * activity.
 */
package com.dz.business.base.utils

import android.content.Context

/**
 * 桌面快捷方式：主页启动时记下应用的 Context，之后由快捷方式数据（MainMR.getShortcutData）更新。
 */
object ShortcutHelper {

    var appContext: Context? = null
        private set

    fun init(context: Context) {
        appContext = context.applicationContext
    }
}
