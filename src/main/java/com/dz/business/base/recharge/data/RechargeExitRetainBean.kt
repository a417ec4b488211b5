package com.dz.business.base.recharge.data

import com.dz.business.base.bcommon.data.OperationBean

/** The operation shown on leaving (or entering) a recharge, under the order pages' name. */
typealias RechargeExitRetainBean = OperationBean
