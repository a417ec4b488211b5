package request

import app.network.ApiRequest
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.base.data.bean.BaseBean

/** User profile (1004) */
class UserProfile : ApiRequest<HttpResponseModel<BaseBean>>()
