/*
 * One page of the rotating shelf banner. It puts a Banner's title and image into the shared banner
 * layout and routes the bound banner's action on click.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.shelf.R
import com.dz.business.shelf.data.Banner
import com.dz.business.shelf.databinding.ShelfBannerCompBinding
import com.dz.foundation.imageloader.loadRoundImg
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter

/**
 * 书架轮播 banner 的一页：运营位图片与标题，点击打开它的链接。
 */
class ShelfBannerItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ShelfBannerCompBinding, Banner>(context, attrs, defStyleAttr) {

    override fun initData() {}

    override fun initView() {}

    override fun initListener() {
        registerClickAction(this) {
            // The bound banner is read when the click happens, so a recycled page routes the
            // banner it shows now; with nothing bound, a null action is routed.
            SchemeRouter.route(mData?.action)
        }
    }

    override fun bindData(data: Banner?) {
        super.bindData(data)
        // Null data sets a null title, which clears the text view.
        mViewBinding.tvBannerTitle.text = data?.title
        mViewBinding.ivBanner.loadRoundImg(data?.image, 8, R.drawable.dz_default_operation_dialog)
    }
}
