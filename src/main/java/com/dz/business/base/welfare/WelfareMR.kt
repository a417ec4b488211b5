/*
 * Module router for the welfare page: get() returns one lazily created Router proxy of this
 * interface, and welfare() builds the intent for route "welfare".
 */
package com.dz.business.base.welfare

import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.Router
import route.Route

interface WelfareMR : IModuleRouter {
    companion object {
        private val instance: WelfareMR by lazy {
            Router.getInstance().of(WelfareMR::class.java) as WelfareMR
        }

        fun get(): WelfareMR = instance

        /** 福利页 */
        const val WELFARE = "welfare"
    }

    @Route(WELFARE)
    fun welfare(): RouteIntent
}
