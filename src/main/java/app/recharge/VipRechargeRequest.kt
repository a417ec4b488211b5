/*
 * VIP recharge request. setOrderFlags always writes waitZfOrder as the string "1" or "0", plus the
 * noDd100 and noDd300 flags: 2 when the DeviceFlags check passes, else 1. It adds stuckId only
 * when stuckId is not null. setKey adds key only when it is not null.
 */
package app.recharge

import app.device.DeviceFlags
import app.network.ApiRequest
import params.put
import params.putInt
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.recharge.data.bean.RechargeVipBean
import com.dz.foundation.base.module.AppModule

class VipRechargeRequest : ApiRequest<HttpResponseModel<RechargeVipBean>>() {
    fun setOrderFlags(waitOrder: Boolean, stuckId: String?) = apply {
        put("waitZfOrder", if (waitOrder) "1" else "0")
        stuckId?.let { put("stuckId", it) }
        putInt("noDd100", if (DeviceFlags.checkDd100(AppModule.application)) 2 else 1)
        putInt("noDd300", if (DeviceFlags.checkDd300(AppModule.application)) 2 else 1)
    }

    fun setKey(key:String?) = apply {
        key?.let { put("key", it) }
    }
}
