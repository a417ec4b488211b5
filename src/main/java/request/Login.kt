package request

import app.network.ApiRequest
import com.dz.business.personal.data.LoginBean
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import params.putInt
import params.putString

/** Logs in with a phone number and the code sent to it (1002). */
class Login : ApiRequest<HttpResponseModel<LoginBean>>() {
    fun setParams(phone: String, code: String, type: Int): Login =
        putString("phone", phone).putString("code", code).putInt("type", type)
}
