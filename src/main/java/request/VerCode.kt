package request

import app.network.ApiRequest
import com.dz.business.personal.data.VerCodeBean
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import params.putInt
import params.putString

/** Sends a login code by SMS to a phone number (1007). */
class VerCode : ApiRequest<HttpResponseModel<VerCodeBean>>() {
    fun setParams(phone: String, type: Int): VerCode = putString("phone", phone).putInt("type", type)
}
