/*
 * Declares a lazily created event host with two events: one carries a book or drama's ID, chapter
 * ID and a status code, the other carries only an ID string, which may be null.
 */
package reader

import event.EventFactory
import event.EventSender
import event.ObservableHost

/**
 * 阅读、观看进度的事件：追剧列表据此判断要不要重新加载。
 */
interface ReaderEvents : ObservableHost {

    /** 某本书/剧的阅读（观看）进度，status 为 1 表示进度有变化 */
    fun readProgressEvent(): EventSender<ReadProgress>

    /** 某本书/剧的状态变了，参数是它的 ID */
    fun searchKeywordEvent(): EventSender<String?>

    class ReadProgress(val bookId: String?, val chapterId: String?, val status: Int?)

    companion object {
        val instance: ReaderEvents by lazy { EventFactory.create(ReaderEvents::class.java) }
    }
}
