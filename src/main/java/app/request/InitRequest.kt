/*
 * Builds the init request's parameters from OCPC attribution, stored reading and user state, and
 * the current page title. addCommonParams fills them all and returns the same request for
 * chaining.
 */
package app.request

import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.base.splash.data.InitBean
import com.dz.business.base.utils.AppUserUtils
import com.dz.business.base.utils.OCPCManager
import com.dz.business.base.utils.OaidHelper
import app.network.ApiRequest
import app.router.pages.PageInfo
import params.put
import storage.ReadProgress

class InitRequest : ApiRequest<HttpResponseModel<InitBean>>() {
    fun addCommonParams(): InitRequest {
        put("oaid", OaidHelper.getOaid())
        put("userAgent", AppUserUtils.getUserAgent())
        // This is an empty string for tourists and logged-out users, but the key is still sent.
        put("upgradeUserId", upgradeUserId)
        val bookId = OCPCManager.bookId
        // bookId and chapterId are left out only when null; empty strings are still sent.
        bookId?.let { put("bookId", it) }

        val chapterId = OCPCManager.chapterId
        chapterId?.let { put("chapterId", it) }

        put("requestType", 1)
        put("ocpcSeconds", 0)
        // A sex value of 0 or below is not sent.
        if (ReadProgress.sex > 0) {
            put("sex", ReadProgress.sex)
        }

        val deeplink: String? = OCPCManager.deeplink
        if (!deeplink.isNullOrEmpty()) {
            put("deeplink", deeplink)
        }
        put("lastLeftPage", ReadProgress.lastLeftPage)
        if (ReadProgress.leftTimeStamp > 0) {
            put("leftTimeStamp", ReadProgress.leftTimeStamp)
        }

        // anid is sent only when a page exists and has a non-null title.
        PageInfo.get()?.title?.let { put("anid", it) }

        return this
    }

    val upgradeUserId: String
        get() = if (ReadProgress.isLogin && !ReadProgress.isTourist) {
            ReadProgress.userId
        } else {
            ""
        }
}
