/*
 * Base observer whose onEvent does nothing unless a subclass overrides it.
 */
package app.player.event

abstract class PlayerEventObserver {
    open fun onEvent(event: PlayerEvent) {}
}
