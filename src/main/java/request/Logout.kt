package request

import app.network.ApiRequest
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.personal.data.LogoutBean

/** Logs the account out; the device goes back to a guest (1008) */
class Logout : ApiRequest<HttpResponseModel<LogoutBean>>()
