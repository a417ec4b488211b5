/*
 * Request typed to a HttpResponseModel of Opera1030Bean, filled from an imported token object
 * through a chained builder call.
 */
package app.request2

import app.network.ApiRequest
import com.dz.business.base.bcommon.data.Opera1030Bean
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import request.RequestToken as Opera1030Params

class Opera1030Request : ApiRequest<HttpResponseModel<Opera1030Bean>>() {
    /**
     * Merges the token's map form into params and returns this for chaining.
     */
    fun withOpera1030Params(param1030: Opera1030Params): Opera1030Request {
        params.putAll(param1030.toMap())
        return this
    }
}
