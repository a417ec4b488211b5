/*
 * Builds a request for StoreData that sends a title and a channelId; each setter skips null or
 * empty values, so either may be omitted.
 */
package app.store.request

import app.network.ApiRequest
import params.addParam
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.store.data.StoreData

class StoreTitleRequest : ApiRequest<HttpResponseModel<StoreData>>() {

    fun setTitle(title: String?) = apply {
        if (!title.isNullOrEmpty()) {
            addParam("title", title)
        }
    }

    fun setChannelId(channelId: String?) = apply {
        if (!channelId.isNullOrEmpty()) {
            addParam("channelId", channelId)
        }
    }
}
