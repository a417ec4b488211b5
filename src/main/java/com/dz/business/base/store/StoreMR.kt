/*
 * Route table for the store's pages: each @Route method maps a route string to the intent type its
 * page takes, and get() returns the instance Router makes for this interface.
 */
package com.dz.business.base.store

import com.dz.business.base.store.intent.BookFilterIntent
import com.dz.business.base.store.intent.CommonListIntent
import com.dz.business.base.store.intent.StoreCommonChannelIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.Router
import route.Route

interface StoreMR : IModuleRouter {
    companion object {
        /**
         * Built on first access and cached by lazy, so every get() returns the same object.
         */
        private val instance: StoreMR by lazy {
            Router.getInstance().of(StoreMR::class.java) as StoreMR
        }

        fun get(): StoreMR = instance

        /** 书城二级频道 */
        const val COMMON_CHANNEL = "common_channel"

        /** 栏目书单 */
        const val COMMON_LIST = "common_list"

        /** 限时免费书单（带倒计时） */
        const val LIMIT_FREE = "limit_free"

        /** 频道的书籍筛选 */
        const val BOOK_FILTER = "book_filter"
    }

    @Route(COMMON_CHANNEL)
    fun commonChannel(): StoreCommonChannelIntent

    @Route(COMMON_LIST)
    fun commonList(): CommonListIntent

    /**
     * The limit_free route takes the same intent type as commonList, so both list pages take a
     * column id and a title.
     */
    @Route(LIMIT_FREE)
    fun limitFree(): CommonListIntent

    @Route(BOOK_FILTER)
    fun bookFilter(): BookFilterIntent
}
