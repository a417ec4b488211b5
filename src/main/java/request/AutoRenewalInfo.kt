package request

import app.network.ApiRequest
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.personal.network.AutoRenewalRep1022

/** Auto renewal texts: title, button, description (1022) */
class AutoRenewalInfo : ApiRequest<HttpResponseModel<AutoRenewalRep1022>>()
