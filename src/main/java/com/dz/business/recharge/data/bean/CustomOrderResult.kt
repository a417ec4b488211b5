package com.dz.business.recharge.data.bean

import com.dz.business.base.data.bean.BaseBean

/**
 * The answer to reporting an order (1403): whether it is paid (1) and what to show.
 */
class CustomOrderResult(
    val status: Int? = null,
    val msg: String? = null,
) : BaseBean()
