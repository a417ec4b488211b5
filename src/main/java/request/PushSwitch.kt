/*
 * Builds the request that switches one push type, sending the message type as a string and the
 * switch state as an int.
 */
package request

import app.network.ApiRequest
import com.dz.business.personal.data.PushSwitchResultBean
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import params.putInt
import params.putString

/** Turns one type of push message on or off (1024). */
class PushSwitch : ApiRequest<HttpResponseModel<PushSwitchResultBean>>() {
    /**
     * A status of true is sent as 1 and false as 0; a null messageType is passed to putString
     * unchanged.
     */
    fun setParams(messageType: String?, status: Boolean): PushSwitch =
        putString("messageType", messageType).putInt("status", if (status) 1 else 0)
}
