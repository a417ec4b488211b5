package com.dz.business.recharge.data.bean

import com.dz.business.base.data.bean.BaseBean

/** A flipped card (1409): what it gave (reM) and the amount won so far (deM). */
class VipLotteryCardResult(
    val reM: Int? = null,
    val deM: Int? = null,
) : BaseBean()
