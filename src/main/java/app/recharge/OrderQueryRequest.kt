/*
 * Order query request with no parameters of its own, typed to Response1528.
 */
package app.recharge

import app.network.ApiRequest
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.recharge.data.bean.Response1528

class OrderQueryRequest : ApiRequest<HttpResponseModel<Response1528>>()
