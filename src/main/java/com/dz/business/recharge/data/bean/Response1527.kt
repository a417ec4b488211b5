package com.dz.business.recharge.data.bean

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.BaseBean

/**
 * The operation placed for an id (1527).
 */
class Response1527(
    val operateInfo: OperationBean? = null,
) : BaseBean()
