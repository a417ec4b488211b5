/*
 * Hosts one view component, built by a LayerCompAdapter, as a player layer and passes playback
 * state on to it. createView asks the adapter for the component and stores it. Binding a
 * PlaybackController then registers the shared event listener and reports page selection, and
 * unbinding undoes both. Data-source binds and refreshes turn the current data source into a
 * PageItem for the component, and selected player event codes become component callbacks. Other
 * layers reach the component through the dispatch methods. Like every other component call, these
 * do nothing until createView has set it.
 */
package com.dz.business.video.ui.component.layer

import android.view.View
import android.view.ViewGroup
import com.bytedance.playerkit.player.event.InfoProgressUpdate
import com.bytedance.playerkit.player.playback.PlaybackController
import com.bytedance.playerkit.player.playback.VideoView
import com.bytedance.playerkit.player.source.MediaSource
import com.bytedance.playerkit.utils.event.Dispatcher
import com.bytedance.playerkit.utils.event.Event
import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.bytedance.volc.vod.scenekit.ui.video.layer.base.BaseLayer
import com.dz.business.video.data.PageItem
import com.dz.business.video.ui.component.comp.BaseVideoLayerComp
import com.dz.foundation.base.utils.Logger

open class CompLayer(
    private val mLayerCompAdapter: LayerCompAdapter,
    private val mLayerItem: LayerCompAdapter.LayerItem
) : BaseLayer() {

    /**
     * Null until createView runs, and stays null if the adapter returns null. Every call on it is
     * a safe call, so events that arrive earlier are dropped.
     */
    private var comp: BaseVideoLayerComp<*>? = null
    /**
     * Held as one instance so the same object goes to both addPlaybackListener and
     * removePlaybackListener.
     */
    private val eventListener = Dispatcher.EventListener {
        onEvent(it)
    }

    /**
     * The tag is the component's view class name, so layers built from different LayerItem classes
     * get distinct tags.
     */
    override fun tag(): String {
        return mLayerItem.layerClass.name
    }

    override fun createView(parent: ViewGroup): View? {
        Logger.d("CompLayer", "createView")
        return mLayerCompAdapter.createComp(parent, mLayerItem).also {
            comp = it
            // Gives the component a reference back to this layer.
            it?.layer = this
        }
    }

    override fun onBindPlaybackController(controller: PlaybackController) {
        controller.addPlaybackListener(eventListener)
        comp?.onPageSelected()
    }

    override fun onUnbindPlaybackController(controller: PlaybackController) {
        controller.removePlaybackListener(eventListener)
        comp?.onPageUnSelected()
    }

    override fun onVideoViewBindDataSource(dataSource: MediaSource) {
        // Nothing is bound when the data source does not yield a PageItem.
        getCurrentPageItem()?.let { comp?.bindData(it) }
    }

    override fun onVideoViewRefreshDataSource(dataSource: MediaSource?) {
        getCurrentPageItem()?.let { comp?.bindData(it) }
    }

    override fun onBindVideoView(videoView: VideoView) {
        super.onBindVideoView(videoView)
        show()
    }

    fun dispatchPlayButtonClick(positive: Boolean) {
        comp?.onPlayActionButtonClick(positive)
    }

    fun dispatchSeekStop(startPosition: Long, seekPosition: Long) {
        comp?.onSeekBarUserDragStop(startPosition, seekPosition)
    }

    fun dispatchScrollStop(direction: Float) {
        comp?.onScrollRTLStop(direction)
    }

    private fun getCurrentPageItem(): PageItem? {
        return PageItem.fromVideoItem(VideoItem.get(dataSource()))
    }

    // 播放器事件码
    private fun onEvent(event: Event) {
        when (event.code()) {
            1001, 1002, 2004 -> {
                val player = player()
                // For codes 1001, 1002 and 2004 alike, the video size is copied into chapterInfo
                // only once the player reports a positive width.
                if (player != null && player.videoWidth > 0) {
                    val currentPageItem = getCurrentPageItem()
                    currentPageItem?.data?.chapterInfo?.let { chapterInfo ->
                        chapterInfo.videoWidth = player.videoWidth
                        chapterInfo.videoHeight = player.videoHeight
                    }
                }
                // 开始播放时通知组件
                if (event.code() == 2004) {
                    comp?.onPlayStateStarted()
                }
            }

            3012 -> {
                val update = event.cast(InfoProgressUpdate::class.java)
                comp?.onProgressUpdate(update.currentPosition, update.duration)
            }

            3015 -> {
                comp?.onTrackChanged()
            }

            2005 -> {
                comp?.onPlayStatePaused()
            }

        }
    }
}
