/*
 * Plays the bound video at double speed while the layer is shown, then restores the earlier speed
 * when it is dismissed. Both changes come with a speed-changed event, and the boost also vibrates.
 * speedApplied pairs show with dismiss, so the restore and the false event happen only after a
 * boost. A playback listener also applies the shared list play speed whenever its event arrives.
 */
package com.dz.business.video.ui.component.layer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.playerkit.player.Player
import com.bytedance.playerkit.player.playback.PlaybackController
import com.bytedance.playerkit.utils.event.Dispatcher
import com.bytedance.playerkit.utils.event.Event
import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.bytedance.volc.vod.scenekit.ui.video.layer.base.BaseLayer
import config.PlayerConfig
import event.VideoEvents
import app.player.VibrationHelper
import com.dz.business.video.R
import com.dz.business.video.data.PageItem
import com.dz.foundation.base.module.AppModule

class SpeedLayer : BaseLayer() {
    private val playbackListener = Dispatcher.EventListener { event -> onPlaybackEvent(event) }
    /**
     * Holds the speed to restore; it is the configured default until the first boost overwrites
     * it.
     */
    private var originalSpeed = PlayerConfig.instance.getDefaultSpeed()
    private var speedApplied = false

    override fun tag(): String {
        return "speed"
    }

    override fun createView(parent: ViewGroup): View {
        val result = LayoutInflater.from(parent.context)
            .inflate(R.layout.video_speed_layer, parent, false)
        result.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return result
    }

    override fun show() {
        super.show()
        // Speed changes only while actually playing. Otherwise dismiss leaves the speed as it
        // is.
        player()?.takeIf { it.isInPlaybackState && it.isPlaying }?.let { player ->
            originalSpeed = player.speed
            player.speed = 2.0f
            speedApplied = true
            VibrationHelper.vibrate(AppModule.application)
            VideoEvents.get().speedPlayChanged().post(true)
        }
    }

    override fun dismiss() {
        // Already hidden means nothing to undo, so repeated dismiss calls, such as the one on
        // unbind, post no extra events.
        if (!isShowing) {
            return
        }
        super.dismiss()
        // If show ran while not playing, the layer only hides: the speed is left as is and no
        // event is posted.
        if (!speedApplied) {
            return
        }
        speedApplied = false

        player()?.run {
            speed = originalSpeed
        }

        VideoEvents.get().speedPlayChanged().post(false)
    }

    override fun onBindPlaybackController(playbackController: PlaybackController) {
        playbackController.addPlaybackListener(playbackListener)
    }

    override fun onUnbindPlaybackController(playbackController: PlaybackController) {
        playbackController.removePlaybackListener(playbackListener)
        // Dismissing on unbind restores the saved speed if a boost was still active.
        dismiss()
    }

    private val pageItem: PageItem?
        get() = PageItem.fromVideoItem(VideoItem.get(dataSource()))

    private fun onPlaybackEvent(event: Event) {
        when (event.code()) {
            // On this event the owning player's speed is set from videoListShareData.playSpeed;
            // nothing changes when there is no player or pageItem.
            1003 -> {
                event.owner(Player::class.java)?.also { player ->
                    pageItem?.let { item ->
                        player.speed = item.videoListShareData.playSpeed
                    }
                }
            }
        }
    }
}
