package request

import app.network.ApiRequest
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.base.data.bean.BaseBean

/** Feedback types and questions (1018) */
class FeedbackDetail : ApiRequest<HttpResponseModel<BaseBean>>()
