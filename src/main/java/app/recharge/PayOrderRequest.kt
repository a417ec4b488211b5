/*
 * Builds the pay order request from a RechargePayInfo; a null payInfo leaves the request
 * unchanged. Most fields are copied as they are, and yhqId goes out under the stuckId key.
 * sourceExtend is added as a map only when it is not null, and stuckInfo and preId only when they
 * are not empty.
 */
package app.recharge

import app.network.ApiRequest
import params.put
import params.putInt
import params.putMap
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.platform.pay.base.data.OrderInfo

class PayOrderRequest : ApiRequest<HttpResponseModel<OrderInfo>>() {
    fun setPayInfo(payInfo: RechargePayInfo?) = apply {
        payInfo?.let { info ->
            put("id", info.id)
            put("descId", info.descId)
            put("source", info.source)
            info.sourceExtend?.let { putMap("sourceExtend", it) }
            put("sourceInfo", info.sourceInfo)
            putInt("sourceType", info.sourceType)
            put("verifyParam", info.verifyParam)
            put("stuckId", info.yhqId)
            val stuckInfo = info.stuckInfo
            if (stuckInfo.isNotEmpty()) {
                put("stuckInfo", info.stuckInfo)
            }
            val preId = info.preId
            if (preId.isNotEmpty()) {
                put("preId", preId)
            }
        }
    }
}
