/*
 * Typed ApiRequest for a HttpResponseModel of ConfigInfoData; it adds no parameters of its own.
 */
package app.request2

import app.network.ApiRequest
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.bcommon.data.ConfigInfoData

class ConfigInfoRequest : ApiRequest<HttpResponseModel<ConfigInfoData>>()
