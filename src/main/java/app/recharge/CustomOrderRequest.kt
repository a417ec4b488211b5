/*
 * Custom order request. setOrderNum adds the order number plus a push flag read at call time: 1
 * when ConnectivityUtil reports a network, 2 otherwise. So push reflects connectivity when
 * setOrderNum runs, not when the request is sent.
 */
package app.recharge

import app.network.ApiRequest
import params.put
import params.putInt
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.recharge.data.bean.CustomOrderResult
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.ConnectivityUtil

class CustomOrderRequest : ApiRequest<HttpResponseModel<CustomOrderResult>>() {

    fun setOrderNum(orderNum: String) = apply {
        put("orderNum", orderNum)
        putInt(
            "push", if (ConnectivityUtil.isNetworkAvailable(AppModule.application)) 1 else 2
        )
    }
}
