/*
 * Request that cancels a waiting order. The cancelWaitZfOrder parameter is added only when it is
 * neither null nor empty; otherwise the request is returned unchanged.
 */
package app.recharge

import app.network.ApiRequest
import params.put
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.recharge.data.bean.CancelOrderBean

class CancelWaitOrderRequest : ApiRequest<HttpResponseModel<CancelOrderBean>>() {
    fun setCancelWaitZfOrder(cancelWaitZfOrder: String?) = apply {
        if (!cancelWaitZfOrder.isNullOrEmpty()) {
            put("cancelWaitZfOrder", cancelWaitZfOrder)
        }
    }
}
