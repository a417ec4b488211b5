/*
 * Hooks the video feed module into the app's module lifecycle: on creation it binds the PageSpec
 * service to PlayDetailPageSpec, then maps route paths to the play detail page and its three
 * dialogs. The consent and exit callbacks do nothing.
 */
package com.dz.business.video.feed

import com.dz.business.base.video_feed.VideoFeedMR
import com.dz.business.video.feed.detail.ui.component.AdUnlockContinueDialog
import com.dz.business.video.feed.detail.ui.component.DefinitionDialog
import com.dz.business.video.feed.detail.ui.component.SpeedDialog
import com.dz.business.video.feed.detail.ui.page.PlayDetailActivity
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.router.Router as RouteRegistry
import app.video.detail.PlayDetailPageSpec
import page.PageSpec
import servicemanager.ServiceManager

class VideoFeedModule : LibModule() {
    override fun onCreate() {
        // Register the service implementation, then the routes of this module
        ServiceManager.register(
            PageSpec::class.java,
            PlayDetailPageSpec::class.java
        )
        // Each path comes from the shared VideoFeedMR instance, so other modules can open these
        // screens by route rather than by class.
        val mr = VideoFeedMR.get()
        RouteRegistry.register(mr.playDetail(), PlayDetailActivity::class.java)
        RouteRegistry.register(mr.speedDialog(), SpeedDialog::class.java)
        RouteRegistry.register(mr.definitionDialog(), DefinitionDialog::class.java)
        RouteRegistry.register(mr.adContinueUnlock(), AdUnlockContinueDialog::class.java)
    }

    override fun onAgreeProtocol(agree: Boolean) {

    }

    override fun onAppExit() {

    }

}
