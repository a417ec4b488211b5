/*
 * Shows a seek bar along the bottom of the video and keeps it in step with the player. Playback
 * events feed position and duration into setProgress, which also enforces the chapter preview
 * position through ChapterProgressHelper and decides visibility via syncData. User drags go
 * through the SeekListener. While ChapterProgressHelper reports a seek lock they change nothing;
 * otherwise they show a peek time, hide CompLayer and PauseLayer, then seek and forward the drag
 * end to CompLayer. The userSeekPosition field ties a seek to later progress updates, and
 * touchInterceptorBound lets the controller bind before or after the view exists.
 */
package com.dz.business.video.ui.component.layer

import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.playerkit.player.Player
import com.bytedance.playerkit.player.event.InfoBufferingUpdate
import com.bytedance.playerkit.player.event.InfoProgressUpdate
import com.bytedance.playerkit.player.playback.PlaybackController
import com.bytedance.playerkit.player.playback.VideoView
import com.bytedance.playerkit.player.source.MediaSource
import com.bytedance.playerkit.player.utils.ProgressRecorder
import com.bytedance.playerkit.utils.event.Dispatcher
import com.bytedance.playerkit.utils.event.Event
import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.bytedance.volc.vod.scenekit.ui.video.layer.PauseLayer
import com.bytedance.volc.vod.scenekit.ui.video.layer.base.BaseLayer
import com.dz.business.video.data.PageItem
import com.dz.business.video.ui.component.comp.ProgressBarComp
import com.dz.foundation.base.manager.task.ScheduledTask
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.Logger
import kotlin.math.abs
import unnamed.ChapterProgressHelper

class PlayProgressBarLayer : BaseLayer() {

    private var progressBar: ProgressBarComp? = null
    /**
     * Target of the last user seek. While it is set, setProgress ignores positions more than 1000
     * ms away from it. For example, after a seek to 30000 an update at 12000 is dropped, and one
     * at 29500 is shown and clears the field. It is reset on every controller bind and unbind.
     */
    private var userSeekPosition: Long? = null
    /**
     * Restores the normal bar style 2000 ms after a seek. It is cancelled before a new one is
     * scheduled, so only the latest seek counts.
     */
    private var seekTask: ScheduledTask? = null
    private val playbackListener: Dispatcher.EventListener = Dispatcher.EventListener {
        onPlaybackEvent(it)
    }
    /**
     * Remembers that a controller is bound, so a bar created afterwards still binds its touch
     * interceptor.
     */
    private var touchInterceptorBound: Boolean = false
    /**
     * elapsedRealtime of the last IAA-mode seek to 0, used to throttle checkPreviewProgress.
     */
    private var lastPreviewTime = 0L

    override fun tag(): String {
        return "bottom_progress_bar"
    }

    override fun createView(parent: ViewGroup): View {
        progressBar = ProgressBarComp(parent.context).also { bar ->
            if (touchInterceptorBound) {
                bar.bindTouchInterceptor()
            }
            bar.setOnSeekListener(object : ProgressBarComp.SeekListener {
                override fun onUserSeekStart() {
                    // 播放锁定时拖动进度条，不执行 seek 操作，播放位置不变
                    if(ChapterProgressHelper.isSeekLocked(getCurrentPageItem())){
                        return
                    }else{
                        progressBar?.setSeekBarTouchStyle()
                    }
                }

                override fun onUserSeekPeeking(seekToPosition: Long) {
                    // 播放锁定时拖动进度条，不执行 seek 操作，播放位置不变
                    if(ChapterProgressHelper.isSeekLocked(getCurrentPageItem())){
                        return
                    }else{
                        updatePeekTime(seekToPosition)
                    }
                }

                override fun onUserSeekStop(startPosition: Long, seekPosition: Long) {
                    // 播放锁定时拖动进度条，不执行 seek 操作，播放位置不变
                    if (ChapterProgressHelper.isSeekLocked(getCurrentPageItem())) {
                        // 恢复进度到实际播放位置，取消拖动产生的视觉偏移
                        val player = player()
                        if (player != null) {
                            val actualPosition = player.getCurrentPosition()
                            progressBar?.setCurrentPosition(actualPosition, true)
                        }
                        return
                    }
                    // CompLayer learns of the drag end before the player seeks.
                    dispatchSeekStop(startPosition, seekPosition)
                    seekTask?.cancel()
                    // The pause style holds for 2000 ms, after which the scheduled task returns
                    // the bar to normal style.
                    progressBar?.setSeekBarPauseStyle()
                    seekTask = TaskManager.schedule(2000L) {
                        progressBar?.setSeekBarNormalStyle()
                    }

                    Logger.d("ProgressBarLayer", "onUserSeekStop seekToPosition=$seekPosition")
                    val player = player() ?: return
                    if (player.isInPlaybackState()) {
                        // Set before seeking so that stale updates, arriving before the seek
                        // lands, are filtered out in setProgress.
                        userSeekPosition = seekPosition
                        // Both a completed and a paused player are started, so the seek resumes
                        // playback.
                        if (player.isCompleted()) {
                            player.start()
                        } else if (!player.isPlaying()) {
                            player.start()
                        }
                        val compDuration = ChapterProgressHelper.getChapterDuration(getCurrentPageItem())
                        // A target near the chapter end snaps to the chapter duration itself.
                        // userSeekPosition is cleared because the player's positions would
                        // otherwise be compared against seekPosition rather than the real target.
                        if (compDuration > 0 && ChapterProgressHelper.isNearEnd(seekPosition, compDuration)) {
                            userSeekPosition = null
                            player.seekTo(compDuration)
                        } else {
                            player.seekTo(seekPosition)
                        }
                    }

                    // Reached only when a player exists. Hides the peek time and brings back the
                    // layers hidden during the drag.
                    dismissPeekProgress()
                }
            })
            bar.setSeekBarNormalStyle()
        }
        // The bar sits at the bottom of a FrameLayout, at the parent's full width and wrapping its
        // own height.
        return FrameLayout(parent.context).apply {
            addView(
                progressBar, FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.BOTTOM
                })
        }
    }

    /**
     * Neither super nor show() is called here; visibility comes from syncData instead.
     */
    override fun onBindVideoView(videoView: VideoView) {
        // Nothing.
    }

    override fun onUnbindPlaybackController(controller: PlaybackController) {
        // Cleared so that a bar created while unbound does not bind the interceptor.
        touchInterceptorBound = false
        userSeekPosition = null
        controller.removePlaybackListener(playbackListener)
        progressBar?.unBindTouchInterceptor()
    }

    override fun onVideoViewBindDataSource(dataSource: MediaSource?) {
        syncData()
    }

    override fun onBindPlaybackController(controller: PlaybackController) {
        touchInterceptorBound = true
        userSeekPosition = null
        controller.addPlaybackListener(playbackListener)
        // syncData shows or hides the bar for the current page before the interceptor is bound.
        syncData()
        progressBar?.bindTouchInterceptor()
    }

    // 播放器事件码
    private fun onPlaybackEvent(event: Event) {
        when (event.code()) {
            // setProgress calls syncData whenever the layer is not showing, which may bring it
            // back after these codes.
            2006, 2007, 2009 -> {
                dismiss()
            }

            2008 -> {
                syncProgress()
            }

            1002 -> {
                val player = event.owner(Player::class.java)
                val currentPageItem = getCurrentPageItem()
                // Restores the bar from ProgressRecorder's saved position for this vid, with
                // chapterInfo.totalDuration as the duration. Both values must be above 0.
                if (currentPageItem?.data?.chapterInfo != null) {
                    val videoItem = VideoItem.get(dataSource())
                    val continueStartPosition = ProgressRecorder.getProgress(videoItem?.vid)
                    if (continueStartPosition > 0) {
                        val totalDuration = currentPageItem?.data?.chapterInfo?.totalDuration
                        if ((totalDuration ?: -1L) > 0) {
                            setProgress(continueStartPosition, totalDuration ?: -1L, -1)
                        }
                    }
                    Logger.d(
                        "ProgressBarLayer",
                        "Action.PREPARE  continueStartPosition=$continueStartPosition startTime=${player.startTime} "
                    )
                }
            }

            3012 -> {
                val update = event.cast(InfoProgressUpdate::class.java)
                setProgress(update.currentPosition, update.duration, -1)
                // 拖动预览时间显示中播放到章节预览位置，取消拖动预览时间
                if (progressBar?.isPeekTimeShowing() == true) {
                    val compDuration = ChapterProgressHelper.getChapterDuration(getCurrentPageItem())
                    if (compDuration > 0 && ChapterProgressHelper.isNearEnd(update.currentPosition, compDuration)) {
                        seekTask?.cancel()
                        progressBar?.setSeekBarNormalStyle()
                        dismissPeekProgress()
                    }
                }
            }

            3009 -> {
                // Position and duration of -1 make setProgress skip both, so only its visibility
                // check runs.
                setProgress(-1L, -1L, event.cast(InfoBufferingUpdate::class.java).percent)
            }

            1003 -> {
                val player = event.owner(Player::class.java)
                // For this code, only a paused player triggers a resync.
                if (player.isPaused()) {
                    syncProgress()
                }
            }

            20001 -> {
                if (player() != null) {
                    syncProgress()
                }
            }

            2004 -> {
                syncProgress()
            }

            3004 -> {
                syncProgress()
            }

        }

        // These checks run after the when, so code 2004 both resyncs progress and returns the bar
        // to normal style.
        if (event.code() == 2005) {
            progressBar?.setSeekBarPauseStyle()
        }
        if (event.code() == 2004) {
            progressBar?.setSeekBarNormalStyle()
        }
    }

    private fun updatePeekTime(seekToPosition: Long) {
        // The peek time appears, and the other layers hide, only on the first peek until
        // dismissPeekProgress removes it. Later peeks only move the time.
        if (progressBar?.isPeekTimeShowing() != true) {
            progressBar?.showPeekTime()
            hidePlaybackLayers()
        }

        val player = player()
        val playerDuration = player?.getDuration() ?: 0L
        // Uses the player's duration if it is positive, otherwise the data source's, otherwise 0.
        val dataSourceDuration = if (playerDuration > 0) {
            playerDuration
        } else {
            dataSource()?.duration ?: 0L
        }

        progressBar?.setPeekTimeProgress(seekToPosition, dataSourceDuration)
    }

    private fun setProgress(position: Long, duration: Long, bufferedPercent: Int) {
        // Negative values mean leave unchanged. A negative duration keeps the old one, and a
        // negative position skips the position update and the preview check.
        if (duration >= 0) {
            progressBar?.setDuration(duration)
        }

        if (position >= 0) {
            val userSeek = userSeekPosition
            if (userSeek != null) {
                val period = abs(position - userSeek)
                // An update more than 1000 ms from the seek target is dropped, and so is the
                // visibility check below.
                if (period > 1000) {
                    Logger.d(
                        "PlayProgressBarLayer",
                        "setProgress mUserSeekToPosition=$userSeek currentPosition=$position period=$period"
                    )
                    return
                } else {
                    // The first position within 1000 ms of the target ends the filtering.
                    userSeekPosition = null
                }
            }
            progressBar?.setCurrentPosition(position)
            checkPreviewProgress(position)
        }
        // Lets progress events restore a hidden layer, subject to syncData's page rules.
        if (!isShowing()) {
            syncData()
        }
    }

    /**
     * 播放到章节预览位置时的处理
     */
    private fun checkPreviewProgress(currentPosition: Long) {
        // 节流：回到开头后 500ms 内不再处理
        if (SystemClock.elapsedRealtime() - lastPreviewTime < 500) return

        // 无章节预览位置：重置预览位置，不执行 seek
        if (!ChapterProgressHelper.hasChapter(getCurrentPageItem())) {
            progressBar?.setPreviewPosition(0)
            return
        }

        // The chapter duration serves as the preview position. It is pushed to the bar on every
        // call, so the marker follows the current page.
        val previewPosition = ChapterProgressHelper.getChapterDuration(getCurrentPageItem())
        progressBar?.setPreviewPosition(previewPosition)

        // Nothing more happens until ChapterProgressHelper.isNearEnd reports playback near that
        // position.
        if (!ChapterProgressHelper.isNearEnd(currentPosition, previewPosition)) return

        val currentPageItem = getCurrentPageItem()
        // In IAA mode the video goes back to 0, ignoring the seek lock. The stamped time keeps
        // updates that are still near the end from seeking again within 500 ms.
        val isIAAMode = currentPageItem?.data?.isIAAMode() == true
        if (isIAAMode) {
            // IAA 模式：回到开头继续播放
            progressBar?.setCurrentPosition(0)
            player()?.let { player ->
                if (player.isInPlaybackState()) {
                    lastPreviewTime = SystemClock.elapsedRealtime()
                    player.seekTo(0)
                }
            }
        } else if (!ChapterProgressHelper.isSeekLocked(getCurrentPageItem())) {
            // 未锁定：回到预览位置
            progressBar?.setCurrentPosition(previewPosition)
            // Outside IAA mode, an unlocked page is held at the preview position by seeking back
            // to it. A locked page is left alone.
            player()?.let { player ->
                if (player.isInPlaybackState()) {
                    player.seekTo(previewPosition)
                }
            }
        }

        Logger.d(
            "PlayProgressBarLayer",
            "checkPreviewProgress currentPosition=$currentPosition previewPosition=$previewPosition"
        )
    }

    /**
     * Reads the player through the controller and does nothing unless the player is in playback
     * state.
     */
    private fun syncProgress() {
        controller()?.player()?.let { player ->
            if (player.isInPlaybackState()) {
                setProgress(
                    player.getCurrentPosition(),
                    player.getDuration(),
                    player.getBufferedPercentage()
                )
            }
        }
    }

    /**
     * A null page item leaves visibility as it is. Only VIDEO pages outside IAA mode show the bar;
     * for example, an IAA video hides it.
     */
    private fun syncData() {
        val currentPageItem = getCurrentPageItem()
        if (currentPageItem == null) return

        val isVideo = currentPageItem.type == PageItem.PageType.VIDEO
        val isIAAMode = currentPageItem.data?.isIAAMode() == true
        if (isVideo && !isIAAMode) {
            show()
        } else {
            hide()
        }
    }

    /**
     * With no layer host or no CompLayer, nothing is forwarded.
     */
    private fun dispatchSeekStop(startPosition: Long, seekPosition: Long) {
        val layerHost = layerHost() ?: return
        layerHost.findLayer(CompLayer::class.java)?.dispatchSeekStop(startPosition, seekPosition)
    }

    private fun hidePlaybackLayers() {
        val layerHost = layerHost() ?: return
        // CompLayer is left untouched while ImmersiveLayer reports immersive mode, and PauseLayer
        // animates out only if the player is paused.
        if (!isImmersiveActive()) {
            layerHost.findLayer(CompLayer::class.java)?.hide()
        }
        layerHost.findLayer(PauseLayer::class.java)?.let { pauseLayer ->
            if (player()?.isPaused() == true) {
                pauseLayer.animateDismiss()
            }
        }
    }

    private fun dismissPeekProgress() {
        progressBar?.dismissPeekTime()
        showPlaybackLayers()
    }

    /**
     * Mirrors hidePlaybackLayers. CompLayer is shown only outside immersive mode, and PauseLayer
     * animates back only while the player is paused.
     */
    private fun showPlaybackLayers() {
        val layerHost = layerHost() ?: return
        val compLayer = layerHost.findLayer(CompLayer::class.java)
        if (!isImmersiveActive() && compLayer != null) {
            compLayer.show()
        }
        layerHost.findLayer(PauseLayer::class.java)?.let { pauseLayer ->
            if (player()?.isPaused() == true) {
                pauseLayer.animateShow(false)
            }
        }
    }

    /**
     * Returns false when there is no layer host or no ImmersiveLayer.
     */
    private fun isImmersiveActive(): Boolean {
        val layerHost = layerHost() ?: return false
        return layerHost.findLayer(ImmersiveLayer::class.java)?.isImmersive() == true
    }

    private fun getCurrentPageItem(): PageItem? {
        return PageItem.fromVideoItem(VideoItem.get(dataSource()))
    }
}
