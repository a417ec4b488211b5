/*
 * Flattens a player-kit event into a plain value object. It keeps the event code plus whatever
 * details that event type carries: progress, cached bytes, playback speed, error code and message,
 * and the page item of the owning player. Fields that are not filled keep their defaults: zero for
 * duration and position, 1 for speed, and null otherwise.
 */
package app.player.event

import com.bytedance.playerkit.player.Player
import com.bytedance.playerkit.player.event.ActionSetSpeed
import com.bytedance.playerkit.player.event.InfoCacheUpdate
import com.bytedance.playerkit.player.event.InfoProgressUpdate
import com.bytedance.playerkit.player.event.StateError
import com.bytedance.playerkit.utils.event.Event
import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.dz.business.video.data.PageItem

class PlayerEvent(val code: Int) {

    var duration: Long = 0
    var position: Long = 0
    var cachedBytes: Long? = null
    var pageItem: PageItem? = null
    var errorInfo: ErrorInfo? = null
    var speed: Float = 1f

    companion object {
        fun from(event: Event): PlayerEvent {
            val pe = PlayerEvent(
                event.code()
            )
            if (event is InfoProgressUpdate) {
                pe.duration = event.duration
                pe.position = event.currentPosition
            }
            // Everything from here on runs inside runCatching, so a failure in any step, such as
            // resolving the page item, is swallowed. The event is still returned with the fields
            // set before the failure.
            runCatching {
                if (event.code() == 2009 && event is StateError) {
                    pe.errorInfo = ErrorInfo().also {
                        it.code = event.e.code
                        it.message = event.e.message
                    }
                }
                if (event.code() == 3016 && event is InfoCacheUpdate) {
                    pe.cachedBytes = event.cachedBytes
                }
                if (event.code() == 1009 && event is ActionSetSpeed) {
                    pe.speed = event.speed
                }
                event.owner(Player::class.java)?.let {
                    pe.pageItem = PageItem.fromVideoItem(VideoItem.get(it.dataSource))
                }
            }
            return pe
        }
    }

    class ErrorInfo {
        var code: Int? = null
        var message: String? = null
        /**
         * True only for this one specific error code; a null code gives false.
         */
        fun isTargetError() = code != null && code == -499897
    }

}
