/*
 * Sets up tracking for the app: on create it binds BBaseTrack to AppTrack and starts the
 * lifecycle, click and source-trace helpers. Only after the user agrees to the privacy protocol
 * does it copy the track id into TrackUserInfo and start Tracker.
 */
package com.dz.business.track

import app.track.impl.AppTrack
import lifecycle.TrackLifecycleObserver
import servicemanager.ServiceManager
import com.dz.business.base.api.BBaseTrack
import com.dz.business.track.trace.SourceTracer
import com.dz.business.track.tracker.Tracker
import com.dz.business.track.utis.ElementClickUtils
import com.dz.foundation.base.module.LibModule
import d2.TrackUserInfo

class TrackModule : LibModule() {
    override fun onAppExit() {
    }

    override fun onCreate() {
        ServiceManager.register(BBaseTrack::class.java, AppTrack::class.java)
        TrackLifecycleObserver.init()
        ElementClickUtils.init()
        SourceTracer.init()
    }

    override fun onAgreeProtocol(agree: Boolean) {
        if (agree) {
            //隐私协议同意之后初始化
            TrackUserInfo.trackId = BBaseTrack.get().getTrackId()
            Tracker.init()
        }
    }
}
