package com.dz.business.recharge.data.bean

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean

/**
 * One tab of the coupon dialog: its index (0 usable, 1 unusable), title and coupons.
 */
class RechargeCouponTabBean(
    val tabIndex: Int,
    val title: String,
    val couponList: ArrayList<RechargeCouponItemBean>?,
) : BaseBean()
