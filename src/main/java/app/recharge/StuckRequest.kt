/*
 * Stuck request: setMoney sends mon only when it is not null, and setId sends id only when it is
 * neither null nor empty.
 */
package app.recharge

import app.network.ApiRequest
import params.put
import params.putDouble
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.base.recharge.data.StuckBean

class StuckRequest : ApiRequest<HttpResponseModel<StuckBean>>() {
    fun setMoney(money: Double?) = apply { if (money != null) putDouble("mon", money) }
    fun setId(id: String?) = apply {
        if (!id.isNullOrEmpty()) {
            put("id", id)
        }
    }
}
