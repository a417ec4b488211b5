package request

import app.network.ApiRequest
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.base.data.bean.BaseBean

/** User agreement (1531) */
class UserAgreement : ApiRequest<HttpResponseModel<BaseBean>>()
