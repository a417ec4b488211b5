/*
 * Page VM holding only the playback speed, starting at normal 1x.
 */
package com.dz.business.reader.vm

import com.dz.business.base.reader.intent.TimbreListIntent
import com.dz.business.base.vm.PageVM

class TimbreListDialogVM : PageVM<TimbreListIntent>() {

    /** 当前倍速 */
    var speed: Float = 1f

}
