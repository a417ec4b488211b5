/*
 * Single-method callback that can be written as a lambda and receives a recharge payment result.
 */
package recharge

import com.dz.business.base.recharge.data.RechargePayResultBean

/**
 * 支付结果回调
 */
fun interface RechargePayCallback {
    fun onResult(result: RechargePayResultBean)
}
