/*
 * Adds getOperationIntent, which returns the inherited route intent unchanged, possibly null.
 */
package com.dz.business.bcommon.vm

import com.dz.business.base.bcommon.intent.OperationIntent
import com.dz.business.base.vm.PageVM

class PushGuideVM : PageVM<OperationIntent>() {
    fun getOperationIntent(): OperationIntent? = getRouteIntent()
}
