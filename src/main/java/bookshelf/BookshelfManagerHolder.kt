package bookshelf

import event.EventFactory
import event.EventSender
import event.ObservableHost

/** A drama was added to (or removed from) the shelf: its book id. */
interface BookshelfManagerHolder : ObservableHost {

    fun addShelfEvent(): EventSender<String>

    fun removeShelfEvent(): EventSender<String>

    companion object {
        private val host: BookshelfManagerHolder by lazy { EventFactory.create(BookshelfManagerHolder::class.java) }

        fun get(): BookshelfManagerHolder = host
    }
}
