package feedbus

import event.EventFactory
import event.EventSender
import event.ObservableHost

/** 视频流的事件：自动进入全集前已连续播放的毫秒数（-1 表示不跳转）。 */
interface FeedEvents : ObservableHost {

    fun autoJumpProgress(): EventSender<Long>

    companion object {
        fun get(): FeedEvents = EventFactory.create(FeedEvents::class.java)
    }
}
