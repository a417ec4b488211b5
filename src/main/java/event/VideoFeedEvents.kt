package event

import com.dz.business.base.data.bean.BaseChapterInfo

/**
 * 短剧详情页的选集、倍速提示等事件。
 */
interface VideoFeedEvents : ObservableHost {

    fun selectIndexEvent(): EventSender<Int>

    fun catalogEvent(): EventSender<BaseChapterInfo>

    fun chapterIdEvent(): EventSender<String>

    fun speedTipEvent(): EventSender<Boolean>

    fun dismissEvent(): EventSender<Any?>

    companion object {
        private val host: VideoFeedEvents by lazy { EventFactory.create(VideoFeedEvents::class.java) }

        fun instance(): VideoFeedEvents = host

        fun get(): VideoFeedEvents = host
    }
}
