package bookshelf

import event.EventFactory
import event.EventSender
import event.ObservableHost

interface BookshelfEvents : ObservableHost {

    /** 书被移出书架（如已下架） */
    fun bookRemoved(): EventSender<Any?>

    companion object {
        private val host: BookshelfEvents by lazy { EventFactory.create(BookshelfEvents::class.java) }

        fun get(): BookshelfEvents = host
    }
}
