package request

import app.network.ApiRequest
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.base.data.bean.BaseBean

/** Message detail (1114) */
class MessageDetail : ApiRequest<HttpResponseModel<BaseBean>>()
