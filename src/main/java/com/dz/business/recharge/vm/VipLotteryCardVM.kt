/*
 * Sends two requests that do not depend on each other. selectCard posts a drawn card's result to
 * rewardResult, and request1528 posts an order query's payload into responseData, which callers
 * read through getResponseData. Each holder is set only on success, and every failure shows a
 * toast.
 */
package com.dz.business.recharge.vm

import livedata.ObservableData
import app.recharge.RechargeApi
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.base.vm.ComponentVM
import com.dz.business.recharge.data.bean.Response1528
import com.dz.business.recharge.data.bean.VipLotteryCardResult
import com.dz.foundation.network.onError
import com.dz.foundation.network.onSuccess
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtil

class VipLotteryCardVM : ComponentVM() {
    private val responseData = ObservableData<Response1528>()

    /** The card the user flipped: its reward and the new total. */
    val rewardResult = ObservableData<VipLotteryCardResult>()

    /** Flips today's card (1409); the answer goes to rewardResult, a failure to a toast. */
    fun selectCard() {
        RechargeApi.api().drawLotteryCard().onSuccess { resp: HttpResponseModel<VipLotteryCardResult> ->
            val data = resp.data
            // Both conditions are needed; otherwise the response's own msg is shown, or a fixed
            // text when it has none.
            if (resp.isSuccess() && data != null) {
                rewardResult.setData(data)
            } else {
                ToastUtil.show(resp.msg ?: "请求失败, 请稍后重试")
            }
        }.onError { it: RequestException ->
            ToastUtil.show("请求失败：${it.message}")
        }.send()
    }

    fun request1528() {
        RechargeApi.api().getOrderQuery().onSuccess { resp: HttpResponseModel<Response1528> ->
            val data = resp.data
            // Success here is judged by the payload's own code rather than by resp.isSuccess. A
            // null payload or a null code counts as failure, and only a code that converts to 0
            // passes.
            val isSucces = data != null && data.code?.toInt() == 0
            if (isSucces) {
                getResponseData().setData(data)
            } else {
                // The message comes from the payload, not from the response, so a null payload
                // falls back to the fixed text.
                val msg = resp.data?.msg ?: "请求失败, 请稍后重试"
                ToastUtil.show(msg)
            }
        }.onError { it: RequestException ->
            ToastUtil.show("请求失败：${it.message}")
        }.send()
    }

    fun getResponseData(): ObservableData<Response1528> {
        return responseData
    }
}
