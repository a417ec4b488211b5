package event

import com.dz.business.base.reader.data.ExitReaderAnimationInfo
import com.dz.business.base.reader.data.VoiceInfo
import com.dz.business.repository.entity.BookEntity

/**
 * 阅读、听书与书架之间的事件。
 */
interface LiveEvents : ObservableHost {

    /** 听书播放状态 */
    fun getPlayStatusEvent(): EventSender<Int>

    fun payEvent(): EventSender<String?>

    fun onVoiceChanged(): EventSender<VoiceInfo>

    fun onSpeedChanged(): EventSender<Float>

    /** 阅读进度变化（书架据此更新书的进度与排序） */
    fun readProgressEvent(): EventSender<BookEntity>

    /** 退出阅读页时书架播放合书动画 */
    fun getExitReaderEvent(): EventSender<ExitReaderAnimationInfo>

    fun orderDialogDismiss(): EventSender<Any?>

    companion object {
        val instance: LiveEvents by lazy { EventFactory.create(LiveEvents::class.java) }

        fun get(): LiveEvents = instance
    }
}
