package event

import com.dz.business.video.data.VideoLoadInfo

/**
 * 短剧播放的事件。
 */
interface VideoEvents : ObservableHost {

    /** 长按倍速播放开始（true）与结束（false） */
    fun speedPlayChanged(): EventSender<Boolean>

    /** 从信息流进入详情页 */
    fun jumpDetail(): EventSender<JumpDetailEvent>

    /** position：1 为自动跳转，0 为点击 */
    class JumpDetailEvent {
        private var loadInfo: VideoLoadInfo? = null
        private var position = 0

        fun getLoadInfo(): VideoLoadInfo? = loadInfo
        fun setLoadInfo(info: VideoLoadInfo?) { loadInfo = info }
        fun getPosition(): Int = position
        fun setPosition(position: Int) { this.position = position }
    }

    companion object {
        val instance: VideoEvents by lazy { EventFactory.create(VideoEvents::class.java) }

        fun get(): VideoEvents = instance
    }
}
