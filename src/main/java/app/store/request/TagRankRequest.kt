/*
 * Builds a request for TagRankData filtered by tag, rank and channel. Each setter adds its
 * parameter only for a non-null, non-empty value and returns the request, so callers can chain any
 * subset.
 */
package app.store.request

import app.network.ApiRequest
import params.addParam
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.store.data.TagRankData

class TagRankRequest : ApiRequest<HttpResponseModel<TagRankData>>() {

    fun setTagId(tagId: String?) = apply {
        if (!tagId.isNullOrEmpty()) {
            addParam("tagId", tagId)
        }
    }

    fun setRankId(rankId: String?) = apply {
        if (!rankId.isNullOrEmpty()) {
            addParam("rankId", rankId)
        }
    }

    fun setChannelId(channelId: String?) = apply {
        if (!channelId.isNullOrEmpty()) {
            addParam("channelId", channelId)
        }
    }
}
