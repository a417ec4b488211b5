package com.dz.business.base.bcommon.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.recharge.data.RechargeMoneyBean

/**
 * A coupon received from an operation (code 1 when received): the gears it re-prices and the page
 * it was received on (set by the app).
 */
class OperationCouponBean(
    val code: Int? = null,
    val rcgGearVoList: ArrayList<RechargeMoneyBean>? = null,
    val showStuck: Int? = null,
    val hasStuck: Int? = null,
) : BaseBean() {
    var localFormPosition: String? = null
}
