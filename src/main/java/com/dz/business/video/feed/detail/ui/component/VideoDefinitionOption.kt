package com.dz.business.video.feed.detail.ui.component

/**
 * Selection starts false and is held apart from the constructor values.
 */
class VideoDefinitionOption(
    val definition: String,
    val des: String,
    var paid: Boolean
) {
    private var selected = false

    fun setSelected(isSelected: Boolean) {
        selected = isSelected
    }

    fun isSelected() = selected
}
