package com.dz.business.base.recharge.data

import com.dz.business.base.data.bean.BaseBean

/**
 * A coupon the user can apply to a recharge (1405: its amount off, name and terms); couponType (the tab it is listed under) and isSelected
 * are set by the page.
 */
class RechargeCouponItemBean(
    val id: String? = null,
    val name: String? = null,
    val mon: Int? = null,
    val limitDesc: String? = null,
    val expireDaysDesc: String? = null,
) : BaseBean() {
    var couponType: Int = 0
    var isSelected: Boolean = false
}
