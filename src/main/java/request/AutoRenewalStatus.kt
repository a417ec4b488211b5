package request

import app.network.ApiRequest
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.personal.network.AutoRenewalRep1017

/** Auto renewal status of the membership (1017) */
class AutoRenewalStatus : ApiRequest<HttpResponseModel<AutoRenewalRep1017>>()
