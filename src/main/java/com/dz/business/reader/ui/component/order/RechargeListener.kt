package com.dz.business.reader.ui.component.order

import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayWayBean

/**
 * What the single-chapter order dialog hears from its recharge panel.
 */
interface RechargeListener {
    /** 充值档位选中 */
    fun onGearSelected(rechargeMoneyBean: RechargeMoneyBean)

    /** 应付金额变化 */
    fun onMoneyChanged(money: String)

    fun onCouponSelected(bean: RechargeCouponItemBean?)

    fun onPayWaySelected(bean: RechargePayWayBean?)

    /** The user left the panel for the recharge or VIP page. */
    fun onRechargeDismiss()

    /** A choice that goes into the order changed. */
    fun onPayParamChanged()
}
