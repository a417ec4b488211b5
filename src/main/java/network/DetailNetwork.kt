/*
 * ApiFactory builds the implementation once, on the first get(), and every later call returns that
 * same instance.
 */
package network

import api.ApiCode
import com.dz.foundation.network.ApiFactory
import com.dz.foundation.network.BaseApi

/**
 * The drama detail page's requests.
 */
interface DetailNetwork : BaseApi {

    /** 剧集详情：简介与目录 */
    @ApiCode("1304")
    fun detailApi(): VideoDetailRequest

    companion object {
        private val instance: DetailNetwork by lazy { ApiFactory.create(DetailNetwork::class.java) }

        fun get(): DetailNetwork = instance
    }
}
