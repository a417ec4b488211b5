/*
 * A cell of a coupon tab. It shows the coupon's value, name, limit and expiry and its select
 * state, and reports a tap to its action listener. Coupons whose couponType is not 0 are dimmed,
 * labelled 不可用 and ignore taps.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.recharge.databinding.RechargeCouponDialogItemCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import listener.ActionListenable

/**
 * One coupon of the coupon dialog. A usable coupon (couponType 0) is chosen by a tap.
 */
class RechargeCouponDialogItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeCouponDialogItemCompBinding, RechargeCouponItemBean>(context, attrs, defStyleAttr),
    ActionListenable<RechargeCouponDialogItemComp.ActionListener> {

    interface ActionListener {
        fun onCouponClick(item: RechargeCouponItemBean)
    }

    override var mActionListener: ActionListener? = null

    override fun initData() {}

    override fun initView() {}

    override fun initListener() {
        registerClickAction(this) {
            // Taps on a cell with no data or an unusable coupon are dropped, so the listener only
            // gets coupons with couponType 0.
            mData?.takeIf { it.couponType == 0 }?.let { mActionListener?.onCouponClick(it) }
        }
    }

    override fun bindData(data: RechargeCouponItemBean?) {
        super.bindData(data)
        // With no data, the views keep what they showed before.
        data ?: return
        mViewBinding.tvMoney.text = "¥${data.mon ?: 0}"
        mViewBinding.tvName.text = data.name
        // Missing parts are left out, so one part shows alone without stray spaces, and both
        // missing gives an empty line.
        mViewBinding.tvDesc.text = listOfNotNull(data.limitDesc, data.expireDaysDesc).joinToString("  ")
        mViewBinding.tvSelect.text = when {
            data.couponType != 0 -> "不可用"
            data.isSelected -> "已选"
            else -> "选择"
        }
        mViewBinding.tvSelect.isSelected = data.isSelected
        alpha = if (data.couponType == 0) 1f else 0.5f
    }
}
