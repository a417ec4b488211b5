package com.dz.business.base.recharge.data

import com.dz.business.base.data.bean.BaseBean

/**
 * One card of the VIP card draw: its day (cardPos from 0) and whether it can be flipped (1).
 */
class CardInfo(
    val cardPos: Int? = null,
    var status: Int? = null,
) : BaseBean()
