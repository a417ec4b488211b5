package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.recharge.databinding.RechargeCouponTipCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * The last row of a coupon tab: -1 no usable coupon, -2 no unusable coupon, else the end of the list.
 */
class RechargeCouponTipComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeCouponTipCompBinding, Int>(context, attrs, defStyleAttr) {

    override fun initData() {}

    override fun initView() {}

    override fun initListener() {}

    override fun bindData(data: Int?) {
        super.bindData(data)
        mViewBinding.tvTip.text = when (data) {
            -1 -> "暂无可用优惠券"
            -2 -> "暂无不可用优惠券"
            else -> "没有更多了"
        }
    }
}
