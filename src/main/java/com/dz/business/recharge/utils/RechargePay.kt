/*
 * pay asks the server for an order, picks the pay channel by the order's descId and hands the
 * order to it. Whatever the channel answers, queryOrder then asks the server for the order state
 * and reports the outcome. onResult gets code 1 only when the query says paid and 0 on every
 * failure. A paid order is also posted to both recharge status flows.
 */
package com.dz.business.recharge.utils

import android.app.Activity
import app.pay.AliPayApi
import app.pay.AliWapPayApi
import app.pay.PayApi
import app.pay.WxPayApi
import app.pay.WxWapPayApi
import app.pay.api.PayCallback
import app.recharge.RechargeApi
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.recharge.data.bean.Response1528
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.foundation.network.onError
import com.dz.foundation.network.onSuccess
import com.dz.platform.pay.base.data.OrderInfo
import com.dz.platform.pay.base.data.PayResult
import recharge.RechargeService
import recharge.RechargeStatus

/**
 * Paying one order, for the recharge pages and the panels outside them alike: the server makes the
 * order (1402), the channel of its pay way takes it, and the order query (1528) tells whether it
 * was paid.
 */
object RechargePay {

    fun pay(activity: Activity, payInfo: RechargePayInfo, onResult: (RechargePayResultBean) -> Unit) {
        RechargeApi.api().getOrderInfo()
            .setPayInfo(payInfo)
            .onSuccess { resp: HttpResponseModel<OrderInfo> ->
                val order = resp.data
                // The pay order and descId come from the order the server made; a null order
                // leaves both null and ends in the failure result below.
                val payOrder = order?.payOrder()
                val payApi = payApiOf(order?.descId)
                if (!resp.isSuccess() || payOrder == null || payApi == null || !payApi.isAvailable()) {
                    // The message prefers the order's text, then the response's, then a fixed one.
                    // For example, an unknown descId with neither message set reports 下单失败，请稍后重试.
                    onResult(RechargePayResultBean(0, order?.msg ?: resp.msg ?: "下单失败，请稍后重试"))
                    return@onSuccess
                }
                // The channel's result is not final: success or failure, it goes to queryOrder.
                payApi.pay(activity, payOrder, object : PayCallback {
                    override fun onPayResult(result: PayResult) {
                        queryOrder(result, onResult)
                    }
                })
            }
            .onError {
                // A request error never reaches a pay channel, and its exception message is
                // appended to the failure text.
                onResult(RechargePayResultBean(0, "下单失败：${it.message}"))
            }
            .send()
    }

    /** The server decides whether the order is paid; the channel's own answer is only shown. */
    fun queryOrder(payResult: PayResult, onResult: (RechargePayResultBean) -> Unit) {
        RechargeApi.api().getOrderQuery()
            .onSuccess { resp: HttpResponseModel<Response1528> ->
                val data = resp.data
                // Paid needs a successful response, non-null data and isPaid all at once; anything
                // else counts as not paid.
                if (resp.isSuccess() && data != null && data.isPaid()) {
                    // The caller hears of success before the status flows are posted.
                    onResult(RechargePayResultBean(1, data.msg ?: "支付成功"))
                    val status = RechargeStatus(1, true)
                    // The same status object is posted to the service's status flow and to its
                    // enabled flow.
                    RechargeService.service.rechargeStatusFlow.post(status)
                    RechargeService.get().getEnabledFlow().post(status)
                } else {
                    // Here the channel's message comes before the server's, so a channel msg wins
                    // over data.msg; with both null the text is 订单未支付.
                    onResult(RechargePayResultBean(0, payResult.msg ?: data?.msg ?: "订单未支付"))
                }
            }
            .onError {
                onResult(RechargePayResultBean(0, payResult.msg ?: "订单查询失败"))
            }
            .send()
    }

    /**
     * Only these four descId values have a channel. Any other value, or null, makes pay report
     * failure without paying.
     */
    fun payApiOf(descId: String?): PayApi<*>? = when (descId) {
        "wx" -> WxPayApi.API
        "wxwap" -> WxWapPayApi.API
        "ali" -> AliPayApi.API
        "aliwap" -> AliWapPayApi.API
        else -> null
    }
}
