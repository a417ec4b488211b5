/*
 * Renders one large card for a column item: a cover drawn without rounded corners, a title, a
 * description, an optional play count and at most three tags with set colors. A click on the
 * binding's root view hands the current mData to ColumnItemAction.handleClick. This class reports
 * no exposure itself, because onExpose only forwards to RecyclerItemHelper. In this package,
 * per-page exposure reporting for the banner is done in VideoBigCardComp.
 */
package com.dz.business.store.ui.component.video

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.ui.component.BookCoverInfo
import com.dz.business.store.R
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreVideoBigCardItemCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItem as RecyclerItemHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import storeaction.ColumnItemAction

class VideoBigCardItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreVideoBigCardItemCompBinding, ColumnItem>(
    context,
    attrs,
    defStyleAttr
),
    RecyclerItemHelper<ColumnItem> {

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
        // The click target is the binding's root view, not the component itself as in
        // Video3nItemComp.
        registerClickAction(mViewBinding.root) {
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
        super<RecyclerItemHelper>.onExpose(isExpose)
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

    /**
     * This lint suppression only silences the warning about setting text directly on the text
     * views below.
     */
    @SuppressLint("SetTextI18n")
    override fun bindData(data: ColumnItem?) {
        super.bindData(data)
        // A null item skips every view update, so the card keeps its previous content.
        data?.let {
            mViewBinding.apply {
                // The cover is drawn with bindDataNoRound, while the grid cell uses bindData.
                ivBookCover.bindDataNoRound(BookCoverInfo(data.img, data.bookCoverTag))
                tvBookName.text = data.title
                // A null desc gives the TextView null text, so it shows empty.
                tvBookDesc.text = data.desc
                val readUv = data.readUv
                // Visibility is set in both branches, so a reused card never keeps a play count
                // from an earlier item. Both null and "" hide it.
                if (readUv.isNullOrEmpty()) {
                    tvPlayCount.visibility = View.GONE
                } else {
                    tvPlayCount.visibility = View.VISIBLE
                    tvPlayCount.text = data.readUv
                }
                // take(3) turns a list of five marks into its first three. A null bookMark becomes
                // empty and hides the tags.
                val mark = data.bookMark?.take(3) ?: emptyList()
                if (mark.isNullOrEmpty()) {
                    flTag.visibility = View.GONE
                } else {
                    // The text and fill colours are applied on each bind that shows tags, before
                    // bindData. They are not touched in the hidden branch.
                    flTag.setTagColorResId(R.color.common_FF9C9C9C_FF8A8A8A)
                    flTag.setTagSolidResId(R.color.common_FFF8F8F8_FF2E2E2E)

                    flTag.visibility = View.VISIBLE
                    flTag.bindData(mark)
                }
            }
        }
    }
}
