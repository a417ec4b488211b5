/*
 * Renders one grid cell of a column: a cover, a title, an optional play count and at most three
 * tags. A click passes the currently bound mData to ColumnItemAction.handleClick. Unlike the other
 * RecyclerItemHelper overrides, which only forward, onExpose has its own logic: it logs and
 * reports the item through ColumnItemAction.reportExpose whenever it is told the cell is exposed.
 */
package com.dz.business.store.ui.component.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.ui.component.BookCoverInfo
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreVideo3nItemCompBinding
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItem as RecyclerItemHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import storeaction.ColumnItemAction

class Video3nItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreVideo3nItemCompBinding, ColumnItem>(context, attrs, defStyleAttr),
    RecyclerItemHelper<ColumnItem> {

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
        // The listener sits on the component itself and reads mData when the click happens, so it
        // always uses the item from the latest bindData.
        registerClickAction(this) {
            ColumnItemAction.handleClick(mData, this)
        }
    }

    /**
     * 曝光recycler view
     */
    override fun nestExpose(recyclerView: DzRecyclerView) {
        super<RecyclerItemHelper>.nestExpose(recyclerView)
    }

    override fun onCreateRecyclerViewItem(
        rv: DzRecyclerView,
        itemView: View?
    ): RecyclerView.LayoutParams {
        return super<RecyclerItemHelper>.onCreateRecyclerViewItem(rv, itemView)
    }

    override fun onExpose(isExpose: Boolean) {
        // A false value reports nothing. Every true call reports again, because there is no
        // deduplication in this class.
        if (isExpose) {
            // The safe calls mean a missing sourceNode logs the text "null" instead of throwing.
            Logger.d("recyclerView曝光(上报)", "剧3n样式  ${mData?.sourceNode?.contentName}")
            ColumnItemAction.reportExpose(mData)
        }
    }

    override fun getRecyclerCell(): RecyclerCell<*> {
        return super<RecyclerItemHelper>.getRecyclerCell()
    }

    override fun getRecyclerViewItemPosition(): Int {
        return super<RecyclerItemHelper>.getRecyclerViewItemPosition()
    }

    override fun decideExposeView() {
        super<RecyclerItemHelper>.decideExposeView()
    }

    override fun getNestRecyclerView(itemView: View): DzRecyclerView? {
        return super<RecyclerItemHelper>.getNestRecyclerView(itemView)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return super<RecyclerItemHelper>.getRecyclerView()
    }

    override fun bindData(data: ColumnItem?) {
        super.bindData(data)
        // A null item skips the whole block, so the views keep the previous item's content.
        data?.let {
            mViewBinding.apply {
                ivBookCover.bindData(
                    BookCoverInfo(data.img, data.bookCoverTag)
                )
                tvBookName.text = data.title
                val readUv = data.readUv
                // Both branches set visibility. A recycled cell that showed a count for an earlier
                // item is therefore hidden again when readUv is null or "".
                if (readUv.isNullOrEmpty()) {
                    tvPlayCount.visibility = View.GONE
                } else {
                    tvPlayCount.visibility = View.VISIBLE
                    tvPlayCount.text = data.readUv
                }
                // Only the first three tags are kept, so five marks show the first three. A null
                // bookMark becomes an empty list and hides the tag row.
                val mark = data.bookMark?.take(3) ?: emptyList()
                if (mark.isNullOrEmpty()) {
                    flTag.visibility = View.GONE
                } else {
                    flTag.visibility = View.VISIBLE
                    flTag.bindData(mark)
                }
            }
        }
    }
}
