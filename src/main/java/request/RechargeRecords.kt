package request

import app.network.ApiRequest
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.base.data.bean.BaseBean

/** Recharge records (1521) */
class RechargeRecords : ApiRequest<HttpResponseModel<BaseBean>>()
