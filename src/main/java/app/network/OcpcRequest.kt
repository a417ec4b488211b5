/*
 * Fills an OCPC request with the device oaid, user agent, callback type and ocpcSeconds, then adds
 * optional fields: needHotOpenScreenOpera as 1 or 0 only when isNewChannel is not null, deeplink
 * only when it is non-empty and not blocked, and anid only when PageInfo has an instance with a
 * non-null title. It returns itself for chaining.
 */
package app.network

import params.putInt
import params.putString
import app.router.pages.PageInfo
import com.dz.business.base.data.bean.OCPCInfo
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.base.utils.AppUserUtils
import com.dz.business.base.utils.OaidHelper
import com.dz.business.base.utils.OCPCManager

class OcpcRequest : ApiRequest<HttpResponseModel<OCPCInfo>>() {

    fun withOcpcParams(
        callbackType: Int,
        ocpcSeconds: Int,
        isNewChannel: Boolean?
    ): OcpcRequest {
        putString("oaid", OaidHelper.getOaid())
        putString("userAgent", AppUserUtils.getUserAgent())
        putInt("requestType", callbackType)
        putInt("ocpcSeconds", ocpcSeconds)
        if (isNewChannel != null) {
            putInt("needHotOpenScreenOpera", if (isNewChannel) 1 else 0)
        }
        val deeplink = OCPCManager.deeplink
        if (deeplink != null && deeplink.isNotEmpty() && !OCPCManager.isDeeplinkBlocked()) {
            putString("deeplink", deeplink)
        }
        PageInfo.instance?.let { pageInfo ->
            pageInfo.getTitle()?.let { putString("anid", it) }
        }
        return this
    }
}
