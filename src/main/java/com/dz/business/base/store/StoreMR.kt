package com.dz.business.base.store

import com.dz.business.base.store.intent.StoreCommonChannelIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.Router
import route.Route

interface StoreMR : IModuleRouter {
    companion object {
        private val instance: StoreMR by lazy {
            Router.getInstance().of(StoreMR::class.java) as StoreMR
        }

        fun get(): StoreMR = instance

        /** 书城二级频道 */
        const val COMMON_CHANNEL = "common_channel"
    }

    @Route(COMMON_CHANNEL)
    fun commonChannel(): StoreCommonChannelIntent
}
