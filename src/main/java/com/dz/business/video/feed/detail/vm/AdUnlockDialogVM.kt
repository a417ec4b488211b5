package com.dz.business.video.feed.detail.vm

import com.dz.business.base.bcommon.intent.OperationIntent
import com.dz.business.base.vm.PageVM

/** The continue-unlock dialog's model: the operation (texts, action) and source it was opened with. */
class AdUnlockDialogVM : PageVM<OperationIntent>()
