/*
 * Runs a paged video player for one book's chapters. initData sets up PlayBehavior and asks the
 * view model to refresh. The view model answers through the PlayDetailView callback, and the first
 * showPageItems builds the player layers and binds the page list. Player events from the
 * dispatcher then go to handlers for the speed guide, page enter and leave, play-next or replay,
 * progress errors, preview end and the HD badge. Event hubs subscribed in subscribeEvent drive
 * chapter selection, bookshelf state, recharge and VIP results, definition changes and scroll
 * scaling. Handlers change mViewModel.pageItems first, then push the changed items to
 * videoPlayerComp.
 */
package com.dz.business.video.feed.detail.ui.page

import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.bcommon.OperationFlows as BCommonEvents
import com.dz.business.base.bcommon.BCommonBridge as BCommonService
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.BaseChapterInfo
import com.dz.business.base.detail.DetailMR
import com.dz.business.base.detail.intent.VideoDetailSceneEnum
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.base.recharge.intent.RechargeVipIntent
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.utils.AppUserUtils
import com.dz.business.base.video_feed.VideoFeedMR
import com.dz.business.bridge.util.BridgeUtil as BridgeUtils
import com.dz.business.track.trace.SourceNode
import com.dz.business.video.data.PageItem
import com.dz.business.video.data.PullOrderScene
import com.dz.business.video.data.VideoLoadInfo
import com.dz.business.video.data.VideoPlayerInfo
import com.dz.business.video.feed.R
import com.dz.business.video.feed.databinding.VideoFeedPlayDetailActivityBinding
import com.dz.business.video.feed.detail.data.LoadChapterResult
import com.dz.business.video.feed.detail.data.UnlockInfo
import com.dz.business.video.feed.detail.presenter.AdShowPresenter as AdUnlockPresenter
import com.dz.business.video.feed.detail.presenter.LoadResultPresenter
import com.dz.business.video.feed.detail.presenter.OrderRefreshCheckPresenter
import com.dz.business.video.feed.detail.ui.component.BisLayerComp
import com.dz.business.video.feed.detail.ui.component.VideoDefinitionOption
import com.dz.business.video.feed.detail.ui.component.VideoTitleBarComp
import com.dz.business.video.feed.detail.vm.PlayDetailActivityVM
import com.dz.business.video.feed.utils.DrawAdItemManager
import com.dz.business.video.feed.utils.PlayBehavior
import com.dz.business.video.ui.component.layer.LayerCompAdapter
import com.dz.foundation.base.manager.task.Task
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.base.utils.ScreenUtils
import com.dz.foundation.network.requester.RequestException
import com.gyf.immersionbar.BarHide
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import app.ad.countdown.AdConfig as AdEvents
import adevent.AdService
import event.BookshelfManagerHolder
import app.video.detail.PlayDetailData as PlayDetailEventHub
import detaillayer.DetailLayerCompAdapter
import detailpage.PageTheme
import detailpage.PlayDetailHeightHolder
import dialoghelper.DialogHelper
import app.player.event.PlayerEvent
import app.player.event.PlayerEventObserver
import scene.CatalogScene
import com.dz.business.base.video_feed.data.CatalogChapterInfo
import events.ImmersionEvents
import playerstate.PlayerStateEvents
import order.OrderEvents as RechargeEvents
import resume.ResumeRefresher
import settings.PlayerKV
import branovia.BranoViaStack
import unnamed.ChapterProgressHelper as PageItemUtils
import event.VideoFeedEvents

@NBSInstrumented
class PlayDetailActivity : BaseActivity<VideoFeedPlayDetailActivityBinding, PlayDetailActivityVM>() {
    /**
     * Applies chapter load results and watches page changes; initListener registers its page
     * callback and releasePresenters unregisters it.
     */
    private val loadResultPresenter by lazy { LoadResultPresenter(this, mViewModel, mViewBinding) }
    /**
     * Started in initData; the recharge observer calls its refreshIfNeeded before unlocking a
     * chapter that has no loaded video URL.
     */
    private val orderRefreshCheckPresenter by lazy { OrderRefreshCheckPresenter(this, mViewModel, mViewBinding) }
    /**
     * Lazy, so the ad presenter is built on first use; onDestroy calls release on it, which also
     * creates it if nothing used it before.
     */
    private val adUnlockPresenter by lazy { AdUnlockPresenter(mViewModel, mViewBinding) }
    /**
     * Set up in initData and registered as a player dispatcher observer in initVideoPlayer; the
     * view-model callbacks forward loading and error states to it.
     */
    val playBehavior = PlayBehavior()
    /**
     * Guards initVideoPlayer so the layers, listener and dispatcher observers are set up only
     * once, even though every showPageItems call invokes it.
     */
    private var bottomLayerInitialized = false
    /**
     * Makes bindLifecycle on the speed guide run only on the first matching player event, while
     * its bookId is still updated on every later one.
     */
    private var speedGuideShown = false
    /**
     * Elapsed-realtime timestamp of the last error-triggered refresh in onProgressTick; starting
     * at 0 lets the first matching error refresh at once.
     */
    private var lastPlaybackCheckTime = 0L
    /**
     * Pending delayed 1080p switch; kept so a new request or releaseResources can cancel it.
     */
    private var autoSwitchTask: Task? = null
    /**
     * Built on first access with the share info, player component and currentBookId read at that
     * moment; it is used by the enterState observer and by userInfoChanged.
     */
    private val mDrawAdItemManager by lazy {
        DrawAdItemManager(
            1,
            uiId,
            mViewModel.getShareInfo(),
            mViewBinding.videoPlayerComp,
            mViewModel.currentBookId
        )
    }

    /**
     * Places the status view below the title bar so the bar stays usable while loading or error
     * states show.
     */
    override fun createStatusComponent(): StatusComponent {
        return super.createStatusComponent().bellow(mViewBinding.titleBar)
    }

    /**
     * The status bar is transparent, which is why initView pushes the title bar and top line down
     * by the status bar height.
     */
    override fun initImmersionBar() {
        getImmersionBar().transparentStatusBar()
            .navigationBarColor(R.color.video_feed_FF0F0F0F)
            .navigationBarDarkIcon(false)
            .statusBarDarkFont(false)
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .init()
    }

    /**
     * Both views are in a ConstraintLayout; the casts would throw if the layout changed to another
     * parent type.
     */
    override fun initView() {
        val statusBarHeight = ScreenUtils.getStatusBarHeight(this)
        mViewBinding.titleBar.layoutParams = (mViewBinding.titleBar.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = statusBarHeight
        }
        mViewBinding.vTopLine.layoutParams =(mViewBinding.vTopLine.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = statusBarHeight
        }
    }

    /**
     * Order matters: share info, the start time and PlayBehavior are set before observeViewModel
     * and refreshVideoInfo, so callbacks from the refresh find them ready.
     */
    override fun initData() {
        BridgeUtils.init()
        mViewModel.getShareInfo().bookAlias = mViewModel.intent?.bookAlias
        // Kept in seconds; isBackPressConsumed compares it with the current time to spot an exit
        // within 5 seconds.
        mViewModel.startTime = System.currentTimeMillis() / 1000
        setTitle("二级播放器")
        mViewModel.syncSourceNode()
        playBehavior.playMode = 1
        playBehavior.scene = mViewModel.intent?.enterMode
        playBehavior.bindSource(mViewModel.intent?.routeSource, object : PlayBehavior.SourceChangeListener {
            override fun onSourceChanged(newSource: String) {
                mViewModel.setSource(newSource)
            }
        })
        playBehavior.bookId = mViewModel.intent?.bookId
        orderRefreshCheckPresenter.start()
        observeViewModel()
        mViewModel.refreshVideoInfo()
    }

    /**
     * The back button on the title bar goes through the same isBackPressConsumed check as the
     * system back key before finishing.
     */
    override fun initListener() {
        mViewBinding.titleBar.setActionListener(object : VideoTitleBarComp.ActionCallback {
            override fun onBackClick() {
                if (isBackPressConsumed()) {
                    return
                }
                finish()
            }

            override fun onHdClick() {
                showDefinitionDialog()
            }
        })
        loadResultPresenter.registerPageChangeCallback()
    }

    /**
     * Called from showPageItems, so the player is built only after enterState may have arrived and
     * the first page list exists.
     */
    private fun initVideoPlayer() {
        if (bottomLayerInitialized) {
            return
        }
        bottomLayerInitialized = true
        val scene: LayerCompAdapter = DetailLayerCompAdapter()
        scene.addLayerItem(LayerCompAdapter.LayerItem(BisLayerComp::class.java))
        val enterBean = mViewModel.enterState.value
        // IAA mode here means enterState has no bottom ad operation and the VIP status is not 1; a
        // null enterState counts as no bottom ad.
        val isIaa = enterBean?.bottomAdvertOperate == null && PlayerKV.getVipStatus() != 1
        // Working through the logic, the selector is shown only when a bottom ad operation exists
        // and the VIP status is not 1, because VIP status 1 already fails the second test.
        mViewModel.getShareInfo().showContentAreaChapterSelector = !isIaa && PlayerKV.getVipStatus() != 1
        mViewBinding.videoPlayerComp.apply {
            setLifecycleOwner(this@PlayDetailActivity)
            initVideoSceneView(scene, true, isIaa)
            setRefreshEnable(true)
            setRefreshDragVisibility(false)
            setLoadMoreEnable(false)
            // The listener gets this component so its onRefresh can dismiss the refresh indicator.
            setActionListener(PlayDetailPlayerListener(this))
            // If the player manager or its dispatcher is null, neither the event observer nor
            // playBehavior is registered, and no player events reach this activity.
            videoPlayerManager?.dispatcher?.let { dispatcher ->
                dispatcher.addObserver(object : PlayerEventObserver() {
                    override fun onEvent(event: PlayerEvent) {
                        when (event.code) {
                            // 倍速引导
                            1003 -> {
                                // The guide is only fed when PlayerKV reports no free time.
                                if (!PlayerKV.hasFreeTime()) {
                                    this@PlayDetailActivity.mViewBinding.speedGuideComp.bookId = event.pageItem?.data?.bookId
                                    if (!speedGuideShown) {
                                        speedGuideShown = true
                                        this@PlayDetailActivity.mViewBinding.speedGuideComp.bindLifecycle()
                                    }
                                }
                            }

                            // 进入页面
                            4001 -> {
                                event.pageItem?.let {
                                    // The bottom ad component is only told about page changes
                                    // while the bottom slogan is visible; the enterState observer
                                    // makes it visible when a bottom ad operation arrives.
                                    if (this@PlayDetailActivity.mViewBinding.ivBottomSlogan.isVisible) {
                                        this@PlayDetailActivity.mViewBinding.bottomAdComp.onPageShow(it)
                                    }
                                    mViewModel.changePageItem(it)
                                    updateHDStatusOnEnter(it)
                                }
                            }

                            // 离开页面
                            4003 -> {
                                event.pageItem?.let {
                                    // Non-IAA pages trigger a preload of the next chapter when the
                                    // player leaves them.
                                    if (it.data?.isIAAMode() != true) {
                                        mViewModel.preloadNextChapter(it)
                                    }
                                    // If any dialog is showing when the page is left, playback is
                                    // paused so the new page does not play under the dialog.
                                    val dialog = DialogHelper.currentDialog(this@PlayDetailActivity)
                                    if (dialog != null && dialog.isShowing) {
                                        pausePlay()
                                    }
                                }
                            }

                            // Same visibility rule as above, passing the updated current item to
                            // the bottom ad component.
                            4008 -> {
                                event.pageItem?.let {
                                    if (this@PlayDetailActivity.mViewBinding.ivBottomSlogan.isVisible) {
                                        this@PlayDetailActivity.mViewBinding.bottomAdComp.onCurrentPageItemUpdate(it)
                                    }
                                }
                            }

                            // Chooses between pausing, playing the next page and replaying; see
                            // onPlayOrReplayRequest.
                            2008 -> {
                                onPlayOrReplayRequest()
                            }

                            // Feeds the throttled error check in onProgressTick.
                            2009 -> {
                                onProgressTick(event)
                            }

                            // Checks whether the preview has ended and, if so, converts or marks
                            // the page; see handleUnlockEvent.
                            3012 -> {
                                handleUnlockEvent(event)
                            }

                            // Shows the HD entry only when the share info supports HD and the page
                            // is not IAA.
                            3013 -> {
                                event.pageItem?.let { item ->
                                    showHdBadge(item)
                                }
                            }
                        }
                    }
                })
                // Added after the activity's own observer, on the same dispatcher.
                dispatcher.addObserver(playBehavior)
            }
        }
    }

    /**
     * Refreshes pages at most once per 60 seconds on a target error. For example, errors at 10 s
     * and 40 s after a refresh at 0 s are ignored, and one at 61 s refreshes again.
     */
    private fun onProgressTick(event: PlayerEvent) {
        val now = SystemClock.elapsedRealtime()
        val interval = now - lastPlaybackCheckTime
        val errorInfo = event.errorInfo
        if (errorInfo != null && errorInfo.isTargetError() && interval >= 60 * 1000L) {
            lastPlaybackCheckTime = now
            refreshPageItems()
        }
    }

    /**
     * Does nothing if there is no current page item.
     */
    private fun onPlayOrReplayRequest() {
        val item = mViewModel.getCurrentPageItem() ?: return
        // IAA pages are paused as if the user tapped pause, instead of moving on or replaying.
        if (item.data?.isIAAMode() == true) {
            mViewBinding.videoPlayerComp.asUserClickPause()
            return
        }
        // Auto-play is switched off by scalePlayerView while the view is scrolled, so scrolled
        // pages replay instead of advancing.
        if (mViewModel.isAutoPlay()) {
            playNextVideo(item)
        } else {
            mViewBinding.videoPlayerComp.replayCurrentVideo()
        }
    }

    // 隐藏清晰度入口：非视频页或 IAA 模式
    private fun updateHDStatusOnEnter(item: PageItem) {
        if (item.type == PageItem.PageType.VIDEO && item.data?.isIAAMode() != true) {
            return
        }
        mViewBinding.titleBar.hideHD()
    }

    /**
     * Repeated calls cancel the pending task, so only the last call runs its check after 500 ms.
     */
    private fun autoSwitch1080pIfNeed() {
        autoSwitchTask?.cancel()
        // Runs only if AppUserUtils still reports a switch is needed when the delay ends. It then
        // saves 1080p, records the switched state and selects the track.
        autoSwitchTask = TaskManager.delayTask(500L) {
            if (AppUserUtils.needAutoSwitch1080p()) {
                PlayerKV.saveDefinition("1080p")
                AppUserUtils.setAutoSwitch1080pState(1)
                mViewBinding.videoPlayerComp.selectTrack("1080p")
            }
        }
    }

    /**
     * With 4 pages and the current one at index 3, the next index 4 is not below 4, so nothing is
     * selected at the end of the list.
     */
    private fun playNextVideo(item: PageItem) {
        val pageItemCount = mViewModel.getPageCount()
        val currentItemIndex = mViewBinding.videoPlayerComp.findItemIndex(item)
        // A negative index means the item is not in the player's list, so the display height is
        // not reset and nothing moves.
        if (currentItemIndex < 0) return
        mViewBinding.videoPlayerComp.checkToResetDisplayViewHeight()
        val nextPageItemIndex = currentItemIndex + 1
        if (nextPageItemIndex < pageItemCount) {
            selectPageItem(nextPageItemIndex, true)
        }
    }

    /**
     * Passed to the VIP recharge intent in onDefinitionSelectedEvent; a successful purchase
     * schedules the 1080p switch, and a cancel leaves the definition unchanged.
     */
    private val vipRechargeCallback = object : RechargeVipIntent.Callback {
        override fun onSuccess(isVip: Boolean) {
            autoSwitch1080pIfNeed()
        }

        override fun onCancel() {
            // do nothing
        }
    }

    /**
     * True until the first back action; only that first action can count toward the launch count.
     */
    private var firstEnter = true

    /**
     * Entered from enterMode 1 and left within 5 seconds of startTime on the first back action,
     * the launch count becomes getLaunchDayCount plus one. It returns false on every path, so
     * callers go on to finish or to super.onBackPress.
     */
    private fun isBackPressConsumed(): Boolean {
        val isFromShortVideo = mViewModel.intent?.enterMode == 1
        if (isFromShortVideo && firstEnter) {
            val isOverSlap = System.currentTimeMillis() / 1000 - mViewModel.startTime < 5L
            if (isOverSlap) {
                AppUserUtils.setLaunchCount(AppUserUtils.getLaunchDayCount() + 1)
            }
        }
        firstEnter = false
        mViewModel.getCurrentPageItem()?.type
        return false
    }

    /**
     * Ignores events for other books, then sets the shelf flag on every page item, since all of
     * them belong to the current book.
     */
    private fun onBookShelfChanged(bookId: String?, isOnShelf: Boolean) {
        if (bookId.isNullOrEmpty() || bookId != currentBookId()) return
        val currentItem = mViewModel.getCurrentPageItem() ?: return
        val findItemPosition = mViewBinding.videoPlayerComp.findItemIndex(currentItem)
        val pageItems = mViewModel.pageItems
        pageItems.forEach {
            it.data?.onTheShelf = if (isOnShelf) 1 else 0
        }
        // Passing true skips the current index, so only up to two neighbours on each side are
        // redrawn.
        updatePageItemsRange(findItemPosition, 2, true)
    }

    private fun currentBookId(): String {
        return mViewModel.currentBookId
    }

    /**
     * Works on the current item and the pages around it.
     */
    private fun refreshPageItems() {
        // 除结束页、广告页外，其余页面类型重置为 UNKNOWN
        val clickItem = mViewModel.getCurrentPageItem()
        if (clickItem != null) {
            val currentItemIndex = mViewBinding.videoPlayerComp.findItemIndex(clickItem)
            mViewModel.pageItems.forEach {
                if (it.type != PageItem.PageType.END && it.type != PageItem.PageType.UNKNOWN && it.type != PageItem.PageType.AD) {
                    it.type = PageItem.PageType.UNKNOWN
                }
            }
            // Passing false includes the current index, so the current page and up to two
            // neighbours on each side are redrawn; AD pages are skipped inside the method.
            updatePageItemsRange(currentItemIndex, 2, false)
        }
        // Runs even when there is no current item.
        mViewModel.loadCurrentPageItem()
    }

    /**
     * Auto-play stays on only while scrollY is 0 or less. Example: origin 1000 px and bottom 200
     * px give available 800; scrollY 600 gives curScrollY 400 and title alpha 1 - 400/800 = 0.5.
     */
    private fun scalePlayerView(scrollY: Int) {
        mViewModel.setAutoPlay(scrollY <= 0)
        val playerViewOriginHeight = DimenUtils.dp2px(406).toFloat()
        val bottomHeight = mViewBinding.videoPlayerComp.getVideoBottomViewHeight()
        val availableHeight = playerViewOriginHeight - bottomHeight
        // Scrolling within the bottom view height does not shrink the player; curScrollY is
        // clamped at 0.
        val curScrollY = (scrollY - bottomHeight).coerceAtLeast(0)
        mViewBinding.videoPlayerComp.scaleVideoPlayerView(playerViewOriginHeight, curScrollY, availableHeight)

        val newTitleAlpha = (1 - curScrollY / availableHeight)
        mViewBinding.titleBar.alpha = newTitleAlpha
    }

    /**
     * findPageItemByChapter may yield an item the player does not hold; findItemIndex then returns
     * a negative index and nothing is selected.
     */
    private fun selectChapterById(chapterId: String) {
        val selectPageItem = mViewModel.findPageItemByChapter(chapterId)
        val index = mViewBinding.videoPlayerComp.findItemIndex(selectPageItem)
        Logger.d("PlayDetailActivity", "onCatalogItemClicked index=$index")
        if (index < 0) {
            return
        }
        selectPageItem(index, false)
    }

    /**
     * Chapters without an id are ignored.
     */
    private fun onChapterSelected(item: BaseChapterInfo) {
        val chapterId = item.chapterId ?: return
        selectChapterById(chapterId)
    }

    /**
     * Opens the detail dialog in catalog mode, seeded with the chapter currently loaded in
     * videoLoadInfo.
     */
    private fun showVideoCatalogDialog(videoLoadInfo: VideoLoadInfo) {
        DetailMR.get().videoDetailDialog().apply {
            sourceScene = VideoDetailSceneEnum.VIDEO_CATALOG
            bookId = videoLoadInfo.bookId
            currentChapterId = videoLoadInfo.chapterInfo?.chapterId
            currentChapterIndex = videoLoadInfo.chapterInfo?.index
            routeSource = videoLoadInfo.source
            start()
        }
    }

    /**
     * Posts the index on selectIndexEvent after selecting, so subscribers to that event follow the
     * player's position.
     */
    private fun selectPageItem(index: Int, isControllerBtnPlay: Boolean) {
        mViewBinding.videoPlayerComp.selectItem(index, isControllerBtnPlay)
        VideoFeedEvents.instance().selectIndexEvent().post(index)
    }

    // 监听跟view绑定的数据
    private fun observeViewModel() {
        // Registered with this activity as owner; all loading, chapter and page-list results from
        // the view model arrive through these methods.
        mViewModel.subscribeCallback(this, object : PlayDetailActivityVM.PlayDetailView {
            override fun showToast(tip: String?) {
                mViewBinding.enterAlertComp.show(tip ?: "")
            }

            override fun showLoading() {
                playBehavior.onPlayStopped()
            }

            override fun showError(e: RequestException) {
                playBehavior.onRequestError(e)
            }

            override fun onChapterStart(isCurrentChapter: Boolean, bookId: String, chapterId: String) {
                loadResultPresenter.resetChapterLoadStatus(isCurrentChapter, bookId, chapterId)
            }

            override fun onLoadChapterEnd(isCurrentChapter: Boolean, result: LoadChapterResult, isSmoothScrollTo: Boolean) {
                loadResultPresenter.onChapterLoaded(isCurrentChapter, result, isSmoothScrollTo)
            }

            // Binds a mutable copy of the list, so the player does not share the view model's list
            // instance.
            override fun showPageItems(pageItems: List<PageItem>, currentItemIndex: Int) {
                initVideoPlayer()
                val info = VideoPlayerInfo().apply {
                    pageItemList = pageItems.toMutableList()
                }
                mViewBinding.videoPlayerComp.bindData(info)
                // Index 0 is not selected explicitly after binding.
                if (currentItemIndex != 0) {
                    selectPageItem(currentItemIndex, false)
                }
            }
        })
    }

    /**
     * Redraws indices from currentItemIndex - offset to currentItemIndex + offset, clamped to the
     * list. Example: index 5, offset 2 and 10 items give 3..7; a -1 index gives 0..1; an empty
     * list gives no range.
     */
    private fun updatePageItemsRange(currentItemIndex: Int, offset: Int, justUpdatePlayIconState: Boolean) {
        val startUpdateIndex = (currentItemIndex - offset).coerceAtLeast(0)
        val endUpdateIndex = (currentItemIndex + offset).coerceAtMost(mViewModel.pageItems.size - 1)
        for (i in startUpdateIndex..endUpdateIndex) {
            // With justUpdatePlayIconState true the current index is skipped; AD pages are never
            // pushed.
            if (!justUpdatePlayIconState || i != currentItemIndex) {
                val pageItem = mViewModel.pageItems[i]
                if (pageItem.type != PageItem.PageType.AD) {
                    mViewBinding.videoPlayerComp.updatePageItem(pageItem)
                }
            }
        }
    }

    private fun releasePresenters() {
        loadResultPresenter.unregisterPageChangeCallback()
    }

    /**
     * Pauses playback first, clears the records held on the LoadResultPresenter class, unregisters
     * the page callback and cancels any pending 1080p switch, then lets the base class release.
     */
    override fun releaseResources() {
        mViewBinding.videoPlayerComp.pausePlay()
        LoadResultPresenter.loadedRecords().clear()
        releasePresenters()
        autoSwitchTask?.cancel()
        super.releaseResources()
    }

    /**
     * Stores the speed in share info as well as applying it to the player.
     */
    private fun setPlaySpeed2(speed: Float) {
        mViewModel.getShareInfo().playSpeed = speed
        mViewBinding.videoPlayerComp.setSpeed(speed)
    }

    /**
     * Called from onResume and on every countFlow emission. Removing views before adding means
     * repeated calls leave at most one pendant view.
     */
    private fun refreshAdPendant() {
        mViewBinding.flAdPendant.apply {
            // Shown only for non-VIP status with the dialog state reported visible; a null service
            // instance hides it.
            if (PlayerKV.getVipStatus() != 1 && BCommonService.getInstance()?.getDialogState()?.isVisible() == true) {
                isVisible = true
                removeAllViews()
                addView(BCommonService.getInstance()?.createView(context, ""))
            } else {
                removeAllViews()
                isVisible = false
            }
        }
    }

    // 显示清晰度选择弹窗
    private fun showDefinitionDialog() {
        // Needs a current item with a video URL object; otherwise no dialog opens.
        val item = mViewModel.getCurrentPageItem() ?: return
        val currentVideoUrlVo = item.data?.chapterInfo?.videoUrlVo ?: return
        VideoFeedMR.get().definitionDialog().apply {
            videoUrlVo = currentVideoUrlVo
            start()
        }
    }

    /**
     * Requires supportHD equal to 1 and IAA mode explicitly false; items with null data never show
     * the badge.
     */
    private fun showHdBadge(item: PageItem) {
        val supportHD = mViewModel.getShareInfo().supportHD == 1
        if (supportHD && item.data?.isIAAMode() == false) {
            mViewBinding.titleBar.showHD()
        }
    }

    // 试看结束时切换为解锁页或标记试看结束
    private fun handleUnlockEvent(event: PlayerEvent) {
        // Acts only near the end of a preview with a positive duration; IAA pages are left alone.
        val item = event.pageItem ?: return
        val previewDuration = PageItemUtils.getChapterDuration(event.pageItem)
        if (previewDuration <= 0L || !PageItemUtils.isNearEnd(event.position, previewDuration)) {
            return
        }
        if (item.data?.isIAAMode() == true) {
            return
        }
        // End types 2 and 3 on Android 12 or later keep the page as is and only set previewEnd
        // once, with needUpdate preventing repeat updates on later events.
        val isTryPlayEnd = item.data?.tryPlayInfoVo?.endType == 2 ||
                item.data?.tryPlayInfoVo?.endType == 3
        if (isTryPlayEnd && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val needUpdate = item.data?.tryPlayInfoVo?.previewEnd != true
            if (needUpdate) {
                item.data?.tryPlayInfoVo?.previewEnd = true
                mViewBinding.videoPlayerComp.updatePageItemOnlyExtraData(item)
            }
        } else {
            // In all other cases the page becomes an UNLOCK page, its video URL is cleared and its
            // load status set to 1 before a full player update.
            item.type = PageItem.PageType.UNLOCK
            item.data?.chapterInfo?.videoUrlVo = null
            item.data?.loadStatus = 1
            item.data?.tryPlayInfoVo?.previewEnd = true
            mViewBinding.videoPlayerComp.updatePageItem(item)
        }
        // Both branches hide the speed tip and ask the load presenter whether to show the order
        // dialog for the preview-after scene.
        mViewBinding.llSpeedTip.isVisible = false
        item.data?.let { data ->
            loadResultPresenter.checkToShowOrderDialog(data, PullOrderScene.PREVIEW_AFTER)
        }
    }

    /**
     * Public entry that passes an operation to the ad unlock presenter.
     */
    fun handleOperation(operationBean: OperationBean) {
        adUnlockPresenter.showAd(operationBean)
    }

    /**
     * Reports touches to the instrumentation agent before normal dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Ad resources tied to this activity are released before the base onDestroy.
     */
    override fun onDestroy() {
        adUnlockPresenter.release()
        AdService.instance()?.releaseActivity(this)
        super.onDestroy()
    }

    /**
     * When the player consumes back, isBackPressConsumed still runs, so the first-back launch
     * count bookkeeping happens either way.
     */
    override fun onBackPress() {
        if (mViewBinding.videoPlayerComp.onBackPress()) {
            isBackPressConsumed()
            return
        }
        if (isBackPressConsumed()) {
            return
        }
        super.onBackPress()
    }

    /**
     * The hub observers use owner and tag; the ImmersionEvents one uses observeForever with the
     * tag only.
     */
    override fun subscribeEvent(owner: LifecycleOwner, tag: String) {
        PlayDetailEventHub.get().let { hub ->
            hub.loadInfo.observe(owner, tag) { item ->
                showVideoCatalogDialog(item)
            }
            // Speed changes from the hub go to share info and the player through setPlaySpeed2.
            hub.playbackRate.observe(owner, tag) {
                setPlaySpeed2(it)
            }
            hub.unlockInfo.observe(owner, tag) {
                mViewModel.onUnlockConfirmed(it)
            }
            hub.preloadInfo.observe(owner, tag) { item ->
                loadResultPresenter.showOrderDialog(item)
            }
            // Tells PlayBehavior the page reappeared before asking the view model to load that
            // item.
            hub.pageItem.observe(owner, tag) {
                playBehavior.onPageReappear()
                mViewModel.loadPageItem(it)
            }
            hub.chapterSelector.observe(owner, tag) { it ->
                onDefinitionSelectedEvent(it)
            }
        }

        // Only operations whose tag equals this page's activityPageId refresh the ad.
        AdEvents.get().getOperation().observe(owner) {
            if (TextUtils.equals(it.tag, activityPageId)) {
                adUnlockPresenter.refreshAd(it)
            }
        }

        // 监听是否上书架的事件
        BookshelfManagerHolder.get().run {
            // Both shelf events carry a book id; onBookShelfChanged filters out other books.
            addShelfEvent().observe(owner) {
                onBookShelfChanged(it, true)
            }
            removeShelfEvent().observe(owner) {
                onBookShelfChanged(it, false)
            }
        }
        PlayerStateEvents.instance().let { holder ->
            ImmersionEvents.instance.eventHub().observeForever(tag) {
                if (it) {
                    mViewBinding.titleBar.hide()
                } else {
                    mViewBinding.titleBar.show()
                }
            }
            // Resume events restart playback on the player component.
            holder.resumeEvent().observe(owner, tag) {
                mViewBinding.videoPlayerComp.resumePlay()
            }
        }

        // A user info change resets page types and reloads, as after a target playback error.
        PersonalME.instance().userInfoEvent().observe(owner) {
            refreshPageItems()
        }
        // Marks the recharge and clears tryOut1080Info before scheduling the 1080p switch, so a
        // later recharge event does not schedule it again for the same item.
        RechargeEvents.getInstance().getEnabledFlow().observe(owner) { payResult ->
            mViewModel.rechargeSucceeded = true
            val tryOut1080Info = mViewModel.getCurrentPageItem()?.videoListShareData?.tryOut1080Info
            if (tryOut1080Info != null) {
                mViewModel.getCurrentPageItem()?.videoListShareData?.tryOut1080Info = null
                autoSwitch1080pIfNeed()
            }
            // If the current chapter's video URL has not loaded, the recharge result's autoOrder
            // is passed as the auto-pay flag into an unlock of that chapter.
            mViewModel.getCurrentPageItem()?.data?.takeIf { !it.loadVideoUrlSuccess() }?.let { videoLoadInfo ->
                val unlockInfo = UnlockInfo().apply {
                    chapterInfo = videoLoadInfo.chapterInfo
                    autoPayChecked = payResult.autoOrder
                }
                orderRefreshCheckPresenter.refreshIfNeeded()
                mViewModel.onUnlockConfirmed(unlockInfo)
            }
        }
        PersonalME.instance().userInfoChanged().observe(owner) {
            // Refreshes the draw-ad config only once page items exist.
            if (mViewModel.pageItems.size > 0) {
                mDrawAdItemManager.refreshConfig()
            }
        }
        // 选集部分事件
        VideoFeedEvents.instance().let { hub ->
            hub.catalogEvent().observe(owner, tag) { item ->
                if ((item as? CatalogChapterInfo)?.scene == CatalogScene.Detail) {
                    // Catalog clicks from other scenes are ignored.
                    onChapterSelected(item)
                }
            }

            hub.chapterIdEvent().observe(owner, tag) {
                selectChapterById(it)
            }
            hub.speedTipEvent().observe(owner, tag) {
                mViewBinding.llSpeedTip.isVisible = it
            }
        }
        // Heights are applied for VIDEO pages; a height of 0 or less is applied for any page type,
        // which turns auto-play back on.
        PlayDetailHeightHolder.instance().let { hub ->
            hub.heightEvent().observe(owner) {
                if (mViewModel.getCurrentPageItem()?.type == PageItem.PageType.VIDEO || it <= 0) {
                    scalePlayerView(it)
                }
            }
            // A light page theme switches the status bar to dark font; any other theme uses light
            // font.
            hub.statusEvent().observe(owner) {
                if (it.theme == PageTheme.Light) {
                    getImmersionBar().statusBarDarkFont(true).init()
                } else {
                    getImmersionBar().statusBarDarkFont(false).init()
                }
            }
        }
        // Each count change rebuilds the pendant and, if the current page's video URL failed to
        // load, reloads the current page item.
        BCommonEvents().countFlow.observe(owner, tag) {
            refreshAdPendant()

            if (mViewModel.getCurrentPageItem()?.data?.loadVideoUrlSuccess() == false) {
                // 加载失败尝试刷新
                mViewModel.loadCurrentPageItem()
            }
        }
    }

    /**
     * enterState also drives initVideoPlayer's IAA check, which reads its value when the player is
     * first built.
     */
    override fun subscribeObserver(owner: LifecycleOwner) {
        mViewModel.enterState.observe(owner) {
            it.drawAdvertConf?.let { conf ->
                mDrawAdItemManager.setConfig(conf)
            }
            // A bottom ad operation makes the slogan visible, which turns on the page-show and
            // page-update calls to bottomAdComp in the player event handler.
            it.bottomAdvertOperate?.let { adData ->
                mViewBinding.ivBottomSlogan.visibility = View.VISIBLE
                mViewBinding.bottomAdComp.setBookId(mViewModel.currentBookId)
                mViewBinding.bottomAdComp.setAdLoadData(adData)
            }
        }
    }

    /**
     * Lifecycle overrides from here wrap the super call between the instrumentation begin and end
     * hooks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        // Runs after super.onResume so the pendant reflects state changed while the activity was
        // away.
        refreshAdPendant()
        ResumeRefresher.instance()?.refresh()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Playback progress is saved before the base class saves instance state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        mViewModel.saveProgress()
        super.onSaveInstanceState(outState)
    }

    private fun onDefinitionSelectedEvent(it: VideoDefinitionOption) {
        // Picking 1080p without an active membership opens the VIP purchase and returns, so the
        // definition is neither saved nor applied; vipRechargeCallback schedules the switch on
        // success.
        if (it.description == "1080p" && !AppUserUtils.isMemberActive()) {
            BranoViaStack.record(SourceNode().apply {
                origin = "qxdqhtc"
                contentType = "open_vip"
            })
            val rechargeVipIntent = RechargeMR.get().openVip().apply {
                sourceType = 15
                setCallback(uiId, vipRechargeCallback)
            }
            rechargeVipIntent.start()
            return
        }
        PlayerKV.saveDefinition(it.definition)
        // If a 1080p trial is in local status 1 or 2, it records that the user picked a definition
        // manually.
        mViewModel.getCurrentPageItem()?.videoListShareData?.tryOut1080Info?.let { tryOut1080Info ->
            if (tryOut1080Info.localStatus == 1 || tryOut1080Info.localStatus == 2) {
                tryOut1080Info.apply {
                    localUserHasSwitchedDefinition = true
                }
            }
        }
        // The definition is saved to PlayerKV before the track is selected, so it persists beyond
        // this page.
        mViewBinding.videoPlayerComp.selectTrack(it.definition)
    }
}
