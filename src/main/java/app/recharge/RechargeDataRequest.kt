/*
 * Recharge data request. setStuckId adds stuckId only when it is not null, but always writes the
 * noDd100 and noDd300 flags: each is 2 when its DeviceFlags check passes and 1 otherwise. The
 * flags are therefore sent only if setStuckId is called. setKey adds key only when it is not null.
 */
package app.recharge

import app.device.DeviceFlags
import app.network.ApiRequest
import params.put
import params.putInt
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.foundation.base.module.AppModule

class RechargeDataRequest : ApiRequest<HttpResponseModel<RechargeDataBean>>() {

    fun setStuckId(stuckId: String?) = apply {
        stuckId?.let {
            put("stuckId", it)
        }
        putInt("noDd100", if (DeviceFlags.checkDd100(AppModule.application)) 2 else 1)
        putInt("noDd300", if (DeviceFlags.checkDd300(AppModule.application)) 2 else 1)
    }

    fun setKey(key: String?) = apply {
        key?.let {
            put("key", it)
        }
    }
}
