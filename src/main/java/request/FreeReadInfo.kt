package request

import app.network.ApiRequest
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.personal.network.FreeReadRep1704

/** Free reading time: recommended books and buttons (1704) */
class FreeReadInfo : ApiRequest<HttpResponseModel<FreeReadRep1704>>()
