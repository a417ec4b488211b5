/*
 * Launch result event that records the launch source, the start page setting and its result, and
 * the overall launch result, each as a nullable string.
 */
package com.dz.business.track.events.sensor

import tracking.TrackEvent
import tracking.putProperty as put

class LaunchResultTE : TrackEvent() {

    fun setLaunchFrom(launchFrom: String?) = put("launch_from", launchFrom)

    fun setStartPageSet(startPageSet: String?) = put("start_page_set", startPageSet)

    fun setLaunchResult(launchResult: String?) = put("launch_result", launchResult)

    fun setStartPageResult(startPageResult: String?) = put("start_page_result", startPageResult)
}
