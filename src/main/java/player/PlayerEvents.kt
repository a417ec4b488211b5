/*
 * Declares the player's event host, built by EventFactory from this interface; each play-state
 * change carries the new PlayState and the EventSource behind it.
 */
package player

import event.EventFactory
import event.EventSender
import event.ObservableHost
import source.EventSource

/** The player's events: its play state changed. */
interface PlayerEvents : ObservableHost {

    fun playStateEvent(): EventSender<PlayStateChange>

    class PlayStateChange(val state: PlayState, val source: EventSource)

    companion object {
        // Calls EventFactory.create on every call, with no lazy holder.
        fun instance(): PlayerEvents = EventFactory.create(PlayerEvents::class.java)
    }
}
