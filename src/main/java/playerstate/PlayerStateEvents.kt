package playerstate

import event.EventFactory
import event.EventSender
import event.ObservableHost

/** Asks the play page to resume playing its current episode. */
interface PlayerStateEvents : ObservableHost {

    fun resumeEvent(): EventSender<Any?>

    companion object {
        private val host: PlayerStateEvents by lazy { EventFactory.create(PlayerStateEvents::class.java) }

        fun instance(): PlayerStateEvents = host
    }
}
