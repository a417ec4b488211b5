/*
 * Builds a request for StoreData whose only parameter is an optional channelId, added just when
 * the value is non-null and non-empty.
 */
package app.store.request

import app.network.ApiRequest
import params.addParam
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.store.data.StoreData

class StoreSimpleRequest : ApiRequest<HttpResponseModel<StoreData>>() {

    fun setChannelId(channelId: String?) = apply {
        if (!channelId.isNullOrEmpty()) {
            addParam("channelId", channelId)
        }
    }
}
