/*
 * Shows a text overlay with the chapter's backNumInfo.numInfo during the opening part of playback
 * and hides it afterwards. The view is created when a video view is bound. After that, each
 * progress event from the bound controller decides whether the overlay is shown or dismissed.
 * Unbinding dismisses it and stops the events.
 */
package com.dz.business.video.ui.component.layer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bytedance.playerkit.player.event.InfoProgressUpdate
import com.bytedance.playerkit.player.playback.PlaybackController
import com.bytedance.playerkit.player.playback.VideoView
import com.bytedance.playerkit.utils.event.Dispatcher
import com.bytedance.playerkit.utils.event.Event
import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.bytedance.volc.vod.scenekit.ui.video.layer.base.BaseLayer
import com.dz.business.video.R
import com.dz.business.video.data.PageItem

class FilingLayer : BaseLayer() {
    private val playbackListener = Dispatcher.EventListener { event ->
        onPlaybackEvent(event)
    }

    override fun tag(): String {
        return "filing"
    }

    override fun createView(parent: ViewGroup): View {
        val inflate = LayoutInflater.from(parent.context)
            .inflate(R.layout.video_filing_layer, parent, false)
        // setOnClickListener marks a view clickable even when given null, so clickable is cleared
        // afterwards; swapping these two lines would leave the overlay consuming taps.
        inflate.setOnClickListener(null)
        inflate.isClickable = false
        return inflate
    }

    private fun onPlaybackEvent(event: Event) {
        when (event.code()) {
            3012 -> {
                event.cast(InfoProgressUpdate::class.java).also {
                    onProgressUpdate(it.currentPosition, it.duration)
                }
            }
        }
    }

    /**
     * Shown while 0 ≤ position < duration, where duration comes from backNumInfo or defaults to
     * 3000 ms; for example, with no duration, 2999 shows it and 3000 dismisses it. Without an item
     * or backNumInfo it returns without changing visibility.
     */
    private fun onProgressUpdate(currentPosition: Long, totalDuration: Long) {
        val item = pageItem ?: return
        val backNumInfo = item.data?.chapterInfo?.backNumInfo ?: return
        val duration = (backNumInfo.duration ?: 3_000L)

        if (currentPosition in 0 until duration) {
            // Requires the inflated layout root to be a TextView; the text is set again on every
            // update inside the window.
            val textView = view as TextView?
            textView?.text = backNumInfo.numInfo
            show()
        } else {
            dismiss()
        }
    }

    val pageItem: PageItem?
        get() = PageItem.fromVideoItem(VideoItem.get(dataSource()))

    override fun onBindPlaybackController(playbackController: PlaybackController) {
        playbackController.addPlaybackListener(playbackListener)
    }

    override fun onUnbindPlaybackController(playbackController: PlaybackController) {
        dismiss()
        playbackController.removePlaybackListener(playbackListener)
    }

    override fun onBindVideoView(videoView: VideoView) {
        // Creating the view at bind time means it exists before the first progress update tries to
        // fill it.
        createView()
    }
}
