package com.dz.business.splash.utils

import android.app.Activity
import com.dz.platform.common.router.SchemeRouter

/**
 * 启动入口：记下启动 Intent 携带的深链，闪屏被跳过时直接按深链跳转
 */
object LaunchUtil {
    private var deepLink: String = ""

    fun handleIntent(activity: Activity) {
        // A start without a link clears the one an earlier start brought, so it is not opened again.
        deepLink = activity.intent?.dataString.orEmpty()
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
