/*
 * Writes to the Android log only when the application is marked debuggable, except e, which always
 * writes; log, debug and info forward to d and i, and instance returns this object.
 */
package com.dz.foundation.base.utils

import android.content.pm.ApplicationInfo
import android.util.Log
import com.dz.foundation.base.module.AppModule

/**
 * 日志工具：调试包（debuggable）输出日志，并作为全局调试开关。
 */
object Logger {

    /** Kotlin 调用方也有写成 Logger.instance.log(...) 的 */
    @JvmStatic
    val instance: Logger
        get() = this

    /** 调试包：应用声明了 debuggable（关闭请求加密、允许 http） */
    @JvmStatic
    fun isDebug(): Boolean = runCatching {
        // Any exception while reading the application info makes this false, keeping logging off
        // instead of crashing.
        AppModule.application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }.getOrDefault(false)

    @JvmStatic
    fun isEnabled(): Boolean = isDebug()

    @JvmStatic
    fun v(tag: String, msg: String?) {
        // A null msg is written as the text "null".
        if (isEnabled()) Log.v(tag, msg.toString())
    }

    @JvmStatic
    fun d(tag: String, msg: String?) {
        if (isEnabled()) Log.d(tag, msg.toString())
    }

    @JvmStatic
    fun i(tag: String, msg: String?) {
        if (isEnabled()) Log.i(tag, msg.toString())
    }

    @JvmStatic
    fun e(tag: String, msg: String?) {
        Log.e(tag, msg.toString())
    }

    @JvmStatic
    fun log(tag: String, msg: String?) = d(tag, msg)

    @JvmStatic
    fun debug(tag: String, msg: String?) = d(tag, msg)

    @JvmStatic
    fun info(tag: String, msg: String?) = i(tag, msg)

    @JvmStatic
    fun printStackTrace(throwable: Throwable?) {
        // Stack traces go out at warn level, in debug builds only.
        if (isEnabled() && throwable != null) Log.w("Logger", throwable)
    }
}

/** 日志里的对象标识：类名@identityHashCode */
fun Any?.toLogString(): String =
    if (this == null) "null" else "${javaClass.simpleName}@${Integer.toHexString(System.identityHashCode(this))}"
