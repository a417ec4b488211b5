package com.dz.business.track.utis

/**
 * Element clicks: once enabled, the clicks that UI components pass to the Sensors SDK are sent as
 * $AppClick events, with the view's TrackProperties, from the time Tracker starts.
 */
object ElementClickUtils {
    var isEnabled = false
        private set

    fun init() {
        isEnabled = true
    }
}
