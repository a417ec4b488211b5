/*
 * Parameterless request whose response body is parsed as search home data.
 */
package app.search.api

import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.search.data.SearchHomeBean
import app.network.ApiRequest

class SearchHomeRequest : ApiRequest<HttpResponseModel<SearchHomeBean>>()
