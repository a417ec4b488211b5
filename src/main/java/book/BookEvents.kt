package book

import com.dz.business.repository.entity.BookEntity
import event.EventFactory
import event.EventSender
import event.ObservableHost

/**
 * 书籍的事件：书籍信息更新（阅读页据此刷新书名、封面、书架状态），加入书架。
 */
interface BookEvents : ObservableHost {

    fun getBookEntityLiveData(): EventSender<BookEntity>

    fun getAddShelfEvent(): EventSender<Any?>

    companion object {
        private val host: BookEvents by lazy { EventFactory.create(BookEvents::class.java) }

        fun getInstance(): BookEvents = host
    }
}
