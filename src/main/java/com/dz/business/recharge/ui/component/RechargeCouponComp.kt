package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.StuckData
import com.dz.business.recharge.R
import com.dz.business.recharge.databinding.RechargeCouponCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 优惠券行：所选档位可用的优惠券，或没有可用的
 */
class RechargeCouponComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeCouponCompBinding, RechargeCouponItemBean>(context, attrs, defStyleAttr) {

    interface CouponSelectListener {
        fun onCouponSelect(couponBean: RechargeCouponItemBean)
    }

    private var selectListener: CouponSelectListener? = null

    fun setSelectCouponListener(listener: CouponSelectListener) {
        selectListener = listener
    }

    override fun initData() {}

    override fun initView() {}

    override fun initListener() {}

    /**
     * hasStuck 1: the user holds coupons. The coupon shown is the selected one, valued at the
     * gear's best coupon.
     */
    fun setBindData(
        hasStuck: Int?,
        cycleUnit: Int?,
        gearLx: Int?,
        mon: Double?,
        couponBean: RechargeCouponItemBean?,
        optimalStuck: StuckData?,
    ) {
        bindData(couponBean)
        findViewById<TextView>(R.id.tvCoupon).text = when {
            hasStuck != 1 -> "暂无可用优惠券"
            couponBean?.id == null -> "未使用优惠券"
            optimalStuck?.name != null -> "${optimalStuck.name} -${optimalStuck.mon ?: 0}元"
            else -> "已选优惠券"
        }
    }

    /** What the coupon row says now. */
    fun getCouponText(): String = findViewById<TextView>(R.id.tvCoupon).text.toString()
}
