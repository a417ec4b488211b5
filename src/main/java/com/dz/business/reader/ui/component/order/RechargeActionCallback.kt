/*
 * Lets a recharge panel report each choice (coupon, amount, pay way), its recharge and agreement
 * clicks, and payment messages back to its host.
 */
package com.dz.business.reader.ui.component.order

import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayWayBean

interface RechargeActionCallback {

    /**
     * 充值优惠券信息变化
     */
    fun onCouponSelected(bean: RechargeCouponItemBean?)

    /**
     * Reports chosen coupons as raw ids, next to the bean-based onCouponSelected.
     */
    fun onCouponIdsSelected(ids: IntArray)

    /**
     * 充值金额信息变化
     */
    fun onMoneySelected(bean: RechargeMoneyBean)

    /**
     * 充值支付方式信息变化
     */
    fun onPayWaySelected(bean: RechargePayWayBean?)

    /**
     * 充值按钮点击
     */
    fun onRechargeClicked()

    /** 协议点击 */
    fun onAgreementClicked()

    /**
     * 支付信息
     */
    fun onMessage(msg: String)
}
