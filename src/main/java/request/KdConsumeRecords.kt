package request

import app.network.ApiRequest
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.base.data.bean.BaseBean

/** Coin consumption records (1011) */
class KdConsumeRecords : ApiRequest<HttpResponseModel<BaseBean>>()
