/*
 * Builds a ranking request whose response is parsed as StoreRankData. Each setter adds its
 * parameter only when the value is non-empty, so a null or empty argument leaves that parameter
 * out of the request. Every setter returns the request itself, so filters can be chained in any
 * order before sending.
 */
package app.store.request

import app.network.ApiRequest
import params.addParam
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.store.data.StoreRankData

class StoreRankRequest : ApiRequest<HttpResponseModel<StoreRankData>>() {

    fun setRankType(rankType: String?) = apply {
        if (!rankType.isNullOrEmpty()) {
            addParam("rankType", rankType)
        }
    }

    fun setRankId(rankId: String?) = apply {
        if (!rankId.isNullOrEmpty()) {
            addParam("rankId", rankId)
        }
    }

    fun setRankChannelId(rankChannelId: String?) = apply {
        if (!rankChannelId.isNullOrEmpty()) {
            addParam("rankChannelId", rankChannelId)
        }
    }

    fun setIndexId(indexId: String?) = apply {
        if (!indexId.isNullOrEmpty()) {
            addParam("indexId", indexId)
        }
    }

    fun setTagId(tagId: String?) = apply {
        if (!tagId.isNullOrEmpty()) {
            addParam("tagId", tagId)
        }
    }

    /**
     * Follows the same rule as the other setters: setDateType(null) or setDateType("") adds
     * nothing.
     */
    fun setDateType(dateType: String?) = apply {
        if (!dateType.isNullOrEmpty()) {
            addParam("dateType", dateType)
        }
    }
}
