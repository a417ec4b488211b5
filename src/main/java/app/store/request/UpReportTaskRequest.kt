/*
 * Builds a request for UpReportTaskData carrying one action type, which setActionType adds
 * unconditionally.
 */
package app.store.request

import app.network.ApiRequest
import params.addParam
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.store.data.UpReportTaskData

class UpReportTaskRequest : ApiRequest<HttpResponseModel<UpReportTaskData>>() {

    fun setActionType(actionType: String) = apply {
        addParam("actionType", actionType)
    }
}
