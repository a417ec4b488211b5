/*
 * A router interface; its companion gets the shared instance from Router, and the TEST path maps
 * to test(), which returns a nullable RankIntent.
 */
package com.dz.business.base.vipchannel

import com.dz.business.base.store.intent.RankIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.Router
import route.Route

interface VipChannelMR : IModuleRouter {
    companion object {
        const val TEST = "test"

        val router = Router.getInstance().of(VipChannelMR::class.java) as VipChannelMR
    }

    @Route(TEST)
    fun test(): RankIntent?
}
