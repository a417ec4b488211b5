/*
 * Declares the play detail network interface: each method carries an ApiCode and returns a request
 * object, and the companion hands out one shared implementation built by ApiFactory.
 */
package com.dz.business.video.feed.detail.network

import api.ApiCode
import com.dz.foundation.network.ApiFactory
import com.dz.foundation.network.BaseApi
import app.video.DetailPageRequest
import app.video.UploadBehaviorRequest
import request.PlayDetailRequest
import app.video.VideoEnterRequest
import app.video.VideoLoadRequest

interface PlayDetailNetWork : BaseApi {

    @ApiCode("2318")
    fun fetchPlayDetail(): PlayDetailRequest

    @ApiCode("2301")
    fun fetchEpisodeList(): VideoEnterRequest

    @ApiCode("2303")
    fun fetchPlayInfo(): VideoLoadRequest

    @ApiCode("2703")
    fun fetchUnlockInfo(): DetailPageRequest

    @ApiCode("2302")
    fun playReport(): UploadBehaviorRequest

    companion object {
        fun get(): PlayDetailNetWork {
            return instance
        }

        /**
         * Built lazily on first access, after which get() and instance return the same object.
         */
        val instance: PlayDetailNetWork by lazy {
            ApiFactory.create(PlayDetailNetWork::class.java)
        }
    }
}
