package request

import app.network.ApiRequest
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.base.data.bean.BaseBean

/** Orders (1010) */
class OrderList : ApiRequest<HttpResponseModel<BaseBean>>()
