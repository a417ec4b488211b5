/*
 * Component click event whose only setter writes the name property.
 */
package com.dz.business.track.events.sensor

import tracking.TrackEvent
import tracking.putProperty as put

class ComponentClickTE : TrackEvent() {

    fun setName(name: String?) = put("name", name)
}
