/*
 * A LinearLayoutManager whose smooth scrolls stop with the target item centered in the list, and
 * whose layout pass catches and prints exceptions instead of throwing them. smoothScrollToPosition
 * hands the target to a CenterSmoothScroller, and that scroller's calculateDtToFit sets how far
 * the item moves.
 */
package com.dz.business.detail.ui.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CenterLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) : LinearLayoutManager(context, orientation, reverseLayout) {
    
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            // Any exception from the base layout pass is printed and swallowed, so it does not
            // leave this method.
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        // recyclerView is asserted non-null, so a null argument throws here.
        val smoothScroller = CenterSmoothScroller(recyclerView!!.context)
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    /**
     * Scrolls so that the target item's center lines up with the center of the list.
     */
    class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
            // The result is the box center minus the view center, and snapPreference is ignored.
            // For example, with a box of 0..1000 and a view at 100..200, the result is 500 - 150 =
            // 350, which moves the item 350 px toward the end. Integer division truncates odd
            // sizes.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
        }
    }
}
