/*
 * One book that fills a full row in the recommended and quality sections. It shows the book's name
 * and cover, and a click hands the book and cover view to the action listener. It also carries the
 * ShelfItemMarkerB marker type.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.dz.business.base.shelf.data.ShelfBookInfo
import com.dz.business.shelf.R
import com.dz.business.shelf.databinding.ShelfBookItemRecCompBinding
import com.dz.foundation.imageloader.loadRoundImg
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 推荐书区与精品书区的一本书（占满一行）：封面、书名，点击打开。
 */
class ShelfBookItemRecComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ShelfBookItemRecCompBinding, ShelfBookInfo>(context, attrs, defStyleAttr),
    BookCoverView2, ShelfItemMarkerB {

    /**
     * Set by the owner of the row; while it is null, clicks do nothing.
     */
    override var mActionListener: BookCoverView2.Listener? = null

    override fun getBookCoverView(): ImageView = mViewBinding.ivBookCover

    override fun initData() {}

    override fun initView() {}

    override fun initListener() {
        registerClickAction(this) {
            // The book is read when the click happens; with no book bound or no listener, nothing
            // is called.
            mData?.let { mActionListener?.bindCover(it, mViewBinding.ivBookCover) }
        }
    }

    override fun bindData(data: ShelfBookInfo?) {
        super.bindData(data)
        // Null data clears the name text.
        mViewBinding.tvBookName.text = data?.bookName
        mViewBinding.ivBookCover.loadRoundImg(data?.coverWap, 4, R.drawable.dz_default_book_shelf)
    }
}
