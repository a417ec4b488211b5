package com.dz.business.splash.utils

import android.app.Activity
import com.dz.platform.common.router.SchemeRouter

/**
 * 启动入口：记下启动 Intent 携带的深链，闪屏被跳过时直接按深链跳转
 */
object LaunchUtil {
    private var deepLink: String = ""

    fun handleIntent(activity: Activity) {
        activity.intent?.dataString?.takeIf { it.isNotEmpty() }?.let { deepLink = it }
    }

    fun getDeepLink(): String = deepLink

    fun onSplashSkipped() {
        val link = deepLink
        deepLink = ""
        if (link.isNotEmpty()) {
            SchemeRouter.route(link)
        }
    }
}
