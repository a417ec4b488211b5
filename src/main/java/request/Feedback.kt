package request

import app.network.ApiRequest
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.base.data.bean.BaseBean

/** Feedback submission (1016) */
class Feedback : ApiRequest<HttpResponseModel<BaseBean>>()
