/*
 * Component exposure event that records a name and a description of another component as
 * properties.
 */
package com.dz.business.track.events.sensor

import tracking.TrackEvent
import tracking.putProperty as put

class ComponentShowTE : TrackEvent() {

    fun setName(name: String?) = put("name", name)

    fun setOtherComponentDesc(otherComponentDesc: String?) = put("other_component_desc", otherComponentDesc)
}
