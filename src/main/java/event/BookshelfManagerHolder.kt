package event

import com.dz.business.base.shelf.intent.EditBookMode

/**
 * 书架编辑模式的事件。
 */
interface BookshelfManagerHolder : ObservableHost {

    fun editBookMode(): EventSender<EditBookMode>

    companion object {
        private val host: BookshelfManagerHolder by lazy { EventFactory.create(BookshelfManagerHolder::class.java) }

        fun get(): BookshelfManagerHolder = host
    }
}
