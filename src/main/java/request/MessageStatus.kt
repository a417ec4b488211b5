package request

import app.network.ApiRequest
import com.dz.business.personal.data.PushSwitchListBean
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel

/** The push switches of the settings, each with its status (1023). */
class MessageStatus : ApiRequest<HttpResponseModel<PushSwitchListBean>>()
