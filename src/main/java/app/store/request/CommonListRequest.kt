/*
 * Builds a request whose response is parsed as CommonListData; setColumnId adds the columnId
 * parameter every time and returns the request for chaining.
 */
package app.store.request

import app.network.ApiRequest
import params.addParam
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.store.data.CommonListData

class CommonListRequest : ApiRequest<HttpResponseModel<CommonListData>>() {

    fun setColumnId(columnId: String) = apply {
        addParam("columnId", columnId)
    }
}
