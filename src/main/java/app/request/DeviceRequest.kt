/*
 * Device-info request that sets cid and platform as parameters and returns itself so calls can
 * chain.
 */
package app.request

import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import model.DeviceInfo
import app.network.ApiRequest
import params.put

class DeviceRequest : ApiRequest<HttpResponseModel<DeviceInfo>>() {

   fun setDevice(cid: String, platform: String) : DeviceRequest {
        put("cid", cid)
        put("platform", platform)
        return this
    }
}
