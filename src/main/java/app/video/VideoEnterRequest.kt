/*
 * Video-enter request for a book, with an optional chapter, source and play-detail hint, plus a
 * flag for H.265 support. It returns the same request for chaining.
 */
package app.video

import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.video.feed.detail.data.VideoEnterBean
import app.network.ApiRequest
import params.put
import app.player.VideoPlayerUtil

class VideoEnterRequest : ApiRequest<HttpResponseModel<VideoEnterBean>>() {
    fun setEnterParams(
        bookId: String,
        chapterId: String?,
        source: String?,
        hintPlayDetailHint: String?,
    ): VideoEnterRequest {
        put("bookId", bookId)
        // Each optional value is sent only when it is neither null nor empty.
        if (!chapterId.isNullOrEmpty()) {
            put("chapterId", chapterId)
        }
        if (!source.isNullOrEmpty()) {
            put("source", source)
        }
        if (!hintPlayDetailHint.isNullOrEmpty()) {
            put("playDetailHint", hintPlayDetailHint)
        }
        // The value is 1 when the device check reports H.265 support and 0 otherwise, and it is
        // checked again on every call.
        put("support265", if (VideoPlayerUtil.isH265Supported()) 1 else 0)
        return this
    }
}
