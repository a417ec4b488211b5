package com.dz.business.base.recharge.data

import com.dz.business.base.data.bean.BaseBean

/**
 * The coupon offered for a gear (1408).
 */
class StuckBean(
    val stuckData: StuckData? = null,
) : BaseBean()
