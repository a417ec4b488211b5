/*
 * Fans each player event out to registered observers in registration order. Dispatch iterates over
 * a copy, so an observer may add or remove observers inside onEvent without changing the current
 * round.
 */
package app.player.event

import java.util.concurrent.CopyOnWriteArrayList

open class PlayerEventDispatcher {

    private val observers: CopyOnWriteArrayList<PlayerEventObserver> = CopyOnWriteArrayList()

    fun addObserver(observer: PlayerEventObserver) {
        synchronized(observers) { observers.add(observer) }
    }

    fun dispatch(event: PlayerEvent) {
        synchronized(observers) { ArrayList(observers) }.forEach {
            it.onEvent(event)
        }
    }

    fun removeObserver(observer: PlayerEventObserver) {
        synchronized(observers) {
            observers.remove(observer)
        }
    }
}
