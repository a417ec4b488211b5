/*
 * An empty PlayerListener implementation that overrides nothing from the interface.
 */
package app.player.event

import playerlistener.PlayerListener

class DefaultPlayerListener : PlayerListener {

}
