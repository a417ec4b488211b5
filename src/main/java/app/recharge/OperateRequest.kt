/*
 * Operate info request that adds operateId only when it is not null; an empty string is still
 * sent.
 */
package app.recharge

import app.network.ApiRequest
import params.put
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.recharge.data.bean.Response1527

class OperateRequest : ApiRequest<HttpResponseModel<Response1527>>() {

    fun setOperateId(operateId: String?) = apply {
        operateId?.let {
            put("operateId", it)
        }
    }
}
