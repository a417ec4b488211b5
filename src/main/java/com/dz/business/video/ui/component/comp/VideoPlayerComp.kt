/*
 * Hosts a vertically paged short-video feed inside a pull-to-refresh layout and keeps playback in
 * step with the screen. Page data arrives through bindData as PageItems and is converted to
 * VideoItems for the scene view. The same list stays readable through pageItemList, so list
 * indices line up with scene positions. Playback events from the scene view are forwarded to a
 * VideoPlayerManager dispatcher, whose observer reacts by pausing or by restoring the display
 * margins, while dialog and lifecycle state decide automatic pause and resume. The manager is
 * reachable only after initPlayerManager has created it; before that, every forwarding call does
 * nothing.
 */
package com.dz.business.video.ui.component.comp

import util.ActivityUtils
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import appevent.EventSender
import appevent.PlayerControlAction
import com.bytedance.playerkit.player.source.Track
import com.bytedance.playerkit.player.utils.ProgressRecorder
import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.ViewPagerUtil
import com.dz.business.video.VideoPlayerManager
import com.dz.business.video.data.PageItem
import com.dz.business.video.data.VideoPlayerInfo
import com.dz.business.video.databinding.VideoPlayerCompBinding
import com.dz.business.video.ui.component.layer.LayerCompAdapter
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.base.utils.ScreenUtils
import com.dz.foundation.base.utils.dp
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.base.ui.dialog.DialogManager
import com.dz.platform.common.base.ui.dialog.PDialogComponent
import dialoghelper.DialogHelper
import app.router.pages.ExpandableItem
import kotlin.math.abs
import listener.ActionListenable
import listener.ActionListener as BaseListener
import app.player.event.PlayerEvent
import app.player.event.PlayerEventObserver
import videofactory.VideoViewFactory
import player.PlayState
import player.PlayerEvents
import source.EventSource

class VideoPlayerComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<VideoPlayerCompBinding, VideoPlayerInfo>(context, attrs, defStyleAttr),
    ActionListenable<VideoPlayerComp.ActionListener> {
    /**
     * Created by initPlayerManager and null until then, so each dispatch through it is skipped
     * before that call.
     */
    var videoPlayerManager: VideoPlayerManager? = null
        private set
    private var playerEventObserver: PlayerEventObserver? = null
    /**
     * The page last reported by handlePageSelected, compared by equality to drop repeated
     * selections and to tell whether an update concerns the visible page.
     */
    private var currentPageItem: PageItem? = null
    private var uiLifecycleOwner: LifecycleOwner? = null
    /**
     * Reads through to the bound data on every access; with no data bound it returns a new empty
     * list, so edits made then are not kept.
     */
    private val pageItemList: MutableList<PageItem>
        get() {
            return mData?.pageItemList ?: mutableListOf()
        }

    override var mActionListener: ActionListener? = null

    /**
     * Epoch milliseconds of the last autoPause call that got past the throttle.
     */
    private var lastAutoPauseTime: Long = 0L
    /**
     * Top margin reached at full drag in scaleVideoPlayerView: status bar height plus 10dp.
     */
    private val topInset = ScreenUtils.getStatusBarHeight(AppModule.application) + 10.dp

    /**
     * Route actions of dialogs that hasBlockingDialog does not count, so playback may continue
     * under them.
     */
    val ignoreDialogList: List<String> =
        listOf("definition_dialog", "speed_dialog", "teenager_mode_dialog")
    /**
     * Registered with the activity's DialogManager only while this view is attached to a window.
     */
    private val dialogListener = object : DialogManager.DialogListener {
        // Forced so the 2000 ms throttle never swallows a dialog pause; the pause still happens
        // only when a blocking dialog or a non-resumed lifecycle is found.
        override fun onDialogShown(dialogManager: DialogManager, dialogComp: PDialogComponent<*>) {
            autoPause(true)
        }

        override fun onDialogDismissed(
            dialogManager: DialogManager,
            dialogComp: PDialogComponent<*>
        ) {
            // Other dialogs may still be open, so resume only once none of them blocks;
            // tryToResumePlay still respects a user's own pause.
            val hasBlockingDialog = hasBlockingDialog()
            if (!hasBlockingDialog) {
                tryToResumePlay()
            }
        }
    }

    /**
     * Replaces every scene item with the converted page list, keeping the order of pageItemList.
     */
    private fun setPlayerData(videoPlayerInfo: VideoPlayerInfo) {
        val videoSetItems = toVideoItems(videoPlayerInfo)
        mViewBinding.sceneView.setItems(videoSetItems)
    }

    /**
     * Pauses the current video when the UI lifecycle is not RESUMED or a blocking dialog is
     * showing. A non-forced call within 2000 ms of the previous one returns at once: with calls at
     * 10000, 11500 and 12000 ms, the second is dropped and the third runs.
     */
    fun autoPause(force: Boolean = false) {
        val now = System.currentTimeMillis()
        if (!force && now - lastAutoPauseTime < 2000) {
            return
        }
        // Stamped before the checks, so a call that ends up not pausing still opens a new 2000 ms
        // window.
        lastAutoPauseTime = now
        // Falls back to the owner found from the view tree when setLifecycleOwner was not called;
        // with neither, nothing is paused.
        if (uiLifecycleOwner == null) {
            uiLifecycleOwner = getUILifecycleOwner()
        }
        val lifecycle = uiLifecycleOwner?.lifecycle ?: return
        val shouldPause = lifecycle.currentState != Lifecycle.State.RESUMED || hasBlockingDialog()
        if (shouldPause) {
            val isPlaying =
                mViewBinding.sceneView.currentItemVideoView?.player()?.isPlaying == true
            if (isPlaying) {
                pausePlay()
            }
        }
    }

    /**
     * Searches the tracks of the scene's current item; a null description matches the first track
     * whose quality or quality description is null.
     */
    fun findTrackByDesc(qualityDesc: String?): Track? {
        val currentItem = mViewBinding.sceneView.getItem(mViewBinding.sceneView.currentItem)
        val tracks = currentItem?.mediaSource?.tracks ?: return null
        return tracks.firstOrNull { it.quality?.qualityDesc == qualityDesc }
    }


    /**
     * Null results from toVideoItem are kept so positions stay aligned with pageItemList; a null
     * page list gives an empty result.
     */
    fun toVideoItems(videoPlayerInfo: VideoPlayerInfo): MutableList<VideoItem?> {
        val items = mutableListOf<VideoItem?>()
        videoPlayerInfo.pageItemList?.forEach { pageItem ->
            items.add(pageItem.toVideoItem())
        }
        return items
    }

    /**
     * Code 3012 triggers a throttled autoPause; code 4001, which handlePageSelected dispatches,
     * restores full-size display margins on the newly selected page.
     */
    fun createPlayerEventObserver(): PlayerEventObserver {
        return object : PlayerEventObserver() {
            override fun onEvent(event: PlayerEvent) {
                when (event.code) {
                    3012 -> {
                        autoPause(false)
                    }

                    4001 -> checkToResetDisplayViewHeight()
                }
            }
        }
    }

    /**
     * Each call builds a new manager and observer; an earlier manager keeps its own observer but
     * is no longer referenced here.
     */
    fun initPlayerManager() {
        videoPlayerManager = VideoPlayerManager()
        playerEventObserver = createPlayerEventObserver()
        playerEventObserver?.let {
            videoPlayerManager?.dispatcher?.addObserver(it)
        }
    }

    /**
     * Converts the scene item back to a PageItem and dispatches event 4001 carrying it, unless it
     * equals the current page, so repeated callbacks for one page send one event.
     */
    fun handlePageSelected(position: Int) {
        val videoItem = mViewBinding.sceneView.getItem(position) ?: return
        val pageItem = PageItem.fromVideoItem(videoItem)
        if (currentPageItem == pageItem) {
            Logger.i("VideoPlayerComp", "onPageItemSelected: same pageItem, ignore")
            return
        }
        currentPageItem = pageItem
        val event = PlayerEvent(4001).apply {
            this.pageItem = pageItem
        }
        videoPlayerManager?.dispatchEvent(event)
    }

    /**
     * Insets the display view: top and bottom margins as given, plus equal side margins taking the
     * same share of the width. With height 2000, width 1000, top 40 and bottom 360 the ratio is
     * 0.2 and each side gets 100, so both dimensions shrink by 20 percent.
     */
    fun applyDragOffset(top: Int, bottom: Int, percent: Float) {
        val currentRadio = (top + bottom).toFloat() / height.toFloat()
        val sideSpacing = (width * currentRadio / 2f).toInt()
        val displayView = mViewBinding.sceneView.currentItemVideoView?.layerHost()?.hostView()
        // Fades the layer host view as the drag grows; percent 0 leaves it opaque and 1 hides it.
        displayView?.alpha = 1f - percent
        mViewBinding.sceneView.currentItemVideoView?.setDisplayViewMargin(
            sideSpacing,
            top,
            sideSpacing,
            bottom
        )
    }

    /**
     * Counts the activity's open dialogs, skipping the ignored route actions and any
     * ExpandableItem that is collapsed; with no activity or no dialog manager, nothing blocks.
     */
    fun hasBlockingDialog() : Boolean {
        val activity = ActivityUtils.getActivity(this) ?: return false
        return DialogHelper.getDialogManager(activity)?.dialogList?.filter { dialogComp ->
            val ignore = (dialogComp is BaseDialogComp<*, *> && ignoreDialogList.contains(dialogComp.getRouteAction()))
            val collapsd = (dialogComp is ExpandableItem && !dialogComp.isExpanded)
            !ignore && !collapsd
        }?.isNotEmpty() ?: false
    }

    /**
     * Pauses the current video and marks its page as user-paused, which later stops
     * tryToResumePlay from restarting it. The mark is set only when a player existed to pause, and
     * exceptions are swallowed.
     */
    fun asUserClickPause() {
        runCatching {
            val pageItem = getPageItem(mViewBinding.sceneView.currentItem)
            if (pageItem == null) {
                return@runCatching
            }
            val videoView = mViewBinding.sceneView.currentItemVideoView
                ?: return@runCatching
            videoView.player()?.also {
                it.pause()
                pageItem.userClickPauseState = true
            }
        }
    }

    /**
     * Restarts from the beginning only when the player reports state 5; any other state is left
     * alone.
     */
    fun checkToReplayCurrentVideo() {
        runCatching {
            val videoView = mViewBinding.sceneView.currentItemVideoView
            if (videoView != null) {
                videoView.player()?.also {
                    if (it.state == 5) {
                        it.seekTo(0)
                        it.start()
                    }
                }
            }
        }
    }

    /**
     * Runs on event 4001; if the display view still has a top or bottom margin from a drag, it is
     * returned to full size and full opacity.
     */
    fun checkToResetDisplayViewHeight() {
        val videoPlayerViewParams = videoDisplayViewParams ?: return
        val displayViewMbt = videoPlayerViewParams.bottomMargin
        val displayViewMtp = videoPlayerViewParams.topMargin
        if (displayViewMbt > 0 || displayViewMtp > 0) {
            applyDragOffset(0, 0, 0f)
        }
    }

    /**
     * Null when there is no current video view or its display view is not laid out with
     * FrameLayout parameters.
     */
    private val videoDisplayViewParams: FrameLayout.LayoutParams?
        get() {
            val displayView = mViewBinding.sceneView.currentItemVideoView?.displayView ?: return null
            return displayView.layoutParams as? FrameLayout.LayoutParams
        }

    /**
     * Indices outside the scene's item count are ignored. The page list is trimmed only when it
     * also holds that index, and the scene item is removed afterwards.
     */
    fun deleteItem(index: Int) {
        if (index >= mViewBinding.sceneView.getItemCount() || index < 0) {
            return
        }
        pageItemList.apply {
            if (index in 0..<size) {
                this.removeAt(index)
            }
        }
        mViewBinding.sceneView.deleteItem(index)
    }

    fun dismissLoadingMore() {
        mViewBinding.refreshLayout.finishLoadMore()
    }

    fun dismissRefreshing() {
        mViewBinding.refreshLayout.finishRefresh()
    }

    fun doRefresh() {
        mViewBinding.refreshLayout.autoRefresh()
    }

    /**
     * Matches by PageItem equality and returns the first equal entry, or -1 for null or absent
     * items.
     */
    fun findItemIndex(obj: PageItem?): Int {
        if (obj == null) {
            return -1
        }
        return pageItemList.indexOf(obj)
    }

    fun getItemSize(): Int {
        return mViewBinding.sceneView.getItemCount()
    }

    /**
     * Out-of-range indices, -1 included, yield null instead of throwing.
     */
    fun getPageItem(itemIndex: Int): PageItem? {
        return if (itemIndex in pageItemList.indices) pageItemList[itemIndex] else null
    }

    fun getVideoBottomViewHeight(): Int {
        return mViewBinding.sceneView.currentItemBottomView?.height
            ?: 0
    }

    override fun initData() {
        initPlayerManager()
    }

    override fun initListener() {
        val adapter = mViewBinding.sceneView.viewPager().adapter
        mViewBinding.sceneView.viewPager()
            .registerOnPageChangeCallback(PreloadPageCallback(adapter, this))
    }

    /**
     * Fires onPreload when the selected page is one of the last two: with 10 items, positions 8
     * and 9 trigger it. The adapter is read once in initListener, so a null adapter there means no
     * preload.
     */
    class PreloadPageCallback(
        private val adapter: RecyclerView.Adapter<*>?,
        private val comp: VideoPlayerComp
    ) : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            adapter?.let {
                val itemCount = adapter.itemCount
                val lastIndex = itemCount - 1
                if (position >= lastIndex - 1) {
                    comp.mActionListener?.onPreload()
                }
            }
        }
    }

    /**
     * Configures the scene: forwarding of playback events, the factory that builds each page's
     * video view with the given layers, autoplay and loop, and the page-selection hook.
     */
    fun initVideoSceneView(
        layerAdapter: LayerCompAdapter? = null,
        autoPlay: Boolean = false,
        loop: Boolean = false
    ) {
        val sceneView = mViewBinding.sceneView

        // Every playback event goes to the manager's dispatcher; only the listed codes also post a
        // play-state change tagged as coming from the player.
        sceneView.addPlaybackListener { event ->
            val playerEvent = PlayerEvent.from(event)
            videoPlayerManager?.dispatchEvent(playerEvent)
            // the page's parts that follow playback (the IAA unlock countdown) hear the player's state
            when (event.code()) {
                2004 -> PlayState.Play
                2005 -> PlayState.Pause
                2006, 2008 -> PlayState.Stop
                else -> null
            }?.let { PlayerEvents.instance().playStateEvent().post(PlayerEvents.PlayStateChange(it, EventSource.Player)) }
        }

        sceneView.setVideoViewFactory(VideoViewFactory().apply {
            this.setLayerAdapter(layerAdapter)
            this.setAutoPlay(autoPlay)
            this.setLoop(loop)
        })

        sceneView.setOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(
                position: Int
            ) {
                handlePageSelected(position)
            }
        })
    }

    /**
     * Starts the refresh layout with both refresh and load-more off; setRefreshEnable and
     * setLoadMoreEnable turn them on. Header drag offsets go to the action listener.
     */
    override fun initView() {
        mViewBinding.refreshLayout.apply {
            //禁用回弹
            setDragRate(1f)
            setEnableHeaderTranslationContent(false)
            setEnableOverScrollBounce(false)
            setEnableScrollContentWhenLoaded(false)

            setHeaderInsetStartPx(
                ScreenUtils.getStatusBarHeight(context) + 12.dp
            ) // 设置顶部间隔

            val triggerDistance = 25f.dp
            // With a 25dp trigger distance this allows 35dp of pull, a rate of 1.4.
            setHeaderMaxDragRate((triggerDistance + 10f.dp) / triggerDistance)
            setHeaderTriggerRate(0.9f)

            setEnableRefresh(false)
            setEnableLoadMore(false)
        }
        mViewBinding.refreshHeader.setRefreshDragListener(object : VideoRefreshHeader.DragListener {
            override fun onDrag(dragOffset: Float) {
                mActionListener?.onRefreshDrag(dragOffset)
            }
        })
        ViewPagerUtil.attachScrollFix(mViewBinding.sceneView.viewPager())
    }

    /**
     * Only positions that already hold an item are accepted, so an index equal to the list size
     * adds nothing. The page list and the scene receive the item at the same index.
     */
    fun insertItem(
        index: Int,
        pageItem: PageItem
    ) {
        pageItemList.apply {
            if (index in 0..<size) {
                this.add(index, pageItem)
                mViewBinding.sceneView.insertItem(index, pageItem.toVideoItem())
            }
        }
    }

    override fun onAttachedToWindow() {
        ActivityUtils.getActivity(this)?.let {
            DialogHelper.getDialogManager(it)?.addListener(dialogListener)
        }
        super.onAttachedToWindow()
    }


    /**
     * True only when the current video view's layers consumed the back press.
     */
    fun onBackPress(): Boolean {
       return mViewBinding.sceneView.currentItemVideoView?.layerHost()?.onBackPressed() == true
    }

    /**
     * Dispatches event 4008 with the new data; the updatePageItem methods call this only for the
     * current page.
     */
    fun onCurrentPageItemUpdate(item: PageItem) {
        val event = PlayerEvent(4008).apply {
            pageItem = item
        }
        videoPlayerManager?.dispatchEvent(event)
    }

    override fun onDetachedFromWindow() {
        ActivityUtils.getActivity(this)?.let {
            DialogHelper.getDialogManager(it)?.removeListener(dialogListener)
        }
        super.onDetachedFromWindow()
    }

    /**
     * Returns false only when the pause call throws; having no current video view still gives
     * true. resumePlay and setSpeed follow the same rule.
     */
    fun pausePlay(): Boolean {
        return runCatching {
            mViewBinding.sceneView.currentItemVideoView?.player()?.pause()
            true
        }.getOrElse {
            false
        }
    }

    /**
     * Saves the chapter's continueStartPosition as the progress for the item's vid; nothing is
     * recorded if any link of that chain is null.
     */
    fun recordItemProgress(pageItem: PageItem) {
        pageItem.data?.chapterInfo?.continueStartPosition?.toLong()?.also {
            Logger.i(
                "VideoPlayerComp",
                "recordItemProgress chapterId=${pageItem.data?.chapterInfo?.chapterId} continueStartPosition=$it"
            )
            ProgressRecorder.recordProgress(
                pageItem.getItemVid(), it
            )
        }
    }

    fun registerOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) {
        mViewBinding.sceneView.viewPager().registerOnPageChangeCallback(callback)
    }

    /**
     * Seeks to zero and starts whatever the player state, unlike checkToReplayCurrentVideo;
     * exceptions are swallowed.
     */
    fun replayCurrentVideo() {
        runCatching {
            mViewBinding.sceneView.currentItemVideoView?.player()?.seekTo(0)
            mViewBinding.sceneView.currentItemVideoView?.player()?.start()
        }
    }

    fun resumePlay(): Boolean {
        return runCatching {
            Logger.i("VideoPlayerComp", "resumePlay: ")
            mViewBinding.sceneView.play()
            true
        }.getOrElse {
            false
        }
    }

    /**
     * Follows a vertical drag. currentY becomes the bottom margin, and topInset scaled by currentY
     * over viewHeight becomes the top margin. A jump larger than 80 percent of the view height is
     * animated instead of applied at once.
     */
    fun scaleVideoPlayerView(vel: Float, currentY: Int, viewHeight: Float) {
        val percent = currentY / viewHeight
        val videoPlayerViewParams =
            videoDisplayViewParams
                ?: return
        val newMbt = (topInset * percent).toInt()
        val displayViewMbt = videoPlayerViewParams.bottomMargin
        val displayViewMtp = videoPlayerViewParams.topMargin
        val deltaMtp = abs(newMbt - displayViewMtp)
        val deltaMbt = abs(currentY - displayViewMbt)
        if (deltaMbt == 0) {
            return
        }
        if (deltaMbt > viewHeight * 0.8f) {
            val isToBigger = currentY > displayViewMbt
            // Duration scales with distance over velocity: a deltaMbt of 900 at vel 3000 gives 200
            // times 0.3, which is 60 ms.
            val duration = (200f * (deltaMbt / vel)).toLong()
            val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
            valueAnimator.setDuration(duration)
            valueAnimator.addUpdateListener { animator ->
                val factor = animator.animatedValue as Float
                var newDisplayViewMtp: Int
                var newDisplayViewMbt: Int
                // When growing, the deltas are added to the starting margins; otherwise they are
                // subtracted, moving toward the targets as factor goes from 0 to 1.
                if (isToBigger) {
                    newDisplayViewMtp = displayViewMtp + (deltaMtp * factor).toInt()
                    newDisplayViewMbt = displayViewMbt + (deltaMbt * factor).toInt()
                } else {
                    newDisplayViewMtp = displayViewMtp - (deltaMtp * factor).toInt()
                    newDisplayViewMbt = displayViewMbt - (deltaMbt * factor).toInt()
                }
                applyDragOffset(newDisplayViewMtp, newDisplayViewMbt, percent)
            }
            valueAnimator.start()
        } else {
            applyDragOffset(newMbt, currentY, percent)
        }
    }

    fun selectItem(index: Int, smoothScroll: Boolean) {
        mViewBinding.sceneView.setCurrentItem(index, smoothScroll)
    }

    fun selectTrack(definition: String) {
        val track = findTrackByDesc(definition)
        if (track != null) {
            mViewBinding.sceneView.currentItemVideoView?.player()?.selectTrack(track)
        }
    }

    fun setInterceptStartPlaybackOnResume(intercept: Boolean) {
        mViewBinding.sceneView.setInterceptStartPlaybackOnResume(intercept)
    }

    /**
     * Becomes the owner that autoPause checks. It also binds the manager and the scene to the same
     * lifecycle, so the manager is bound only if initPlayerManager ran first.
     */
    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        uiLifecycleOwner = lifecycleOwner
        videoPlayerManager?.bindLifecycle(lifecycleOwner)
        mViewBinding.sceneView.setLifeCycle(lifecycleOwner.lifecycle)
    }

    /**
     * Each call installs a fresh listener forwarding to mActionListener; the enable flag alone
     * decides whether load-more can trigger. setRefreshEnable does the same for refresh.
     */
    fun setLoadMoreEnable(enable: Boolean) {
        mViewBinding.refreshLayout.setEnableLoadMore(enable)
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            mActionListener?.onLoadMore()
        }
    }
    fun setRefreshDragVisibility(isVisible: Boolean) {
        mViewBinding.refreshHeader.setDragVisibility(isVisible)
    }
    fun setRefreshEnable(enable: Boolean) {
        mViewBinding.refreshLayout.setEnableRefresh(enable)
        mViewBinding.refreshLayout.setOnRefreshListener {
            mActionListener?.onRefresh()
        }
    }

    fun setSpeed(speed: Float): Boolean {
        return runCatching {
            mViewBinding.sceneView.currentItemVideoView?.player()?.setSpeed(speed)
            true
        }.getOrElse {
            false
        }
    }

    fun stopPlay() {
        runCatching {
            mViewBinding.sceneView.currentItemVideoView?.player()?.stop()
        }
    }

    /**
     * Pause control events from the app event bus force an autoPause, bypassing the throttle.
     */
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        EventSender.getCore().eventSender.subscribe(lifecycleTag) { event ->
            if (event.action == PlayerControlAction.Pause) {
                autoPause(true)
            }
        }
    }

    /**
     * Resumes the current page unless its player is paused and the page was paused by the user; a
     * missing player still reaches resumePlay.
     */
    fun tryToResumePlay() {
        val playerView = mViewBinding.sceneView.currentItemVideoView
        val player = playerView?.player()
        val playerInPause = playerView != null && player?.isPaused == true
        if (playerInPause) {
            val pageItem = getPageItem(mViewBinding.sceneView.currentItem)
            if (pageItem?.userClickPauseState == true) {
                return
            }
        }
        resumePlay()
    }

    fun unregisterOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) {
        mViewBinding.sceneView.viewPager().unregisterOnPageChangeCallback(callback)
    }

    /**
     * Finds the page by equality, replaces the whole scene item, and notifies the manager if it is
     * the current page; pages not in the list are ignored.
     */
    fun updatePageItem(pageItem: PageItem) {
        val currentItem = findItemIndex(pageItem)
        if (currentItem < 0) {
            return
        }
        val videoItem: VideoItem = pageItem.toVideoItem()
        mViewBinding.sceneView.replaceItem(currentItem, videoItem)
        if (this.currentPageItem == pageItem) {
            onCurrentPageItemUpdate(pageItem)
        }
    }

    /**
     * Works like updatePageItem, but the scene refreshes only the item's extra data instead of
     * replacing the item.
     */
    fun updatePageItemOnlyExtraData(pageItem: PageItem) {
        val currentItem = findItemIndex(pageItem)
        if (currentItem < 0) {
            return
        }
        val videoItem: VideoItem = pageItem.toVideoItem()
        mViewBinding.sceneView.updateItemExtra(currentItem, videoItem)
        if (this.currentPageItem == pageItem) {
            onCurrentPageItemUpdate(pageItem)
        }
    }

    /**
     * Null data updates only the base binding and leaves the scene's items as they were.
     */
    override fun bindData(data: VideoPlayerInfo?) {
        super.bindData(data)
        if (data != null) {
            setPlayerData(data)
        }
    }

    /**
     * Callbacks to the host: header drag offset, load-more and refresh requests, and the near-end
     * preload signal.
     */
    interface ActionListener : BaseListener {
        fun onRefreshDrag(drag: Float)

        fun onLoadMore()

        fun onRefresh()

        fun onPreload()
    }
}
