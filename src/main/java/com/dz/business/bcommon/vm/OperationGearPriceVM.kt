/*
 * Inherits everything from PageVM, with OperationIntent as its route intent.
 */
package com.dz.business.bcommon.vm

import com.dz.business.base.bcommon.intent.OperationIntent
import com.dz.business.base.vm.PageVM

class OperationGearPriceVM : PageVM<OperationIntent>()
