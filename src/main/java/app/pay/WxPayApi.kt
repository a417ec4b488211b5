/*
 * Payment contract typed to WxOrderInfo; its API instance is fetched from ApiRegistry once, when
 * the companion initializes.
 */
package app.pay

import app.service.ApiRegistry
import com.dz.platform.pay.base.data.WxOrderInfo

interface WxPayApi : PayApi<WxOrderInfo> {
    companion object {
        val API: WxPayApi = ApiRegistry.get(WxPayApi::class.java)
    }
}
