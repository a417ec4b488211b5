/*
 * Holds one playback speed value with a mutable selected flag.
 */
package com.dz.business.video.feed.detail.ui.component

data class VideoSpeedBean(val speed: Float) {
    var selected: Boolean = false
}
