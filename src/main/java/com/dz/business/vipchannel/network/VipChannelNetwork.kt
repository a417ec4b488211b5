package com.dz.business.vipchannel.network

import api.ApiCode
import app.vipchannel.request.VipChannelEmptyRequest
import app.vipchannel.request.VipChannelRequest
import com.dz.foundation.network.ApiFactory
import com.dz.foundation.network.BaseApi

/**
 * The VIP channel page: its first page of columns, and the further columns of a channel.
 */
interface VipChannelNetwork : BaseApi {

    /** The VIP channel's first page, with the channel itself. */
    @ApiCode("1117")
    fun vipChannelInfo(): VipChannelEmptyRequest

    /** More columns of a channel, as the store's personalized channel request (1119). */
    @ApiCode("1119")
    fun channelMoreInfo(): VipChannelRequest

    companion object {
        private val instance: VipChannelNetwork by lazy { ApiFactory.create(VipChannelNetwork::class.java) }

        fun get(): VipChannelNetwork = instance
    }
}
