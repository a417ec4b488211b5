package request

import app.network.ApiRequest
import com.dz.business.base.data.bean.SimpleResponseResult
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel

/** Reports the recharge tracking information (1409). */
class TrackInfoRequest : ApiRequest<HttpResponseModel<SimpleResponseResult>>()
