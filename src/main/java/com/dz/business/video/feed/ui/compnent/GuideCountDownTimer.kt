/*
 * Drives the speed guide's visibility from a countdown that ticks each second: the guide stays
 * hidden until the remaining time falls within the component's show window, then appears, records
 * that it was shown and logs a page-show event, and the finish callback hides it.
 */
package com.dz.business.video.feed.ui.compnent

import android.os.CountDownTimer
import android.view.View
import com.dz.business.track.events.DzTrackEvents
import config.SpeedGuideConfig
import com.dz.foundation.base.utils.Logger

class GuideCountDownTimer(millisInFuture: Long, val comp: SpeedGuideComp) :
    CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        if (millisUntilFinished <= comp.showWithinMillis) {
            // The visibility check makes the shown flag and the page-show event fire once per
            // showing, not on every tick inside the window.
            if (comp.visibility != View.VISIBLE) {
                Logger.log("倍速引导", "计时中：剩余${millisUntilFinished / 1000} 秒，显示引导")
                comp.visibility = View.VISIBLE
                SpeedGuideConfig.setGuideShown(true)
                DzTrackEvents.get().pageShowEvent()
                    .setTitle("倍速引导")
                    .setBookId(comp.bookId)
                    .track()
            }
        } else {
            if (comp.visibility != View.GONE) {
                comp.visibility = View.GONE
            }

            Logger.log("倍速引导", "计时中：剩余${millisUntilFinished / 1000} 秒")
        }
    }

    override fun onFinish() {
        Logger.log("倍速引导", "总计时结束，隐藏")
        comp.visibility = View.GONE
    }
}
