/*
 * Builds the video load request parameters: booleans encoded as 1/0, optional ids, two device
 * checks, and an HD flag shared across all requests. buildPlayParams fills them and returns the
 * same request.
 */
package app.video

import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.video.data.VideoLoadInfo
import com.dz.foundation.base.module.AppModule
import app.device.DeviceFlags
import app.network.ApiRequest
import params.put
import app.player.VideoPlayerUtil

class VideoLoadRequest : ApiRequest<HttpResponseModel<VideoLoadInfo>>() {

    fun buildPlayParams(
        isPreload: Boolean,
        confirmWatch: Boolean,
        bookId: String,
        chapterId: String?,
        source: String?,
        toSequence: Boolean?,
        tabId: String?
    ): VideoLoadRequest {
        put("preload", if (isPreload) 1 else 0)
        put("confirmWatch", if (confirmWatch) 1 else 0)
        put("bookId", bookId)
        if (!chapterId.isNullOrEmpty()) {
            put("chapterId", chapterId)
        }
        // auWatch is left out when toSequence is null; true gives 1 and false gives 0.
        toSequence?.let {
            put("auWatch", if (it) 1 else 0)
        }
        if (!source.isNullOrEmpty()) {
            put("source", source)
        }
        // Both noDd flags are 2 when their device check returns true and 1 otherwise, so they are
        // never 0.
        put(
            "noDd100",
            if (DeviceFlags.checkDd100(AppModule.getApplication())) 2 else 1
        )
        put(
            "noDd300",
            if (DeviceFlags.checkDd300(AppModule.getApplication())) 2 else 1
        )

        // This value comes from the shared companion field, which is 0 until setSupportHd runs;
        // every request built afterward sends the last value set.
        put("supportHD", supportHd)

        put("needJdAct", 1)

        put("support265", if (VideoPlayerUtil.isH265Supported()) 1 else 0)

        if (!tabId.isNullOrEmpty()) {
            // tabId is sent under the key "key" and only when non-empty.
            put("key", tabId)
        }
        return this
    }

    companion object {
        private var supportHd: Int = 0

        fun setSupportHd(supportHd: Int) {
            Companion.supportHd = supportHd
        }
    }
}
