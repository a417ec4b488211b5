/*
 * Sets item offsets for grid-laid shelf lists and does nothing for other layout managers or when
 * spacing is 0. Top offset is 12dp in the first row, 0 for a ListLoadEndComp and 20dp elsewhere.
 * Items spanning the full width get no left offset; other items get a left offset that grows with
 * their column index.
 */
package com.dz.business.shelf.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.ui.refresh.ListLoadEndComp
import com.dz.foundation.base.utils.DimenUtils

class GridSpacingDecoration(
    private val spacing: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            val gridLayoutManager = layoutManager
            val spanCount = gridLayoutManager.spanCount
            val position = parent.getChildAdapterPosition(view)
            val column =
                gridLayoutManager.spanSizeLookup.getSpanIndex(position, spanCount)
            val spanSize = gridLayoutManager.spanSizeLookup.getSpanSize(position)
            val isFirstRow = gridLayoutManager.spanSizeLookup.getSpanGroupIndex(
                position,
                spanCount
            ) == 0

            // Returning here leaves every offset, including the top ones, at its default.
            if (spacing == 0) return
            if (isFirstRow) {
                outRect.top = DimenUtils.dp2px(12)
            } else if (view is ListLoadEndComp) {
                outRect.top = 0
            } else {
                outRect.top = DimenUtils.dp2px(20)
            }
            // 横向 偏移量 = 第N列 * (每列应减去的间距 - 当前列应分担的间距)
            if (spanSize == spanCount) {
                outRect.left = 0
            } else {
                // Integer arithmetic: with spacing 30 and spanCount 3 each column adds 30/2 - 30/3
                // = 5, so columns 0, 1 and 2 get 0, 5 and 10 px. With spanCount 1 every item spans
                // the full width, so the branch above avoids dividing by zero.
                outRect.left = (column * (spacing / (spanCount - 1) - spacing / spanCount))
            }
        }
    }
}
