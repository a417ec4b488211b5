package com.dz.business.base.recharge.data

import com.dz.business.base.data.bean.BaseBean

/**
 * The outcome of a recharge: [status] is 1 once the order is paid, [message] is shown to the user.
 */
class RechargePayResultBean(
    val status: Int = 0,
    val message: String? = null,
) : BaseBean() {
    fun isSuccess(): Boolean = status == 1
}
