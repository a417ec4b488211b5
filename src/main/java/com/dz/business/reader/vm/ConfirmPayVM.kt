package com.dz.business.reader.vm

import com.dz.business.base.reader.intent.ConfirmPayIntent
import com.dz.business.base.vm.PageVM

/** The listening page's confirm-pay dialog: the chapter it was opened for and whom to tell. */
class ConfirmPayVM : PageVM<ConfirmPayIntent>()
