package request

import app.network.ApiRequest
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.base.data.bean.BaseBean

/** Messages (1113) */
class MessageList : ApiRequest<HttpResponseModel<BaseBean>>()
