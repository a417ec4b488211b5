/*
 * Builds a request for TagRankData keyed by tag id and rank name; each setter adds its parameter
 * only when the value is non-empty.
 */
package app.store.request

import app.network.ApiRequest
import params.addParam
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.store.data.TagRankData

class TagNameRequest : ApiRequest<HttpResponseModel<TagRankData>>() {

    fun setTagId(tagId: String?) = apply {
        if (!tagId.isNullOrEmpty()) {
            addParam("tagId", tagId)
        }
    }

    fun setRankName(rankName: String?) = apply {
        if (!rankName.isNullOrEmpty()) {
            addParam("rankName", rankName)
        }
    }
}
