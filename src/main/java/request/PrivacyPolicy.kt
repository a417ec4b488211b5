package request

import app.network.ApiRequest
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.base.data.bean.BaseBean

/** Privacy policy (1532) */
class PrivacyPolicy : ApiRequest<HttpResponseModel<BaseBean>>()
