/*
 * Scrolls a RecyclerView so the item at a position sits centred along the layout manager's axis.
 * Nothing happens for managers that are not linear, or for positions outside the adapter's range,
 * including when there is no adapter.
 */
package com.dz.foundation.ui.view.recycler

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * Brings the item at [position] to the middle of the list, animated when [smooth] is true.
 */
fun RecyclerView.scrollToItem(position: Int, smooth: Boolean = true) {
    val manager = layoutManager as? LinearLayoutManager ?: return
    if (position < 0 || position >= (adapter?.itemCount ?: 0)) return
    if (smooth) {
        manager.startSmoothScroll(object : LinearSmoothScroller(context) {
            // Moves the item's centre onto the box's centre and ignores the snap preference. A box
            // of 0..1000 and a view at 1200..1400 give 500 − 1300 = −800.
            override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int) =
                (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
        }.apply { targetPosition = position })
    } else {
        // The jump first puts the item's start at the middle so that it gets laid out. After that
        // layout, the posted step pulls it back by half its size: a height of 1000 and an item of
        // 200 give an offset of 400. If the view is still not found, the first jump stays.
        val size = if (manager.orientation == RecyclerView.HORIZONTAL) width else height
        manager.scrollToPositionWithOffset(position, size / 2)
        post {
            val view: View = manager.findViewByPosition(position) ?: return@post
            val itemSize = if (manager.orientation == RecyclerView.HORIZONTAL) view.width else view.height
            manager.scrollToPositionWithOffset(position, (size - itemSize) / 2)
        }
    }
}
