package request

import app.network.ApiRequest
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.base.data.bean.BaseBean

/** Network configuration, answered locally */
class NetworkConfig : ApiRequest<HttpResponseModel<BaseBean>>()
