/*
 * Binds and unbinds per-id observers of the feed's auto-jump progress channel.
 */
package autojump

import feedbus.FeedEvents

/**
 * 首页视频流自动进入全集的倒计时：每个视频信息组件以自己的 id 订阅播放进度（FeedEvents 的
 * autoJumpProgress），换页时按 id 取消。
 */
object AutoJumpTimers {

    fun observeCountdown(id: String, block: (Long) -> Unit) {
        // Removing first stops a rebinding component from stacking a second observer under its id.
        removeTimer(id)
        FeedEvents.get().autoJumpProgress().observe(id, block)
    }

    fun removeTimer(id: String) {
        FeedEvents.get().autoJumpProgress().removeObservers(id)
    }
}
