package com.dz.business.recharge.data.bean

import com.dz.business.base.data.bean.BaseBean

/**
 * The answer to cancelling the order that waits to be paid (1534).
 */
class CancelOrderBean(
    /** 0 once the order is cancelled. */
    val cancelWaitZfOrderStatus: Int = -1,
    val cancelWaitZfOrderMsg: String? = null,
) : BaseBean()
