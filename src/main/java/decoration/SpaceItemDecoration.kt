/*
 * Sets horizontal offsets for items in a two-column StaggeredGridLayoutManager. Full-span items
 * and items with other layout params get no offset.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 两列瀑布流的间距：两列之外余下的宽度 [spaceWidth] 分作左、中、右三份。
 */
class SpaceItemDecoration(private val spaceWidth: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams ?: return
        if (params.isFullSpan) return
        // A negative width counts as 0, and integer division splits it. For example, 30 gives a
        // gap of 10: the left column gets 10 on the left and 5 on the right, and the right column
        // gets 5 and 10, so the space in the middle is also 10.
        val gap = maxOf(spaceWidth, 0) / 3
        if (params.spanIndex == 0) {
            outRect.left = gap
            outRect.right = gap / 2
        } else {
            outRect.left = gap / 2
            outRect.right = gap
        }
    }
}
