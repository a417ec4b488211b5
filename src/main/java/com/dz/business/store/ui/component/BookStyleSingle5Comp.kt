/*
 * Shows one ranked book row. Binding a ColumnItem fills the cover, a rank label, the title and the
 * description. Clicks and exposure reports both hand the current mData to ColumnItemAction, so a
 * row is only useful after bindData has stored an item.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.ui.component.BookCoverInfo
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreBookStyleSingle5CompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import storeaction.ColumnItemAction

/**
 * 榜单里的一本书：封面、名次（bookMark，没有时按位置）、书名、简介；点击打开。
 */
class BookStyleSingle5Comp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreBookStyleSingle5CompBinding, ColumnItem>(context, attrs, defStyleAttr) {

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
        registerClickAction(this) {
            ColumnItemAction.handleClick(mData, this)
        }
    }

    override fun onExpose(isExpose: Boolean) {
        // Reports only when the row becomes exposed; a hide event sends nothing.
        if (isExpose) ColumnItemAction.reportExpose(mData)
    }

    override fun bindData(data: ColumnItem?) {
        super.bindData(data)
        data ?: return
        mViewBinding.apply {
            ivBookCover.bindData(BookCoverInfo(data.img ?: data.coverUrl, data.bookCoverTag))
            // The rank label uses the first bookMark entry when there is one. Otherwise it turns
            // the zero-based contentPos from the item's tracking node into a one-based label:
            // contentPos "2" gives "TOP3". A missing or non-numeric position leaves the text null.
            tvInfo.text = data.bookMark?.firstOrNull()
                ?: data.sourceNode?.contentPos?.toIntOrNull()?.let { "TOP${it + 1}" }
            tvBookName.text = data.title
            tvDesc.text = data.desc
        }
    }
}
