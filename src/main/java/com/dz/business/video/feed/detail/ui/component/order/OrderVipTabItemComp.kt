/*
 * Displays the title of a bound CgeTabBean in tvTabName, reading mData after the superclass
 * bindData call. If mData is null, the text is left untouched. initData, initListener and initView
 * add no behaviour here.
 */
package com.dz.business.video.feed.detail.ui.component.order

import android.content.Context
import android.util.AttributeSet
import com.dz.business.video.data.CgeTabBean
import com.dz.business.video.feed.databinding.VideoFeedVipTabItemBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class OrderVipTabItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<VideoFeedVipTabItemBinding, CgeTabBean>(
    context, attrs, defStyleAttr
) {
    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {
    }

    override fun bindData(data: CgeTabBean?) {
        super.bindData(data)
        mData?.let { tab ->
            mViewBinding.tvTabName.text = tab.title
        }
    }
}
