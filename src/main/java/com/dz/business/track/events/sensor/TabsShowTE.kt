/*
 * Tab-show event that stores the tab list string, null included, under the tablist key.
 */
package com.dz.business.track.events.sensor

import tracking.putProperty as set
import tracking.TrackEvent

class TabsShowTE : TrackEvent() {

    fun setTabList(tabList: String?): TabsShowTE = apply { set("tablist", tabList) }
}
