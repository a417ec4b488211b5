/*
 * Page model for the speed dialog; getSpeedDialogIntent returns its route intent, which may be
 * null.
 */
package com.dz.business.video.feed.detail.vm

import com.dz.business.base.video_feed.intent.SpeedDialogIntent
import com.dz.business.base.vm.PageVM

class SpeedDialogVM : PageVM<SpeedDialogIntent>() {
    fun getSpeedDialogIntent(): SpeedDialogIntent? = getRouteIntent()
}
