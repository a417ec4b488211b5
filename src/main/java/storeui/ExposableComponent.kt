/*
 * Item decoration that spreads grid items evenly across the RecyclerView's content width and puts
 * minSpace above every row but the first; layouts that aren't grids, or have one span, get no
 * offsets.
 */
package storeui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 宫格栏目的间距：每格宽 [itemWidth]，格间至少 [minSpace]，余下的宽度均分到格子两侧。
 */
class ExposableComponent(private val itemWidth: Int, private val minSpace: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val span = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val position = parent.getChildAdapterPosition(view)
        if (span <= 1 || position == RecyclerView.NO_POSITION) return
        val column = position % span
        val total = parent.width - parent.paddingLeft - parent.paddingRight
        val space = maxOf(minSpace, if (total > 0) (total - itemWidth * span) / (span + 1) else minSpace)
        // Example: span 3, content width 1000, itemWidth 300 gives space 25; the columns get
        // left/right 25/8, 17/16 and 9/25, so each outer edge and each gap between columns is 25.
        outRect.left = space - column * space / span
        outRect.right = (column + 1) * space / span
        if (position >= span) outRect.top = minSpace
    }
}
