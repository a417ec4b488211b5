/*
 * Request for keyword suggestions; setKeyWord adds the keyword parameter and returns the same
 * request, so calls can be chained.
 */
package app.search.api

import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.search.data.SearchAssociateBean
import app.network.ApiRequest
import params.put

class SearchAssociateRequest : ApiRequest<HttpResponseModel<SearchAssociateBean>>(){
    fun setKeyWord(keyWord: String): SearchAssociateRequest {
        this.put("keyWord", keyWord)
        return this
    }
}
