/*
 * Declares a request for VipChannelData that adds no parameters of its own.
 */
package app.vipchannel.request

import app.network.ApiRequest
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.vipchannel.data.VipChannelData

class VipChannelEmptyRequest : ApiRequest<HttpResponseModel<VipChannelData>>()
