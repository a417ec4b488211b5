/*
 * Manages the center play/pause icon of a video item. togglePlayback starts, pauses or resumes the
 * player, records the user's pause choice on the PageItem and forwards it to CompLayer. A playback
 * listener swaps the icon, shows or hides it, and feeds every event to AudioFocusManager. Showing
 * pulses the icon in scale and dismissing fades it out, using two ObjectAnimators that run
 * together and are retargeted before each animation.
 */
package com.dz.business.video.ui.component.layer

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import app.player.AudioFocusManager
import com.bytedance.playerkit.player.playback.PlaybackController
import com.bytedance.playerkit.player.playback.VideoView
import com.bytedance.playerkit.utils.event.Dispatcher
import com.bytedance.playerkit.utils.event.Event
import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.bytedance.volc.vod.scenekit.ui.video.layer.base.AnimateLayer
import com.dz.business.video.R
import com.dz.business.video.data.PageItem

class PauseLayer2 : AnimateLayer() {
    private var primaryAnimator: ObjectAnimator? = null
    private var secondaryAnimator: ObjectAnimator? = null

    /**
     * Both animators are created empty here. initAnimateShowProperty and
     * initAnimateDismissProperty set their property and values before each run, and both share the
     * set's 150 ms decelerating timing.
     */
    override fun createAnimator(): Animator {
        primaryAnimator = ObjectAnimator()
        secondaryAnimator = ObjectAnimator()
        return AnimatorSet().apply {
            playTogether(primaryAnimator, secondaryAnimator)
            interpolator = DecelerateInterpolator()
            duration = 150
        }
    }

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.video_pause_layer, parent, false)
        // With no listener and isClickable false, the view does not consume taps itself.
        view.setOnClickListener(null)
        view.isClickable = false
        return view
    }

    /**
     * 处理播放/暂停切换。
     * 沉浸模式下正在播放时，仅显示播放图标，不调用 pause。
     */
    fun togglePlayback() {
        val player = player()
        // Outside a playback state the tap tries to start playback instead of toggling.
        if (player?.isInPlaybackState != true) {
            startPlaybackIfReady(VideoItem.get(dataSource()))
            return
        }
        if (player.isPlaying) {
            if (isImmersiveActive()) {
                (getView() as ImageView?)?.setImageResource(R.drawable.video_ic_play)
                animateShow(false)
            } else {
                player.pause()
                // applyPauseState stores the choice on the PageItem and tells CompLayer. Resuming
                // passes false.
                applyPauseState(true)
            }
        } else {
            player.start()
            applyPauseState(false)
        }
    }

    private fun isImmersiveActive(): Boolean {
        val layerHost = layerHost()  ?: return false
        val immersiveLayer =  layerHost.findLayer(ImmersiveLayer::class.java)
        // Returns false when there is no host or no ImmersiveLayer, so the tap then pauses
        // normally.
        return immersiveLayer?.isImmersive() == true
    }

    private fun applyPauseState(paused: Boolean) {
        currentPageItem()?.userClickPauseState = paused
        val layerManager = layerHost() ?: return
        val compLayer = layerManager.findLayer(CompLayer::class.java)
        compLayer?.dispatchPlayButtonClick(paused)
    }

    private fun startPlaybackIfReady(videoItem: VideoItem?) {
        if (videoItem == null) return
        val source = videoItem.mediaSource ?: return
        // Only the first track is checked. Playback starts only when its url is non-empty and not
        // the literal "empty"; otherwise the tap does nothing.
        if (source.tracks.isNullOrEmpty()) return
        val currentTrack = source.tracks[0]
        val url = currentTrack.url
        if (!url.isNullOrEmpty() && url != "empty") {
            startPlayback()
        }
    }

    // ---- 事件 ----
    override fun onVideoViewClick(videoView: VideoView) {
    }

    override fun onBindPlaybackController(controller: PlaybackController) {
        AudioFocusManager.initAudioManager()
        controller.addPlaybackListener(playbackListener)
    }

    override fun onBindVideoView(videoView: VideoView) {
        createView()
    }

    override fun onUnbindPlaybackController(controller: PlaybackController) {
        AudioFocusManager.reset()
        controller.removePlaybackListener(playbackListener)
        // Cleared on unbind so a later binding of the same item does not start with a stale user
        // pause.
        currentPageItem()?.userClickPauseState = false
    }

    private val playbackListener = Dispatcher.EventListener { event ->
        when (event.code()) {
            // Event 2004 clears the user pause flag. Events 1003, 3004 and 10002 fade the icon
            // out, 1004 shows the pause icon, and 1005 and 1006 hide it without animation.
            2004 -> currentPageItem()?.userClickPauseState = false
            1003 -> animateDismiss()
            3004, 10002 -> animateDismiss()
            1004 -> {
                (getView() as ImageView?)?.setImageResource(R.drawable.video_ic_pause)
                animateShow(false)
            }
            1005,
            1006 -> dismiss()
            else -> {}
        }
        // Runs for every code, including those not matched above.
        reportEvent(event)
    }

    private fun reportEvent(event: Event) {
        AudioFocusManager.onPlayerEvent(event)
    }

    private fun currentPageItem(): PageItem? =
        PageItem.fromVideoItem(VideoItem.get(dataSource()))

    override fun tag(): String {
        return "pause"
    }

    // ---- 动画 ----
    override fun initAnimateShowProperty(animator: Animator) {
        primaryAnimator?.apply {
            propertyName = "scaleX"
            // The show animation pulses the icon to 110% and back on both axes.
            setFloatValues(1f, 1.1f, 1f)
        }
        secondaryAnimator?.apply {
            propertyName = "scaleY"
            setFloatValues(1f, 1.1f, 1f)
        }
    }

    override fun initAnimateDismissProperty(animator: Animator) {
        primaryAnimator?.apply {
            propertyName = "alpha"
            setFloatValues(1f, 0f)
        }
        secondaryAnimator?.apply {
            propertyName = "scaleY"
            // The dismiss animation fades alpha to 0, while the second animator holds scaleY at 1
            // so it still has a target in the set.
            setFloatValues(1f, 1f)
        }
    }

    override fun resetViewAnimateProperty() {
        // Restores all three properties the animators touch, so the next show starts from full
        // size and opacity.
        getView()?.apply {
            scaleX = 1f
            scaleY = 1f
            alpha = 1f
        }
    }
}
