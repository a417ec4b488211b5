/*
 * Payment contract typed to ALIWapOrderInfo; its API instance is fetched from ApiRegistry once,
 * when the companion initializes.
 */
package app.pay

import app.service.ApiRegistry
import com.dz.platform.pay.base.data.ALIWapOrderInfo

interface AliWapPayApi : PayApi<ALIWapOrderInfo> {
    companion object {
        val API: AliWapPayApi = ApiRegistry.get(AliWapPayApi::class.java)
    }
}
