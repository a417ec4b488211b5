/*
 * Renders one group from a guess-you-like column: an optional group title above one
 * BookStyleSingle1Comp row per child item. Each bind rebuilds the rows from the bound item's
 * children.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreColumnGuessLikeGroupCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 猜你喜欢里的一组书：组名与组里每本书。
 */
class ColumnGuessLikeGroupComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreColumnGuessLikeGroupCompBinding, ColumnItem>(context, attrs, defStyleAttr) {

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
    }

    override fun bindData(data: ColumnItem?) {
        super.bindData(data)
        data ?: return
        mViewBinding.tvTitle.text = data.title
        // The title view is hidden when the title is null or empty, so no blank gap is left above
        // the rows.
        mViewBinding.tvTitle.visibility = if (data.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Clearing first stops a rebind from stacking the previous group's rows under the new
        // ones. A null items list leaves the group with no rows.
        mViewBinding.llBooks.removeAllViews()
        data.items?.forEach { book ->
            mViewBinding.llBooks.addView(BookStyleSingle1Comp(context).apply { bindData(book) })
        }
    }
}
