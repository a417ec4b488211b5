/*
 * A row that shows the coupon state of one gear and, when tapped, opens the coupon dialog for it.
 * setBindData stores the gear's fields, binds the selected coupon as the row's data and writes the
 * row text. The tap handler reads those fields back to fill the dialog intent. The coupon chosen
 * in the dialog goes to the listener set by setSelectCouponListener.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.dz.business.base.recharge.RechargeMR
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

    /** The gear the row was last bound for; a tap lists its coupons (1405) to choose from. */
    private var hasStuck: Int? = null
    /**
     * cycleUnit, gearLx and mon go into the dialog intent as cycleUnit, productType and amount.
     * All stay null until setBindData runs.
     */
    private var cycleUnit: Int? = null
    private var gearLx: Int? = null
    private var mon: Double? = null

    override fun initListener() {
        registerClickAction(this) {
            // Without coupons, or before any setBindData, the tap does nothing.
            if (hasStuck != 1) return@registerClickAction
            RechargeMR.get().rechargeCoupon().apply {
                productType = gearLx
                amount = mon
                cycleUnit = this@RechargeCouponComp.cycleUnit
                // The current coupon goes along so the dialog starts with it as its selected
                // coupon.
                selectCoupon = mData
                // The listener is read when a coupon is picked, not when the dialog opens, so a
                // listener set in between is still used.
                selectCallback = { selectListener?.onCouponSelect(it) }
            }.start()
        }
    }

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
        this.hasStuck = hasStuck
        this.cycleUnit = cycleUnit
        this.gearLx = gearLx
        this.mon = mon
        bindData(couponBean)
        // The cases are tried in order. Without coupons the first text wins even if a coupon is
        // bound. A coupon with no id shows 未使用优惠券. A named coupon shows its name, a minus sign and
        // its mon followed by 元, with 0 for a null mon. A nameless one falls back to the best
        // coupon's name and value.
        findViewById<TextView>(R.id.tvCoupon).text = when {
            hasStuck != 1 -> "暂无可用优惠券"
            couponBean?.id == null -> "未使用优惠券"
            couponBean.name != null -> "${couponBean.name} -${couponBean.mon ?: 0}元"
            optimalStuck?.name != null -> "${optimalStuck.name} -${optimalStuck.mon ?: 0}元"
            else -> "已选优惠券"
        }
    }

    /** What the coupon row says now. */
    fun getCouponText(): String = findViewById<TextView>(R.id.tvCoupon).text.toString()
}
