/*
 * Builds a request for StoreRequest1125Data keyed by column id and page flag, with an optional sex
 * value.
 */
package app.store.request

import app.network.ApiRequest
import params.addParam
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.store.data.StoreRequest1125Data

class StoreRequest1125 : ApiRequest<HttpResponseModel<StoreRequest1125Data>>() {

    fun setSex(sex: String?) = apply {
        // Unlike the other setters, this one skips only null, so an empty string is still sent as
        // sex.
        sex?.let { addParam("sex", it) }
    }

    fun setPageFlag(pageFlag: String) = apply {
        addParam("pageFlag", pageFlag)
    }

    fun setColumnId(columnId: String) = apply {
        addParam("columnId", columnId)
    }
}
