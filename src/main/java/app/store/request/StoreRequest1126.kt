/*
 * Builds a request for StoreRequest1126Data from a collection id and a page flag; both setters add
 * their parameter unconditionally and return the request.
 */
package app.store.request

import app.network.ApiRequest
import params.addParam
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.store.data.StoreRequest1126Data

class StoreRequest1126 : ApiRequest<HttpResponseModel<StoreRequest1126Data>>() {

    fun setPageFlag(pageFlag: String) = apply {
        addParam("pageFlag", pageFlag)
    }

    fun setCollectionId(collectionId: String) = apply {
        addParam("collectionId", collectionId)
    }
}
