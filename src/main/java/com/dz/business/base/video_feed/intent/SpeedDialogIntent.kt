/*
 * Carries the current speed into the dialog and returns the chosen speed through a callback.
 */
package com.dz.business.base.video_feed.intent

import com.dz.platform.common.router.DialogRouteIntent

open class SpeedDialogIntent : DialogRouteIntent() {
    var changeSpeedBlock: ((Float?) -> Unit)? = null
    var currentSpeed: Float? = null
}
