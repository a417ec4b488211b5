/*
 * Declares the store's remote API as an interface. Each method takes no arguments, carries an
 * @ApiCode value and returns a request object of its own type. ApiFactory.create builds the
 * implementation from the interface class, and callers reach that one shared object through the
 * companion.
 */
package com.dz.business.store.network

import app.store.request.BookFilterRequest
import app.store.request.StoreChannelRequest
import request.StoreFilterRequest
import app.store.request.StorePersonalizeRequest
import app.store.request.StoreRankRequest
import app.store.request.StoreRequest1125
import app.store.request.StoreRequest1126
import app.store.request.StoreSimpleRequest
import app.store.request.StoreTitleRequest
import app.store.request.TagNameRequest
import app.store.request.TagRankRequest
import app.store.request.UpReportTaskRequest
import app.store.request.CommonListRequest as StoreCommonListRequest
import com.dz.foundation.network.ApiFactory
import com.dz.foundation.network.BaseApi
import api.ApiCode

interface StoreNetWork : BaseApi {

    @ApiCode("1125")
    fun fetchRankList(): StoreRequest1125

    @ApiCode("1122")
    fun fetchTopicList(): TagRankRequest

    @ApiCode("1126")
    fun fetchPopularList(): StoreRequest1126

    @ApiCode("1110")
    fun fetchTabList(): StoreRankRequest

    @ApiCode("1105")
    fun fetchColumnList(): StoreSimpleRequest

    @ApiCode("1121")
    fun fetchBannerList(): StoreTitleRequest

    @ApiCode("1502")
    fun fetchConfig(): UpReportTaskRequest

    @ApiCode("1118")
    fun commonChannel(): StoreChannelRequest

    @ApiCode("1103")
    fun fetchFilterList(): StoreFilterRequest

    @ApiCode("1106")
    fun fetchSearchHot(): StoreCommonListRequest

    @ApiCode("1120")
    fun fetchRecommendList(): BookFilterRequest

    @ApiCode("1116")
    fun tagRank(): TagNameRequest

    @ApiCode("1119")
    fun fetchCategoryList(): StorePersonalizeRequest

    companion object {
        /** Shared API instance, created on first use. */
        fun get(): StoreNetWork {
            return instance
        }

        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still create only one
         * implementation, and get() returns this same object.
         */
        val instance: StoreNetWork by lazy { ApiFactory.create(StoreNetWork::class.java) }
    }
}
