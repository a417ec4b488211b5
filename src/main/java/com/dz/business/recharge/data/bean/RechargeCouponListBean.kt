package com.dz.business.recharge.data.bean

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean

/**
 * The user's coupons for a gear (1405): those that apply and those that don't.
 */
class RechargeCouponListBean(
    val validList: ArrayList<RechargeCouponItemBean>? = null,
    val invalidList: ArrayList<RechargeCouponItemBean>? = null,
) : BaseBean()
