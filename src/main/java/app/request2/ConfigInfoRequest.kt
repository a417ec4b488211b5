package app.request2

import app.network.ApiRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.bcommon.data.ConfigInfoData

/**
 * Adds no parameters of its own; responses are typed HttpResponseModel<ConfigInfoData>.
 */
class ConfigInfoRequest : ApiRequest<HttpResponseModel<ConfigInfoData>>()
