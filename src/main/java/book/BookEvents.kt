/*
 * Declares the book and drama event channels. EventFactory builds the shared implementation on the
 * first getInstance call.
 */
package book

import bookdata.ChapterPlayInfo
import bookdata.ChapterRecord
import com.dz.business.repository.entity.BookEntity
import event.EventFactory
import event.EventSender
import event.ObservableHost

/**
 * 书籍的事件：书籍信息更新（阅读页据此刷新书名、封面、书架状态），加入书架；
 * 短剧一集看够了时长（播放记录），离开一集时的选集上报。
 */
interface BookEvents : ObservableHost {

    fun getBookEntityLiveData(): EventSender<BookEntity>

    fun getAddShelfEvent(): EventSender<Any?>

    fun playRecordChanged(): EventSender<ChapterPlayInfo>

    fun chapterReport(): EventSender<ChapterRecord>

    companion object {
        // Kotlin's by lazy is synchronized by default, so concurrent first calls still share a
        // single instance.
        private val host: BookEvents by lazy { EventFactory.create(BookEvents::class.java) }

        fun getInstance(): BookEvents = host
    }
}
