/*
 * Base for modules held by ModuleManager; application reads AppModule.application, so it throws
 * until AppModule.init has run.
 */
package com.dz.foundation.base.module

import android.app.Application

/**
 * 业务模块：由 ModuleManager.register 创建时调用 onCreate（注册路由与服务），
 * 隐私协议结果和退出应用时也会收到通知。
 */
abstract class LibModule {

    val application: Application
        get() = AppModule.application

    abstract fun onCreate()

    open fun onAgreeProtocol(agree: Boolean) {}

    open fun onAppExit() {}
}
