/*
 * Payment contract typed to WxWapOrderInfo; its API instance is fetched from ApiRegistry once,
 * when the companion initializes.
 */
package app.pay

import app.service.ApiRegistry
import com.dz.platform.pay.base.data.WxWapOrderInfo

interface WxWapPayApi : PayApi<WxWapOrderInfo> {
    companion object {
        val API: WxWapPayApi = ApiRegistry.get(WxWapPayApi::class.java)
    }
}
