package request

import app.network.ApiRequest
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.base.data.bean.BaseBean

/** Payment records (1013) */
class PayRecords : ApiRequest<HttpResponseModel<BaseBean>>()
