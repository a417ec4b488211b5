/*
 * Hides the video page's component overlay after a short countdown while playback runs, and brings
 * it back on certain playback events, on a new data source, on a back press or on unbinding.
 * Controller events start or cancel the countdown, and the countdown ends in setImmersive(true).
 * Every real change of state goes through setImmersive, which toggles CompLayer and PauseLayer2
 * and posts the new flag on ImmersionEvents. The immersive, savedImmersive and countDownTask
 * fields are shared by all paths, so each entry point cancels or restarts the single pending
 * countdown before it changes state.
 */
package com.dz.business.video.ui.component.layer

import android.view.View
import android.view.ViewGroup
import com.bytedance.playerkit.player.playback.PlaybackController
import com.bytedance.playerkit.player.playback.VideoLayerHost
import com.bytedance.playerkit.player.playback.VideoView
import com.bytedance.playerkit.player.source.MediaSource
import com.bytedance.playerkit.utils.event.Dispatcher
import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.bytedance.volc.vod.scenekit.ui.video.layer.base.BaseLayer
import com.dz.business.video.data.PageItem
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import events.ImmersionEvents
import unnamed.ImmersionRules

/**
 * When immersiveEnabled is false no countdown starts, so immersive mode is then entered only
 * through enterImmersiveIfPlaying.
 */
class ImmersiveLayer(
    private val immersiveEnabled: Boolean
) : BaseLayer(), VideoLayerHost.BackPressedHandler {

    private var immersive = false
    /**
     * Snapshot of immersive taken by enterImmersiveIfPlaying. restoreFromImmersive acts only when
     * it is false, so a state the layer was already in before is not undone.
     */
    private var savedImmersive = false
    private var countDownTask: TaskHandle? = null
    private var countDownSeconds = 3

    // ---- 事件监听 ----
    private val playbackListener = Dispatcher.EventListener { event ->
        when (event.code()) {
            // Event 1003 schedules immersion. Events 1004, 1005, 2005 and 2006 drop the pending
            // countdown and show the overlay again.
            1003 -> startCountDown()
            1004,
            1005,
            2005,
            2006 -> {
                countDownTask?.cancel()
                setImmersive(false)
            }
        }
    }

    // ---- 初始化与回收 ----

    private fun registerBackHandler() {
        val pageInfo = currentPageItem() ?: return
        if (pageInfo.type == PageItem.PageType.VIDEO) {
            // Back presses are intercepted only on VIDEO pages, registered with priority 0.
            layerHost()?.registerBackPressedHandler(this, 0)
        }
    }

    private fun releaseImmersive() {
        layerHost()?.unregisterBackPressedHandler(this)
        countDownTask?.cancel()
        countDownTask = null
        setImmersive(false)
    }

    // ---- 沉浸控制 ----

    /**
     * 进入沉浸模式（如果正在播放）。
     * 保存当前沉浸状态，用于后续恢复。
     */
    fun enterImmersiveIfPlaying() {
        val player = player()
        if (player?.isInPlaybackState == true) {
            savedImmersive = immersive
            if (!savedImmersive) {
                setImmersive(true)
            }
        }
    }

    /**
     * 从沉浸模式下恢复（仅当进入前未处于沉浸状态时）。
     * 恢复后重新启动倒计时，稍后自动进入沉浸。
     */
    fun restoreFromImmersive() {
        if (!savedImmersive) {
            val player = player()
            if (player?.isInPlaybackState == true) {
                setImmersive(false)
                startCountDown()
            }
        }
    }

    /**
     * 播放状态下退出沉浸模式。
     * 如果当前处于沉浸模式，则重新启动倒计时。
     */
    fun resetImmersiveOnPause() {
        val player = player()
        if (player?.isInPlaybackState == true) {
            // immersive is read before setImmersive(false) clears it, so the countdown restarts
            // only if the overlay was hidden: immersive true means the countdown is rescheduled,
            // then the overlay is shown.
            if (immersive) {
                startCountDown()
            }
            setImmersive(false)
        }
    }

    fun isImmersive(): Boolean = immersive

    // ---- 内部工具 ----

    private fun startCountDown() {
        if (!immersiveEnabled) return
        val pageInfo = currentPageItem()
        if (ImmersionRules.isExcluded(pageInfo)) return

        countDownTask?.cancel()
        // Any previous countdown is cancelled first so only one is pending. The callback enters
        // immersive mode when its tick value equals countDownSeconds - 1, which is 2 with the
        // default of 3.
        countDownTask = TaskManager.scheduleRepeat(countDownSeconds, 1000L, 1000L) { time ->
            if (time == countDownSeconds - 1) {
                setImmersive(true)
            }
        }
    }

    private fun setImmersive(open: Boolean) {
        // A repeated call with the same value does nothing, so no duplicate event is posted.
        // Without a layer host the state stays unchanged.
        if (immersive == open) return
        val layerManager = layerHost() ?: return
        val compLayer = layerManager.findLayer(CompLayer::class.java)
        if (open) {
            compLayer.hide()
            val pauseLayer = layerManager.findLayer(PauseLayer2::class.java)
            pauseLayer.dismiss()
        } else {
            compLayer.show()
        }
        immersive = open
        ImmersionEvents.instance.eventHub().post(open)
    }

    private fun currentPageItem(): PageItem? =
        PageItem.fromVideoItem(VideoItem.get(dataSource()))

    // ---- BaseLayer ----
    override fun createView(parent: ViewGroup): View? = null

    override fun onBindPlaybackController(controller: PlaybackController) {
        controller.addPlaybackListener(playbackListener)
        registerBackHandler()
    }

    override fun onUnbindPlaybackController(controller: PlaybackController) {
        controller.removePlaybackListener(playbackListener)
        releaseImmersive()
    }

    override fun onVideoViewClick(videoView: VideoView?) {
    }

    /**
     * A newly bound source that maps to a page item resets the layer: the countdown is cancelled
     * and the overlay shown.
     */
    override fun onVideoViewBindDataSource(dataSource: MediaSource?) {
        val pageInfo = currentPageItem()
        if (pageInfo != null) {
            countDownTask?.cancel()
            countDownTask = null
            setImmersive(false)
        }
    }

    // ---- BackPressedHandler ----
    override fun onBackPressed(): Boolean {
        // Back is consumed only while immersive: the overlay returns and the countdown restarts.
        // Otherwise false lets other handlers run.
        if (isImmersive()) {
            startCountDown()
            setImmersive(false)
            return true
        }
        return false
    }

    override fun tag(): String = "ImmersiveLayer"
}
