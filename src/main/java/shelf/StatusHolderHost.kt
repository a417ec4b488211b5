package shelf

import event.EventFactory
import event.EventSender
import event.ObservableHost

/** A book was taken off sale (its id). */
interface StatusHolderHost : ObservableHost {

    val statusHolder: EventSender<String?>

    companion object {
        private val host: StatusHolderHost by lazy { EventFactory.create(StatusHolderHost::class.java) }

        fun get(): StatusHolderHost = host
    }
}
