package network

import app.network.ApiRequest
import com.dz.business.detail.data.Rep1304
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import params.put

class VideoDetailRequest : ApiRequest<HttpResponseModel<Rep1304>>() {
    /** The series, and the chapter the catalog opens at when one is given. */
    fun videoDetail(bookId: String?, chapterId: String?) = apply {
        put("bookId", bookId)
        if (!chapterId.isNullOrEmpty()) {
            put("chapterId", chapterId)
        }
    }
}
