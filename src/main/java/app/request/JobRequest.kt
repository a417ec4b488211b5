/*
 * Job request that sets jobId and type as parameters and returns itself for chaining.
 */
package app.request

import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import app.network.ApiRequest
import params.put

class JobRequest : ApiRequest<HttpResponseModel<Any>>() {

    fun setJob(jobId: String, type: String) : JobRequest {
        put("jobId", jobId)
        put("type", type)
        return this
    }
}
