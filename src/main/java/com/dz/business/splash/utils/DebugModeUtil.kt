/*
 * Only in debug builds, saves a non-empty debugHost query value from a launch deep link to
 * UserStore.
 */
package com.dz.business.splash.utils

import android.net.Uri
import app.user.UserStore
import com.dz.foundation.base.utils.Logger

/**
 * 调试链接：调试包的启动深链带 debugHost 参数（如 ...?debugHost=127.0.0.1:8080）时，请求改发到该服务器
 */
object DebugModeUtil {
    fun checkDebugLink(deepLink: String?) {
        if (deepLink.isNullOrEmpty() || !Logger.isDebug()) return
        // getQueryParameter throws on opaque URIs; runCatching maps that to null.
        val host = runCatching { Uri.parse(deepLink).getQueryParameter("debugHost") }.getOrNull()
        if (!host.isNullOrEmpty()) {
            UserStore.setDebugHost(host)
        }
    }
}
