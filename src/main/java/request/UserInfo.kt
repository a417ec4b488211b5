package request

import app.network.ApiRequest
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.base.data.bean.UserInfo as UserBean

/** The user's base information (1005) */
class UserInfo : ApiRequest<HttpResponseModel<UserBean>>()
