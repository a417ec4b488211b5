/*
 * Payment contract typed to AliOrderInfo; its API instance is fetched from ApiRegistry once, when
 * the companion initializes.
 */
package app.pay

import app.service.ApiRegistry
import com.dz.platform.pay.base.data.AliOrderInfo

interface AliPayApi : PayApi<AliOrderInfo> {
    companion object {
        val API: AliPayApi = ApiRegistry.get(AliPayApi::class.java)
    }
}
