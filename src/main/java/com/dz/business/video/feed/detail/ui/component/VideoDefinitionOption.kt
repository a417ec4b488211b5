/*
 * Holds one playback definition choice with its labels, whether it is paid and whether it is
 * selected.
 */
package com.dz.business.video.feed.detail.ui.component

class VideoDefinitionOption(
    val definition: String,
    val description: String,
    var paid: Boolean
) {
    var selected = false
}
