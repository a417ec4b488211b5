package bookshelf

import com.dz.business.base.shelf.intent.EditBookMode
import event.EventFactory
import event.EventSender
import event.ObservableHost

/**
 * 书架的事件：进入、退出编辑模式。
 */
interface BookshelfManagerHolder : ObservableHost {

    fun getEditBookEvents(): EventSender<EditBookMode>

    companion object {
        private val instance = EventFactory.of(BookshelfManagerHolder::class.java)

        fun getInstance(): BookshelfManagerHolder = instance
    }
}
