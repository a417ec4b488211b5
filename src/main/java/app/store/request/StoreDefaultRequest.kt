/*
 * Assembles the default store-page request from account state and caller arguments. Each setter
 * adds at most one parameter and returns the same request, so calls chain in any order before
 * sending. setSex, setPersonalize and setLastChannelName read ServicePool.accountService when they
 * are called, not when the request is sent.
 */
package app.store.request

import app.base.ServicePool
import app.network.ApiRequest
import params.addParam
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.store.data.StoreData

class StoreDefaultRequest : ApiRequest<HttpResponseModel<StoreData>>() {

    fun setSex() = apply {
        val sex = ServicePool.accountService.getSex()
        // Only 1 or 2 is sent; any other value, such as 0, leaves sex out.
        if (sex == 1 || sex == 2) {
            addParam("sex", sex)
        }
    }

    fun setPersonalize() = apply {
        // A stored flag of "1" becomes "on"; any other value, null included, becomes "off".
        val personalize = if (ServicePool.accountService.getPersonalize() == "1") {
            "on"
        } else {
            "off"
        }
        addParam("personalize", personalize)
    }

    fun setNeedChannel(needChannel: Boolean) = apply {
        // The Boolean is sent as the string "1" or "0".
        addParam("needChannel", if (needChannel) "1" else "0")
    }

    fun setLastChannelName() = apply {
        val lastChannelName = ServicePool.accountService.getLastChannelName()
        if (!lastChannelName.isNullOrEmpty()) {
            addParam("lastChannelName", lastChannelName)
        }
    }

    fun setChannelId(channelId: String) = apply {
        addParam("channelId", channelId)
    }
}
