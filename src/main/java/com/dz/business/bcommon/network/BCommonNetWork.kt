/*
 * Declares the common network endpoints, each tagged with an api code and returning a request
 * object to be built and sent. One lazily created ApiFactory implementation backs both companion
 * accessors.
 */
package com.dz.business.bcommon.network

import app.request2.OperationCouponRequest
import app.request2.ConfigInfoRequest
import app.request2.Opera1030Request
import app.request2.ShareRequest
import request.TrackInfoRequest
import com.dz.foundation.network.ApiFactory
import com.dz.foundation.network.BaseApi

interface BCommonNetWork : BaseApi {

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so the service is created once, on the first
         * getService or instance call, and then shared.
         */
        private val lazyInstance = lazy {
            ApiFactory.create(BCommonNetWork::class.java)
        }

        fun getService(): BCommonNetWork = lazyInstance.value

        fun instance(): BCommonNetWork {
            return getService()
        }

    }

    @api.ApiCode("1525")
    fun getConfig(): ShareRequest

    @api.ApiCode("1030")
    fun getOperationInfo(): Opera1030Request

    @api.ApiCode("1409")
    fun getTrackInfo(): TrackInfoRequest

    @api.ApiCode("1406")
    fun receiveCoupon(): OperationCouponRequest

    @api.ApiCode("1020")
    fun getHomeConfig(): ConfigInfoRequest
}
