/*
 * Builds a request whose response carries a SimpleResponseResult, adding one integer actionType
 * parameter and returning itself for chaining.
 */
package app.network

import params.putInt
import com.dz.business.base.data.bean.SimpleResponseResult
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel

class ActionRequest : ApiRequest<HttpResponseModel<SimpleResponseResult>>() {


    fun withActionType(actionType: Int): ActionRequest {
        putInt("actionType", actionType)
        return this
    }
}
