/*
 * Keeps the playing item's definition data in step with the player and shows definition toasts,
 * without a view of its own. Playback events arrive through a listener that is registered only
 * while a controller is bound. They record codec and decoder names, re-apply a stored definition,
 * and start or cancel a delayed network hint. The switchingDefinition flag links
 * checkToChangeDefinition to the later track-change events, so a switch this layer starts itself
 * shows no toast.
 */
package com.dz.business.video.ui.component.layer

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import com.bytedance.playerkit.player.Player
import com.bytedance.playerkit.player.event.InfoTrackChanged
import com.bytedance.playerkit.player.event.InfoTrackWillChange
import com.bytedance.playerkit.player.playback.PlaybackController
import com.bytedance.playerkit.utils.event.Dispatcher
import com.bytedance.playerkit.utils.event.Event
import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.bytedance.volc.vod.scenekit.ui.video.layer.base.BaseLayer
import com.dz.business.video.data.PageItem
import com.dz.foundation.base.manager.task.ScheduledTask
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.Logger
import com.dz.platform.common.toast.ToastUtil
import app.player.VideoPlayerUtil

class DefinitionLayer : BaseLayer() {
    /**
     * Held in a field so the same listener instance that was added on bind can be removed on
     * unbind.
     */
    private val mPlaybackListener = Dispatcher.EventListener { event -> onPlaybackEvent(event) }
    /**
     * Set by checkToChangeDefinition just before it selects a track, and cleared by the next
     * track-changed event; while it is set, both switch toasts are skipped.
     */
    private var switchingDefinition = false
    private var switchToastTask: ScheduledTask? = null

    override fun onBindPlaybackController(playbackController: PlaybackController) {
        playbackController.addPlaybackListener(mPlaybackListener)
    }

    override fun onUnbindPlaybackController(playbackController: PlaybackController) {
        playbackController.removePlaybackListener(mPlaybackListener)
        // Cancels a pending network hint so it cannot fire after this layer stops receiving
        // events.
        cancelSwitchDefinitionToast()
    }

    override fun createView(parent: ViewGroup): View? {
        return null
    }

    override fun tag(): String {
        return "DefinitionLayer"
    }

    private fun onPlaybackEvent(event: Event) {
        when (event.code()) {
            3004 -> {
                // At rendering start the codec id is read from the owning player, or 0 without
                // one, converted by dzaikan_2.dzaikan and written onto the selected URL item every
                // time.
                val codecId = event.owner(Player::class.java)?.getVideoCodecId() ?: 0
                pageItem?.data?.chapterInfo?.videoUrlVo?.selectedVideoUrlItem?.codec =
                    com.bytedance.playerkit.player.dzaikan_2.dzaikan(codecId)

                val existDecoderType = pageItem?.data?.chapterInfo?.videoUrlVo?.selectedVideoUrlItem?.decoderType
                // The decoder type is written at most once: it is overwritten only when missing,
                // empty or "Unknown", so a known value recorded earlier stays.
                if (existDecoderType.isNullOrEmpty() || existDecoderType == "Unknown") {
                    val decodeType = event.owner(Player::class.java)?.getVideoDecoderType() ?: 0
                    val decoderTypeName = com.bytedance.playerkit.player.dzaikan_2.f(decodeType)

                    Logger.d("DefinitionLayer", "VIDEO_RENDERING_START decodeType=$decodeType" +
                            " decoderTypeName=${decoderTypeName}")
                    pageItem?.data?.chapterInfo?.videoUrlVo?.selectedVideoUrlItem?.decoderType = decoderTypeName
                }
            }
            2004 -> {
                checkToChangeDefinition()
            }
            3014 -> {
                if (pageItem?.scene == 1) {
                    event.cast(InfoTrackWillChange::class.java).apply {
                        // No toast for a switch this layer started itself, nor when there is no
                        // current track yet.
                        if (!switchingDefinition && current != null) {
                            if (target?.quality != null) {
                                ToastUtil.show("正在切换到${target?.quality?.qualityDesc}")
                            }
                        }
                    }
                }
            }

            3015 -> {
                if (pageItem?.scene == 1) {
                    event.cast(InfoTrackChanged::class.java).apply {
                        if (!switchingDefinition && pre?.quality != null && current?.quality != null) {
                            val currentDefinition = current.quality?.qualityDesc

                            // The description is captured before scheduling, and the toast appears
                            // one second later.
                            TaskManager.instance.schedule(1_000L) {
                                ToastUtil.show("清晰度已切换到$currentDefinition")
                            }
                        }
                        // Reset whether or not a toast was shown, so the flag covers a single
                        // change; storing the new description makes later checkToChangeDefinition
                        // calls compare against it.
                        switchingDefinition = false
                        pageItem?.data?.chapterInfo?.videoUrlVo?.selectedDefinition = current?.quality?.qualityDesc
                    }
                }
            }

            2008, 2009, 3008 -> {
                cancelSwitchDefinitionToast()
            }

            3007 -> {
                startShowSwitchDefinitionToastTask()
            }
        }
    }

    /**
     * Switches to the track chosen by VideoPlayerUtil.selectTrack only when its description
     * differs from the stored selectedDefinition; for example, stored "720P" with a chosen "540P"
     * sets the flag and selects 540P, while equal values do nothing.
     */
    private fun checkToChangeDefinition() {
        if (pageItem?.scene != 1) return

        val player = player() ?: return
        val item = dataSource() ?: return
        val tracks = item.tracks ?: return
        val track = VideoPlayerUtil.selectTrack(tracks, item)

        val selectDefinition = pageItem?.data?.chapterInfo?.videoUrlVo?.selectedDefinition
        if (track == null || selectDefinition == null) return

        if (selectDefinition != track.quality?.qualityDesc) {
            Logger.d(
                "CompLayer",
                "checkToChangeDefinition ${track.quality?.qualityDesc} current=${player.getCurrentTrack(1)} " +
                        "chapterName = ${pageItem?.data?.chapterInfo?.chapterName}"
            )

            // Set before selectTrack so that the events this call triggers already see the flag.
            switchingDefinition = true
            player.selectTrack(track)
        }
    }

    private fun startShowSwitchDefinitionToastTask() {
        if (pageItem?.scene != 1) return

        val currentTime = SystemClock.elapsedRealtime()
        // At most one hint every ten minutes
        if ((currentTime - lastToastTime < 600_000L)) {
            return
        }

        // No hint when there is nothing to switch to: tracks are null, empty or only one.
        if (dataSource()?.tracks.isNullOrEmpty() || dataSource()?.tracks?.size == 1) {
            return
        }

        val videoTracks = dataSource()?.getTracks(1)
        val size = videoTracks?.size ?: 1
        val player = player()
        val currentTrackDef = player?.getCurrentTrack(1)?.quality?.qualityRes
        // The last entry of getTracks(1) is taken as the best track; if the current track's
        // qualityRes equals it, no hint is scheduled.
        val bestTrackDef = dataSource()?.getTracks(1)?.get(size - 1)?.quality?.qualityRes
        if (currentTrackDef == bestTrackDef) {
            return
        }
        // Cancels any earlier task so at most one hint is pending.
        cancelSwitchDefinitionToast()

        // Shown only if the task is not cancelled within six seconds
        switchToastTask = TaskManager.instance.schedule(6_000L) {
            ToastUtil.show("您当前网络延迟，可在右上角切换清晰度")
            // The timestamp is taken when the hint is shown, not when it is scheduled, so
            // cancelled tasks never start the ten-minute window.
            lastToastTime = SystemClock.elapsedRealtime()
        }
    }

    private fun cancelSwitchDefinitionToast() {
        switchToastTask?.cancel()
    }

    /**
     * Recomputed from the current data source on every access, so each handler reads the item
     * bound now rather than a cached one.
     */
    val pageItem: PageItem? get() = PageItem.fromVideoItem(VideoItem.get(dataSource()))

    companion object {
        // Lives in the companion, so the ten-minute limit is shared by every DefinitionLayer
        // instance.
        private var lastToastTime = 0L
    }
}
