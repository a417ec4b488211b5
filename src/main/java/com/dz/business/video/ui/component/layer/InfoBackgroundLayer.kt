/*
 * Supplies a background view inflated from video_info_background_layer and shows it whenever the
 * layer is bound to a video view or a new data source is bound, so the background is visible again
 * for each item.
 */
package com.dz.business.video.ui.component.layer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bytedance.playerkit.player.playback.VideoView
import com.bytedance.playerkit.player.source.MediaSource
import com.bytedance.volc.vod.scenekit.ui.video.layer.base.BaseLayer
import com.dz.business.video.R

/**
 * Open, so subclasses inherit the same show-on-bind behavior.
 */
open class InfoBackgroundLayer : BaseLayer() {
    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context)
            .inflate(R.layout.video_info_background_layer, parent, false)

    override fun onBindVideoView(videoView: VideoView) {
        super.onBindVideoView(videoView)
        show()
    }

    override fun onVideoViewBindDataSource(dataSource: MediaSource) {
        show()
    }

    override fun tag(): String = "infoBackgroundLayer"
}
