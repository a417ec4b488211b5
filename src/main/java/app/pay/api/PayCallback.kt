/*
 * Single-method contract for receiving a PayResult from the payment flow.
 */
package app.pay.api

import com.dz.platform.pay.base.data.PayResult

/**
 * 支付回调，业务方可以根据[PayResult]的结果做自己的逻辑
 */
interface PayCallback {

    fun onPayResult(result: PayResult)

}
