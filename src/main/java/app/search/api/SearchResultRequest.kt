/*
 * Request for search results. Type, page and keyword are each added as a named parameter. Every
 * setter returns this same request, so the setters can be chained before sending.
 */
package app.search.api

import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.search.data.SearchResultBean
import app.network.ApiRequest
import params.put

class SearchResultRequest : ApiRequest<HttpResponseModel<SearchResultBean>>() {
    fun setType(type: Int): SearchResultRequest {
        this.put("type", type)
        return this
    }
    fun setPage(page: Int): SearchResultRequest {
        this.put("page", page)
        return this
    }
    fun setKeyWord(keyWord: String): SearchResultRequest {
        this.put("keyWord", keyWord)
        return this
    }
}
