package com.dz.business.main.util

import com.dz.business.base.splash.data.InitBean
import com.dz.platform.common.router.SchemeRouter

/**
 * Opens, once the main screen is up, the deep link the app was launched with.
 */
class LandingRouter {
    fun handleLanding(deepLink: String?, landingConfig: InitBean?) {
        if (!deepLink.isNullOrEmpty()) {
            SchemeRouter.route(deepLink)
        }
    }
}
