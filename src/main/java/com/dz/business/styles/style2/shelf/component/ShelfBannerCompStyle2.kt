/*
 * Shows the shelf banners in a DzBanner, building a new ShelfBannerAdapter from the list on every
 * bindData call.
 */
package com.dz.business.styles.style2.shelf.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.shelf.data.Banner
import com.dz.business.shelf.ui.component.ShelfBannerComp
import com.dz.business.styles.style2.databinding.Style2ShelfBannerCompBinding
import shelf.ShelfBannerAdapter

/**
 * Style2 书架顶部的轮播 banner（占满一行）：每个运营位一页。
 */
class ShelfBannerCompStyle2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShelfBannerComp<Style2ShelfBannerCompBinding, List<Banner>>(context, attrs, defStyleAttr) {

    override fun initData() {}

    override fun initView() {}

    override fun initListener() {}

    override fun bindData(data: List<Banner>?) {
        super.bindData(data)
        // A null list becomes an empty one, so the banner gets an adapter with no items.
        mViewBinding.banner.setAdapter(ShelfBannerAdapter(data.orEmpty()))
    }
}
