/*
 * Declares the reader's remote calls as one interface that extends BaseApi, and exposes a single
 * shared implementation built by ApiFactory from the interface's class. Each method takes no
 * arguments and is tied to a request code by its ApiCode annotation. The returned object is the
 * typed result of that code.
 */
package com.dz.business.reader.network

import com.dz.foundation.network.ApiFactory
import com.dz.foundation.network.BaseApi
import v0.AdConfig
import v0.BookBatch
import v0.BookDetail
import v0.BookInfo
import v0.BookSearch
import v0.BookshelfStatus
import v0.ChapterAuthorInfo
import v0.ChapterCatalog
import v0.ChapterContent
import v0.ExposableComponent
import v0.Logger
import v0.ParagraphComments
import v0.PurchaseRecord
import v0.ReadingConfig
import v0.ReadingStats
import v0.Recommendations
import v0.RewardStatus
import v0.UserCoupons
import v0.BookReviews
import api.ApiCode

interface ReaderNetwork : BaseApi {

    /**
     * Codes are plain strings, and each method here carries its own.
     */
    @ApiCode("1301")
    fun getBookInfo(): BookInfo

    @ApiCode("1302")
    fun getBookSearch(): BookSearch

    @ApiCode("1303")
    fun getReadingProgress(): Logger

    @ApiCode("1304")
    fun getSubscriptionStatus(): ExposableComponent

    @ApiCode("1305")
    fun getReadingConfig(): ReadingConfig

    @ApiCode("1306")
    fun getChapterAuthorInfo(): ChapterAuthorInfo

    @ApiCode("1307")
    fun getBookDetail(): BookDetail

    @ApiCode("1308")
    fun getUserCoupons(): UserCoupons

    @ApiCode("1309")
    fun getRecommendations(): Recommendations

    @ApiCode("1310")
    fun getRewardStatus(): RewardStatus

    @ApiCode("1311")
    fun getBookBatch(): BookBatch

    @ApiCode("1312")
    fun getChapterCatalog(): ChapterCatalog

    @ApiCode("1313")
    fun getParagraphComments(): ParagraphComments

    @ApiCode("1314")
    fun getReadingStats(): ReadingStats

    @ApiCode("1315")
    fun getPurchaseRecord(): PurchaseRecord

    @ApiCode("1316")
    fun getBookshelfStatus(): BookshelfStatus

    @ApiCode("1317")
    fun getAdConfig(): AdConfig

    /**
     * This code and the next one sit outside the 1301 to 1317 run used above.
     */
    @ApiCode("1502")
    fun getChapterContent(): ChapterContent

    @ApiCode("1123")
    fun getBookReviews(): BookReviews

    companion object {

        /**
         * Kotlin's default lazy mode is synchronized, so ApiFactory.create runs once, on first
         * access, even if several threads reach it together.
         */
        val instance: ReaderNetwork by lazy { ApiFactory.create(ReaderNetwork::class.java) }

        /**
         * Returns the same cached object as instance, so either access path can be used.
         */
        fun get(): ReaderNetwork = instance
    }
}
