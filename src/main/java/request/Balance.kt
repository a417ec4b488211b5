package request

import app.network.ApiRequest
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.base.data.bean.BaseBean

/** Account balance (1009) */
class Balance : ApiRequest<HttpResponseModel<BaseBean>>()
