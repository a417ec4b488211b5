/*
 * Builds a paged, personalized store request from account state and caller arguments. Each setter
 * adds at most one parameter and returns this request, so calls chain in any order. setSex and
 * setPersonalize read ServicePool.accountService at call time, while the page flag, module id and
 * channel id come from the caller.
 */
package app.store.request

import app.base.ServicePool
import app.network.ApiRequest
import params.addParam
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.store.data.StoreData

class StorePersonalizeRequest : ApiRequest<HttpResponseModel<StoreData>>() {

    fun setPersonalize() = apply {
        // A stored flag of "1" maps to "on"; anything else, including null, maps to "off".
        val personalize = if (ServicePool.accountService.getPersonalize() == "1") {
            "on"
        } else {
            "off"
        }
        addParam("personalize", personalize)
    }

    fun setPageFlag(pageFlag: String?) = apply {
        if (!pageFlag.isNullOrEmpty()) {
            addParam("pageFlag", pageFlag)
        }
    }

    fun setNeedChannel(needChannel: Boolean) = apply {
        addParam("needChannel", if (needChannel) "1" else "0")
    }

    fun setModuleId(moduleId: String?) = apply {
        if (!moduleId.isNullOrEmpty()) {
            addParam("moduleId", moduleId)
        }
    }

    fun setSex() = apply {
        val sex = ServicePool.accountService.getSex()
        // Sex is sent only when it is 1 or 2, so a value such as 0 omits it.
        if (sex == 1 || sex == 2) {
            addParam("sex", sex)
        }
    }

    fun setChannelId(channelId: String) = apply {
        addParam("channelId", channelId)
    }
}
