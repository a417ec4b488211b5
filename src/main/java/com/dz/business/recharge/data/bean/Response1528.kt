package com.dz.business.recharge.data.bean

import com.dz.business.base.data.bean.BaseBean

/**
 * The order query (1528): code 0 when answered, and result 1 once the order is paid.
 */
class Response1528(
    val code: Int? = null,
    val msg: String? = null,
    val orderNum: String? = null,
    val result: Int? = null,
) : BaseBean() {
    fun isPaid(): Boolean = result == 1
}
