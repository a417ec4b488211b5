/*
 * Module lifecycle hooks: on create it registers DefaultPlayerListener as the PlayerListener
 * implementation with the service manager. Player setup waits until onAgreeProtocol reports
 * agreement, and app exit does nothing.
 */
package com.dz.business.video

import com.dz.foundation.base.module.LibModule
import playerlistener.PlayerListener
import app.player.VideoPlayerUtil
import servicemanager.ServiceManager as ServiceRegistry
import app.player.event.DefaultPlayerListener as PlayerListenerImpl

class VideoModule : LibModule() {
    override fun onCreate() {
        ServiceRegistry.register(PlayerListener::class.java, PlayerListenerImpl::class.java)
    }

    override fun onAppExit() {
    }

    override fun onAgreeProtocol(isAgreed: Boolean) {
        if (isAgreed) {
            VideoPlayerUtil.initPlayer(application)
        }
    }
}
