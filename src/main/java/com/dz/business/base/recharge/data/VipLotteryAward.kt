package com.dz.business.base.recharge.data

import com.dz.business.base.data.bean.BaseBean

/**
 * The VIP card draw: texts, the amount to win (deM), its cards, and the card in view (sel).
 */
class VipLotteryAward(
    val title: String? = null,
    val subTitle: String? = null,
    val deM: Int? = null,
    val sel: Int? = null,
    val cardInfos: List<CardInfo>? = null,
) : BaseBean()
