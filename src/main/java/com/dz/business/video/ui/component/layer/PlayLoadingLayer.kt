/*
 * Shows a centered loading indicator on video pages while the player is preparing or buffering,
 * and hides it on the other listed playback events. Every show goes through showOpt, which waits a
 * delay before calling show. Every hide goes through dismiss, which also cancels that pending
 * show, so short stalls finish before the indicator ever appears.
 */
package com.dz.business.video.ui.component.layer

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.playerkit.player.Player
import com.bytedance.playerkit.player.event.InfoBufferingStart
import com.bytedance.playerkit.player.playback.PlaybackController
import com.bytedance.playerkit.utils.event.Dispatcher
import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.bytedance.volc.vod.scenekit.ui.video.layer.base.BaseLayer
import com.dz.business.video.R
import com.dz.business.video.data.PageItem
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager

class PlayLoadingLayer : BaseLayer() {
    private var showTask: TaskHandle? = null

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.video_loading_layer, parent, false)
        // The cast expects the parent to produce FrameLayout.LayoutParams; any other type throws
        // ClassCastException.
        val layoutParams = view.layoutParams as FrameLayout.LayoutParams
        layoutParams.gravity = Gravity.CENTER
        return view
    }

    override fun dismiss() {
        super.dismiss()
        // Cancelling here keeps a show scheduled earlier from appearing after the hide. For
        // example, showOpt at 0 ms followed by dismiss at 400 ms means the indicator never
        // appears.
        showTask?.cancel()
    }

    private val playbackListener = Dispatcher.EventListener { event ->
        when (event.code()) {
            3007 -> {
                val bufferId = event.cast(InfoBufferingStart::class.java).bufferId
                // Event 3007 shows the indicator only if the player is playing.
                if (event.owner(Player::class.java).isPlaying) {
                    showOpt()
                }
            }

            3008 -> {
                dismiss()
            }
            10003 -> {
                dismiss()
            }
            1001 -> {
                val player = event.owner(Player::class.java)
                // For event 1001 the indicator shows while playing and buffering, or while
                // preparing. Anything else hides it.
                if (player.isPlaying && player.isBuffering) {
                    showOpt()
                } else if (player.isPreparing) {
                    showOpt()
                } else {
                    dismiss()
                }
            }
            // Events 1002 and 1003 always schedule a show. The codes below either hide it or, for
            // 3006, 2004 and 3004, apply the playing-and-buffering check.
            1002, 1003 -> {
                showOpt()
            }
            1004 -> {
                dismiss()
            }
            1005 -> {
                dismiss()
            }
            1006 -> {
                dismiss()
            }
            2008 -> {
                dismiss()
            }
            2009 -> {
                dismiss()
            }
            3006 -> {
                val player = event.owner(Player::class.java)
                if ( player.isPlaying && player.isBuffering) {
                    showOpt()
                } else {
                    dismiss()
                }
            }
            2004, 3004 -> {
                val player = event.owner(Player::class.java)
                if (player.isPlaying && player.isBuffering) {
                    showOpt()
                } else {
                    dismiss()
                }
            }
        }
    }
    private fun currentPageItem(): PageItem? =
        PageItem.fromVideoItem(VideoItem.get(dataSource()))

    private fun showOpt(delay: Long = 1000) {
        val pageItem = currentPageItem()
        // A null page item also returns here, since its null type never equals VIDEO.
        if (pageItem?.type != PageItem.PageType.VIDEO) {
            //只显示视频页
            return
        }
        showTask?.cancel()
        // The default delay is 1000 ms. A new call replaces the pending task, so rapid events
        // restart the wait.
        showTask = TaskManager.schedule(delay, {
            show()
        })
    }

    override fun onBindPlaybackController(controller: PlaybackController) {
        controller.addPlaybackListener(playbackListener)
    }

    override fun onUnbindPlaybackController(controller: PlaybackController) {
        controller.removePlaybackListener(playbackListener)
        // Hiding on unbind also cancels any pending show.
        dismiss()
    }

    override fun tag(): String {
        return "loading"
    }
}
