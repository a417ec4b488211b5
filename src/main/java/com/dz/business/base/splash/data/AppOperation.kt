package com.dz.business.base.splash.data

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.track.events.DzTrackEvents

/**
 * The app's own splash ad: an operation with a full-screen image, an optional button and a
 * countdown.
 */
class AppOperation : OperationBean() {
    var img: String? = null
    var buttonTxt: String? = null

    /** 1: the whole image is clickable; else only the button. */
    var allClick: Int? = null

    /** Reports the ad as shown (1) or clicked (2), with the button text that was clicked. */
    fun trackToSensor(type: Int, eleContent: String? = null) {
        DzTrackEvents.instance.positionActionEvent()
            .setAction(type)
            .setActivityId(activityId)
            .setOtypeId(id)
            .setTitle(title)
            .setTacticInfo(userTacticInfo)
            .applyScheme(action)
            .setEleContent(eleContent)
            .send()
    }
}
