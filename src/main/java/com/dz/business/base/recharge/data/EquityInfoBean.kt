package com.dz.business.base.recharge.data

import com.dz.business.base.data.bean.BaseBean

/**
 * The VIP benefits shown beside a recharge.
 */
class EquityInfoBean(
    val title: String? = null,
    val content: String? = null,
) : BaseBean()
