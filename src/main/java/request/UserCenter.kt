package request

import app.network.ApiRequest
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.base.data.bean.BaseBean

/** Personal centre (1003) */
class UserCenter : ApiRequest<HttpResponseModel<BaseBean>>()
