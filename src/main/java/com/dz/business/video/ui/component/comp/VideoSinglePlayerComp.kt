/*
 * Shows a muted single video inside a recycler-aware component, with a cover image on top until
 * playback events arrive. initView binds a PlaybackController to the video view. Attaching to a
 * window registers a lifecycle observer that starts and pauses playback on resume and pause, plus
 * a playback event listener; detaching removes both and stops playback. The url is held as the
 * component's data through setVideoUrl, and startVideo turns it into a one-track media source and
 * starts playing. The listener hides the cover on events with code 3012 and seeks back to zero
 * once progress passes startPosition.
 */
package com.dz.business.video.ui.component.comp

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bytedance.playerkit.player.event.InfoProgressUpdate
import com.bytedance.playerkit.player.playback.PlaybackController
import com.bytedance.playerkit.player.source.MediaSource
import com.bytedance.playerkit.player.source.Quality
import com.bytedance.playerkit.player.source.Track
import com.bytedance.playerkit.utils.event.Dispatcher
import com.bytedance.volc.vod.scenekit.VideoSettings
import com.dz.business.video.databinding.VideoSinglePlayerCompBinding
import com.dz.foundation.imageloader.load
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerItemHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import listener.ActionListenable
import java.util.UUID

class VideoSinglePlayerComp @JvmOverloads constructor(
    mContext: Context,
    attributeSet: AttributeSet? = null,
    defAttrStyle: Int = 0
) : UIConstraintComponent<VideoSinglePlayerCompBinding, String>(
    mContext,
    attributeSet,
    defAttrStyle
), ActionListenable<VideoSinglePlayerComp.ActionListener> {

    override var mActionListener: ActionListener? = null

    /**
     * Created in initView; before that, replay and the listener registration are skipped by the
     * safe calls.
     */
    private var playbackController: PlaybackController? = null

    /**
     * Position past which playback restarts from zero; null disables that restart.
     */
    private var startPosition: Long? = null

    override fun initView() {
        mViewBinding.videoView.apply {
            // A setting value of 0 selects display view 0, and any other value selects 1.
            if (VideoSettings.intValue("common_render_view_type") == 0) {
                selectDisplayView(0)
            } else {
                selectDisplayView(1)
            }
            setDisplayMode(4)
        }
        playbackController = PlaybackController().apply {
            bind(mViewBinding.videoView)
        }

    }


    override fun initListener() {
    }

    override fun initData() {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        attachListeners()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        detachListeners()
        mViewBinding.videoView.stopPlayback()
    }


    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            mViewBinding.videoView.startPlayback()
        }

        override fun onPause(owner: LifecycleOwner) {
            mViewBinding.videoView.pausePlayback()
        }
    }

    /**
     * Runs for each playback event from the controller. Example: with startPosition 5000, an
     * InfoProgressUpdate at 5200 restarts from 0. An event with code 3012 that is not an
     * InfoProgressUpdate counts as position 0 and so never triggers the restart.
     */
    private val eventListener = Dispatcher.EventListener { event ->
        when (event.code()) {
            3012 -> {
                // The cover is hidden on every such event, and setCoverUrl is the only place here
                // that makes it visible again.
                mViewBinding.ivCover.visibility = GONE

                startPosition?.let {
                    if (((event as? InfoProgressUpdate)?.currentPosition ?: 0L) > it) {
                        replay()
                    }
                }
            }
        }
    }

    /**
     * Seeks to the start and resumes through the controller's player; does nothing before initView
     * has created the controller.
     */
    private fun replay() {
        playbackController?.player()?.seekTo(0L)
        playbackController?.player()?.start()
    }

    private fun attachListeners() {
        getUILifecycleOwner()?.lifecycle?.addObserver(lifecycleObserver)
        playbackController?.addPlaybackListener(eventListener)
    }

    private fun detachListeners() {
        getUILifecycleOwner()?.lifecycle?.removeObserver(lifecycleObserver)
        playbackController?.removePlaybackListener(eventListener)
    }

    /**
     * These recycler hooks all delegate to RecyclerItemHelper, passing this component.
     */
    override fun getRecyclerView(): DzRecyclerView? = RecyclerItemHelper.findRecyclerView(this)

    override fun getRecyclerCell(): RecyclerCell<*>? = RecyclerItemHelper.findRecyclerCell(this)

    override fun getRecyclerViewItemPosition(): Int =
        RecyclerItemHelper.findItemPosition(this)

    override fun onCreateRecyclerViewItem(parent: DzRecyclerView, itemView: View) =
        RecyclerItemHelper.createLayoutParams(this, parent, itemView)

    override fun getNestRecyclerView(view: View) =
        RecyclerItemHelper.findNestRecyclerView(this, view)

    override fun decideExposeView() =
        RecyclerItemHelper.decideExposeView(this)

    override fun nestExpose(nest: DzRecyclerView) =
        RecyclerItemHelper.exposeNestRecyclerView(this, nest)

    override fun onExpose(isExpose: Boolean) =
        RecyclerItemHelper.onExpose(this, isExpose)

    fun setCoverUrl(coverUrl: String) {
        // An empty url leaves the cover's current visibility and image unchanged.
        if (coverUrl.isNotEmpty()) {
            mViewBinding.ivCover.visibility = VISIBLE
            mViewBinding.ivCover.load(coverUrl)
        }
    }

    fun setVideoUrl(videoUrl: String) {
        // startVideo reads the url back from mData, so this must be called before it.
        bindData(videoUrl)
    }

    fun startVideo(startPosition: Long?) {
        // Returns without storing startPosition when no url data is set. Each call builds a new
        // media source.
        val mediaSource = buildMediaSource(mData ?: return)
        this.startPosition = startPosition
        mViewBinding.videoView.bindDataSource(mediaSource)
        mViewBinding.videoView.startPlayback()
        // Muting is applied after playback starts, and only if the view already has a player.
        mViewBinding.videoView.player()?.isMuted = true
    }

    private fun buildMediaSource(url: String): MediaSource {
        // A random UUID gives every built source a distinct id.
        val mediaSource = MediaSource(UUID.randomUUID().toString(), 0)
        val track = Track().apply {
            trackType = 1
            this.url = url
            this.quality = Quality(720, "720P")
        }
        mediaSource.tracks = listOf(track)
        return mediaSource
    }

    /**
     * Declares no members of its own and only names the listener type used with ActionListenable.
     */
    interface ActionListener : listener.ActionListener
}
