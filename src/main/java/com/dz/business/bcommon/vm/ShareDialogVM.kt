/*
 * Adds nothing to PageVM; ShareDialogComp reads its ShareIntent's share info and listener.
 */
package com.dz.business.bcommon.vm

import com.dz.business.base.bcommon.intent.ShareIntent
import com.dz.business.base.vm.PageVM

class ShareDialogVM : PageVM<ShareIntent>()
