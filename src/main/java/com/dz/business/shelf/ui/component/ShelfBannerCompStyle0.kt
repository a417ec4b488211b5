/*
 * Banner that fills a full row and shows only the first entry of the list it is given. The title
 * goes to a text view and the image is loaded through loadRoundImg. A click routes that same first
 * entry's action.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.shelf.R
import com.dz.business.shelf.data.Banner
import com.dz.business.shelf.databinding.ShelfBannerCompBinding
import com.dz.foundation.imageloader.loadRoundImg
import com.dz.platform.common.router.SchemeRouter

/**
 * 书架顶部的 banner（占满一行）：展示第一个运营位，点击打开它的链接。
 */
class ShelfBannerCompStyle0 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShelfBannerComp<ShelfBannerCompBinding, List<Banner>>(context, attrs, defStyleAttr) {

    override fun initData() {}

    override fun initView() {}

    override fun initListener() {
        registerClickAction(this) {
            // mData is read when the click happens, so the list bound last is used; an empty or
            // null list routes a null action.
            SchemeRouter.route(mData?.firstOrNull()?.action)
        }
    }

    override fun bindData(data: List<Banner>?) {
        super.bindData(data)
        // An empty or null list makes banner null, so the title is set to null and cleared instead
        // of keeping the earlier text.
        val banner = data?.firstOrNull()
        mViewBinding.tvBannerTitle.text = banner?.title
        mViewBinding.ivBanner.loadRoundImg(banner?.image, 8, R.drawable.dz_default_operation_dialog)
    }
}
