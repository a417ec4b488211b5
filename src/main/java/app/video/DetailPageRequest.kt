/*
 * Detail-page request whose parameters come from setPages, which returns the same request for
 * chaining.
 */
package app.video

import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.video.feed.detail.data.Resp1703
import app.network.ApiRequest
import params.put

class DetailPageRequest : ApiRequest<HttpResponseModel<Resp1703>>() {
    /**
     * Both page numbers are always sent, defaulting to 0. bookId and adVerticalType are left out
     * when null or empty, and adVerticalType is sent under the key "adType".
     */
    fun setPages(
        mainPage: Int = 0,
        playPage: Int = 0,
        bookId: String? = null,
        adVerticalType: String? = null
    ): DetailPageRequest {
        put("mainPage", mainPage)
        put("playPage", playPage)
        if (!bookId.isNullOrEmpty()) {
            put("bookId", bookId)
        }
        if (!adVerticalType.isNullOrEmpty()) {
            put("adType", adVerticalType)
        }
        return this
    }
}
