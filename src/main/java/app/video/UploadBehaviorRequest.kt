/*
 * Builds a playback report request for a book chapter from the play times, site, type, and
 * optional scene and source values, then returns the same request for chaining.
 */
package app.video

import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import app.network.ApiRequest
import params.put
import unnamed.UploadBehaviorBean

class UploadBehaviorRequest : ApiRequest<HttpResponseModel<UploadBehaviorBean>>() {
    fun setPlayReport(
        bookId: String,
        chapterId: String,
        playStartTime: Long,
        playEndTime: Long,
        duration: Int,
        playSite: Int,
        playType: Int,
        adClickType: String?,
        playerType: String?
    ): UploadBehaviorRequest {
        put("bookId", bookId)
        put("chapterId", chapterId)
        put("duration", playStartTime)
        put("position", playEndTime)
        put("playSite", playSite)
        put("type", duration)
        put("complete", playType)
        // playerType and adClickType are left out only when null, so empty strings still reach the
        // server, as "playScene" and "source" respectively.
        if (playerType != null) {
            put("playScene", playerType)
        }
        if (adClickType != null) {
            put("source", adClickType)
        }
        return this
    }
}
