/*
 * Sets left and right offsets for shelf grid items so book covers and marker items line up in
 * columns. When adapter position 0 is measured, findMarketingBoundaries scans every cell of the
 * DzRecyclerView for the first non-marketing book and the first marketing book. Each item
 * subtracts the matching index from its position to get its column, then splits the spacing by
 * column.
 */
package shelf

import com.dz.foundation.base.utils.ClassUtils
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.shelf.data.ShelfBookInfo
import com.dz.business.shelf.ui.component.BookCoverView2
import com.dz.business.shelf.ui.component.ShelfItemMarkerI
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.DataComponent

/**
 * Decoration for spacing columns.
 *
 * - Compute Marketing Book and NonMarketingBoundaries
 */
class ShelfItemDecoration constructor(private val spacing: Int, private val columns: Int) :
    RecyclerView.ItemDecoration() {

    /**
     * Cell index of the first non-marketing book, -1 before the first scan or when no such cell
     * exists.
     */
    private var leadingCount = -1
    /**
     * Cell index of the first marketing book, with the same -1 cases.
     */
    private var trailingCount = -1

    /**
     * 计算 Marketing Book 和 NonMarketingBoundaries
     */
    private fun findMarketingBoundaries(recyclerView: DzRecyclerView) {
        leadingCount = recyclerView.allCells.indexOfFirst {
            val isNonMarketing = if (ClassUtils.isSubclassOf(it.viewClass, BookCoverView2::class.java)) {
                val isMarketing =  (it.viewData as? ShelfBookInfo)?.isMarketingBook == true
                !isMarketing
            } else {
                false
            }
            isNonMarketing
        }
        trailingCount = recyclerView.allCells.indexOfFirst {
            val bValue = if (ClassUtils.isSubclassOf(it.viewClass, BookCoverView2::class.java)) {
                (it.viewData as? ShelfBookInfo)?.isMarketingBook == true
            } else {
                false
            }
            return@indexOfFirst bValue
        }

    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // Only position 0 triggers the rescan, and other positions reuse the stored indices.
        if (position == 0) {
            val recyclerView = parent as? DzRecyclerView
            recyclerView?.let {
                findMarketingBoundaries(it)
            }
        }

        val itemView = parent.layoutManager?.findViewByPosition(position)
        val isBookView = itemView is BookCoverView2
        val iData = (itemView as? DataComponent<*>)?.mData
        val isMarketingBook = isBookView && (iData as? ShelfBookInfo)?.isMarketingBook == true
        // Marker items count with non-marketing books, so both are numbered from leadingCount.
        val isNonMarketingItem = isBookView && !isMarketingBook || itemView is ShelfItemMarkerI
        if (isMarketingBook || isNonMarketingItem) {
            // Example: first non-marketing book at cell 4 and an item at position 9 give index 5,
            // which is column index 2, the last of 3.
            val itemIndex =
                position - if (isNonMarketingItem) leadingCount else trailingCount
            val itemColumn = itemIndex % columns
            // Example with spacing 120 and 3 columns: space is 40 and itemSpacing is 30, so the
            // columns get 30/10, 20/20 and 10/30, leaving 30 at each edge and in each gap.
            val space = spacing / columns
            val itemSpacing = spacing / (columns + 1)
            when (itemColumn) {
                0 -> {
                    // 第一列
                    outRect.left = itemSpacing
                    outRect.right = (space - itemSpacing)
                }

                columns - 1 -> {
                    // 最后一列
                    outRect.right = itemSpacing
                    outRect.left = (space - itemSpacing)
                }

                else -> {
                    outRect.left = (space / 2)
                    outRect.right = (space - outRect.left)
                }
            }
        }
    }

}
