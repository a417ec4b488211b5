/*
 * Shows the first tab entry of a VideoOrderPageVo. bindData passes cgeTabs to setCurrentUI, which
 * sets a fixed background and binds the first entry to the tab1 child. A null or empty list leaves
 * the view unchanged.
 */
package com.dz.business.video.feed.detail.ui.component.order

import android.content.Context
import android.util.AttributeSet
import com.dz.business.video.data.CgeTabBean
import com.dz.business.video.data.VideoOrderPageVo
import com.dz.business.video.feed.R
import com.dz.business.video.feed.databinding.VideoFeedVipOrderTabBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class OrderVipTabComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<VideoFeedVipOrderTabBinding, VideoOrderPageVo>(
    context, attrs, defStyleAttr
) {
    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {
        // Lets children draw outside this component's bounds.
        clipChildren = false
    }

    override fun bindData(data: VideoOrderPageVo?) {
        super.bindData(data)
        data?.cgeTabs?.let {
            setCurrentUI(it)
        }
    }

    private fun setCurrentUI(data: List<CgeTabBean>) {
        // Only data[0] is used, so any further tabs are ignored.
        if (data.isEmpty()) return
        background = getDrawable(R.drawable.video_feed_vip_tab2_only)
        mViewBinding.tab1.bindData(data[0])
    }
}
