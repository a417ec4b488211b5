package com.dz.business.track.events.sensor

import c2.TrackEvent
import c2.put

/**
 * Click counterpart of ComponentShowTE. name is its only own key.
 */
class ComponentClickTE : TrackEvent() {

    fun setName(name: String?) = put("name", name)
}
