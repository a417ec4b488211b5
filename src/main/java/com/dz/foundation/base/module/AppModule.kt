/*
 * Holds the Application set by init and derives package name, version name and resources from it.
 * application, packageName and getResources throw IllegalStateException before init, while
 * appVersionName returns an empty string because its lookup runs inside runCatching.
 */
package com.dz.foundation.base.module

import android.app.Application
import android.content.res.Resources
import com.dz.foundation.base.utils.ActivityStack

/**
 * 应用级入口：持有 Application，Application.onCreate 中先调用 init，再注册各业务模块。
 */
object AppModule {

    private var app: Application? = null

    val application: Application
        @JvmName("application")
        get() = app ?: throw IllegalStateException("AppModule.init() has not been called")

    val packageName: String
        @JvmName("packageName")
        get() = application.packageName

    val appVersionName: String
        @JvmName("appVersionName")
        get() = runCatching {
            application.packageManager.getPackageInfo(packageName, 0).versionName
        }.getOrNull() ?: ""

    @JvmStatic
    fun init(application: Application) {
        // Calling init again with the same Application returns early, so ActivityStack registers
        // its callbacks only once for it.
        if (app === application) return
        app = application
        ActivityStack.init(application)
    }

    @JvmStatic
    fun getApplication(): Application = application

    @JvmStatic
    fun getPackageName(): String = packageName

    @JvmStatic
    fun getAppVersionName(): String = appVersionName

    @JvmStatic
    fun getResources(): Resources = application.resources

    /** 用户同意（或拒绝）隐私协议后通知各模块 */
    @JvmStatic
    fun onAgreeProtocol(agree: Boolean) = ModuleManager.onAgreeProtocol(agree)
}
