/*
 * Declares the search endpoints, each tagged with an API code and returning its typed request
 * object; create obtains the implementation from the network factory.
 */
package app.search.api

import api.ApiCode
import com.dz.foundation.network.ApiFactory
import com.dz.foundation.network.BaseApi

interface SearchApi: BaseApi {
    companion object {
        fun create(): SearchApi{
            return ApiFactory.create(SearchApi::class.java)
        }
    }

    @ApiCode("1201")
    fun requestHome(): SearchHomeRequest

    @ApiCode("1202")
    fun requestAssociate(): SearchAssociateRequest

    @ApiCode("1203")
    fun requestSearch(): SearchResultRequest
}
