package com.dz.foundation.base.utils

import android.os.Build
import com.dz.foundation.base.module.AppModule

/**
 * 应用的版本、时间与前后台状态。
 */
object AppInfo {

    @JvmStatic fun currentTime(): Long = System.currentTimeMillis()
    @JvmStatic fun nowMillis(): Long = System.currentTimeMillis()

    /** 没有处于 started 状态的页面即为后台 */
    @JvmStatic fun isBackground(): Boolean = ActivityLifecycleMonitor.isBackground()

    @JvmStatic
    fun versionCode(): Int = runCatching {
        val info = AppModule.application.packageManager.getPackageInfo(AppModule.packageName, 0)
        if (Build.VERSION.SDK_INT >= 28) info.longVersionCode.toInt() else @Suppress("DEPRECATION") info.versionCode
    }.getOrDefault(0)

    /** 当前应用信息：包名 版本名(版本号) 前台页面 */
    @JvmStatic
    fun getCurrent(): String =
        "${AppModule.packageName} ${AppModule.appVersionName}(${versionCode()}) " +
            (ActivityStack.peek()?.javaClass?.simpleName ?: "")
}
