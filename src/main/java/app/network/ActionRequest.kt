package app.network

import app.request.putInt
import com.dz.business.base.data.bean.SimpleResponseResult
import com.dz.business.base.network.HttpResponseModel

class ActionRequest : ApiRequest<HttpResponseModel<SimpleResponseResult>>() {


    /**
     * The value is sent as "actionType", and this returns this for chaining.
     */
    fun withActionType(actionType: Int): ActionRequest {
        putInt("actionType", actionType)
        return this
    }
}
