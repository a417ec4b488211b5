/*
 * Page VM exposing a mutable list of timer choices for the dialog.
 */
package com.dz.business.reader.vm

import com.dz.business.base.reader.intent.TimerIntent
import com.dz.business.base.vm.PageVM

class TimerDialogVM : PageVM<TimerIntent>() {
    // 定时时长选项（分钟）；-2、-1 为特殊选项
    var timerOptions = listOf(15, 30, 60, 90, -2, -1)
}
