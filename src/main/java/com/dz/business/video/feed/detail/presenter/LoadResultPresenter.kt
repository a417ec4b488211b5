/*
 * Reacts to the result of a chapter load on the play-detail screen. onChapterLoaded branches on
 * the load's code to refresh pager items, record a resume position, close the screen, or hand off
 * to failure handling. Order panels are requested through checkToShowOrderDialog, either from a
 * loaded result or 500 ms after the pager settles, and showOrderDialog opens them through one of
 * three ReaderMR dialogs. dialogToken, currentChapterId and pendingLoadInfo track the latest
 * panel, so dispatchLoadResult can dismiss or reopen it when a newer result differs. A companion
 * map shared by all instances remembers the chapter each kind of prompt was last recorded for, and
 * the page-change callback must be registered for scroll tracking and the settle check to run.
 */
package com.dz.business.video.feed.detail.presenter

import android.text.TextUtils
import androidx.viewpager2.widget.ViewPager2
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.utils.AppUserUtils
import com.dz.business.video.data.PageItem
import com.dz.business.video.data.PullOrderScene
import com.dz.business.video.data.VideoLoadInfo
import com.dz.business.video.data.VideoOrderPageVo
import com.dz.business.video.feed.databinding.VideoFeedPlayDetailActivityBinding
import com.dz.business.video.feed.detail.data.LoadChapterResult
import com.dz.business.video.feed.detail.ui.page.PlayDetailActivity
import com.dz.business.video.feed.detail.vm.PlayDetailActivityVM
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.Logger
import com.dz.platform.common.router.setResultCallback
import com.dz.platform.common.toast.ToastUtil
import event.LiveEvents
import shelf.StatusHolderHost
import kotlin.math.min
import unnamed.ChapterProgressHelper

/**
 * 详情页 章节加载结果呈现器。
 * 负责章节加载完成后的订单弹窗触发、页面数据更新、续播位置写入。
 */
class LoadResultPresenter(
    private val playActivity: PlayDetailActivity,
    private val mViewModel: PlayDetailActivityVM,
    private val mViewBinding: VideoFeedPlayDetailActivityBinding
) {

    /**
     * Incremented on every showOrderDialog call. Each dialog's result callback captures its own
     * value and clears the pending state only if no newer dialog has been opened since. For
     * example, dialog A gets 1 and dialog B gets 2; when A closes later it sees 1 != 2 and leaves
     * B's state alone.
     */
    private var dialogToken: Int = 0
    /**
     * Load info of the most recently shown order panel. isOrderChanged compares new results
     * against it, and while it is null every result counts as changed.
     */
    private var pendingLoadInfo: VideoLoadInfo? = null
    /**
     * Chapter of the open order panel. dispatchLoadResult ignores non-silent results for any other
     * chapter, and does nothing while this is null.
     */
    private var currentChapterId: String? = null
    /**
     * Last state reported by the pager. checkToShowOrderDialog refuses to show anything unless
     * this is idle. Only the registered callback updates it.
     */
    private var scrollState: Int = ViewPager2.SCROLL_STATE_IDLE

    companion object {
        /**
         * Keys into shownChapterIds, one per kind of prompt: the unlock ad, the order panel before
         * the trial, and the order panel after it.
         */
        private const val LAST_AD_DIALOG_CHAPTER_ID = "LAST_AD_DIALOG_CHAPTER_ID"
        private const val LAST_ORDER_PREVIEW_BEFORE_CHAPTER_ID =
            "LAST_ORDER_PREVIEW_BEFORE_CHAPTER_ID"
        private const val AST_ORDER_PREVIEW_AFTER_CHAPTER_ID =
            "AST_ORDER_PREVIEW_AFTER_CHAPTER_ID"

        /**
         * Lives in the companion, so the records outlast a single presenter or screen for the life
         * of the process. Only checkToShowOrderDialog writes to it.
         */
        private val shownChapterIds = mutableMapOf<String, String?>()

        /**
         * Read-only view of the same map.
         */
        fun getShownChapterIds(): Map<String, String?> = shownChapterIds

        /**
         * Returns the live map itself, so callers can change or clear the records.
         */
        fun loadedRecords(): MutableMap<String, String?> = shownChapterIds
    }

    private val pageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Once the pager comes to rest, this runs the before-trial check 500 ms later. The
            // load info is taken from the item current at settle time. If the user scrolls again
            // or the current chapter changes in that window, the scroll-state and chapter checks
            // inside reject it.
            override fun onPageScrollStateChanged(state: Int) {
                scrollState = state
                if (scrollState == ViewPager2.SCROLL_STATE_IDLE) {
                    val currentItem = mViewModel.getCurrentPageItem() ?: return
                    val loadInfo = currentItem.data ?: return
                    mViewBinding.videoPlayerComp.postDelayed({
                        checkToShowOrderDialog(loadInfo, PullOrderScene.PREVIEW_BEFORE)
                    }, 500)
                }
            }
        }

    /**
     * 注册 ViewPager2 页面切换监听。
     * 滑动停止后触发弹窗检测。
     */
    fun registerPageChangeCallback() {
        // Needed for scrollState tracking and the delayed dialog check. Pair it with
        // unregisterPageChangeCallback so the pager drops its reference to this presenter.
        mViewBinding.videoPlayerComp.registerOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * 注销 ViewPager2 页面切换监听。
     */
    fun unregisterPageChangeCallback() {
        mViewBinding.videoPlayerComp.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * 章节加载结果处理入口。
     * 根据加载结果进行对应的页面更新和业务处理。
     */
    fun onChapterLoaded(silent: Boolean, result: LoadChapterResult, skipRefresh: Boolean) {
        if (result.isSuccess()) {
            val loadInfo = result.loadInfo ?: return
            loadInfo.chapterInfo?.videoUrlVo?.also {
                AppUserUtils.setSupport1080p(it.support1080p)
            }
            // In silent loads, an ad-based unlock operation from the order data is handed to the
            // activity before anything else happens.
            if (silent) {
                showUnlockOperate(loadInfo.orderPageVo)
            }
            // Runs before the code switch, so an open order panel is dismissed or refreshed
            // whatever branch the code then takes.
            dispatchLoadResult(silent, loadInfo)
            loadInfo.loadStatus = 1
            // Codes 9 and 10 close the screen. Codes 1 to 3 save a resume position and then
            // refresh. Code 4 only refreshes. Code 5 first tries the order panel and then
            // refreshes. Any other code is handled as a failure. skipRefresh suppresses only the
            // position and page updates.
            when (loadInfo.code) {
                9 -> {
                    onUnShelve(loadInfo.bookId, "当前剧不可观看")
                }

                10 -> {
                    onUnShelve(loadInfo.bookId, "当前剧不可观看")
                }

                1, 2, 3 -> {
                    if (!skipRefresh) {
                        // The resume position is written to the existing page item before
                        // updatePageItems applies the new info.
                        updateContinueStartPosition(loadInfo)
                        updatePageItems(loadInfo)
                    }
                }

                4 -> {
                    if (!skipRefresh) {
                        updatePageItems(loadInfo)
                    }
                }

                5 -> {
                    // The returned flag is ignored here. The panel still needs the pager to be
                    // idle and the result to match the current page.
                    checkToShowOrderDialog(loadInfo, PullOrderScene.PREVIEW_BEFORE)
                    if (!skipRefresh) {
                        updatePageItems(loadInfo)
                    }
                }

                else -> {
                    handleLoadFailure(silent, result)
                }
            }
        } else {
            handleLoadFailure(silent, result)
        }
    }

    /**
     * Applies the info through the view model and redraws the item it returns. It then does the
     * same for the end item when the info carries an end response. A null from either view-model
     * call skips that redraw.
     */
    fun updatePageItems(loadInfo: VideoLoadInfo) {
        mViewModel.applyLoadInfo(loadInfo)?.also {
            mViewBinding.videoPlayerComp.updatePageItem(it)
        }
        loadInfo.readEndResponse?.also {
            mViewModel.updateEndItem(it)?.also {
                mViewBinding.videoPlayerComp.updatePageItem(it)
            }
        }
    }

    fun updateContinueStartPosition(loadInfo: VideoLoadInfo) {
        // Looks up the page item for the loaded chapter, which need not be the current one.
        // Without a match, nothing is recorded.
        val pageItem = mViewModel.findPageItemByChapter(
                loadInfo.chapterInfo?.chapterId
            ) ?: return
        // With trial info, the resume point is capped at the trial length. For example, a position
        // of 45000 ms and a 30-second trial give min(45000, 30000) = 30000. A missing position or
        // trial length counts as 0.
        if (pageItem.data?.tryPlayInfoVo != null) {
            val mm = min(
                pageItem.data?.chapterInfo?.currentPlayPosition ?: 0L,
                (pageItem.data?.tryPlayInfoVo?.seconds ?: 0) * 1000L
            )
            pageItem.data?.chapterInfo?.continueStartPosition = mm
        } else {
            // Without trial info, the current position is copied as is, including null.
            pageItem.data?.chapterInfo?.also {
                it.continueStartPosition = pageItem.data?.chapterInfo?.currentPlayPosition
            }
        }
        // Runs in both branches once a page item is found.
        mViewBinding.videoPlayerComp.recordItemProgress(pageItem)
    }

    fun handleLoadFailure(silent: Boolean, result: LoadChapterResult) {
        // Silent loads fail with no visible change and no failure report.
        if (silent) {
            return
        }
        val item = mViewModel.findPageItemByChapter(result.chapterId)
        if (item != null) {
            // An unlock page keeps its type, is marked loaded and shows the server message. Any
            // other page becomes UNKNOWN with status 2. Either way the item is redrawn.
            if (item.type == PageItem.PageType.UNLOCK) {
                item.data?.loadStatus = 1
                ToastUtil.show(result.message)
            } else {
                item.type = PageItem.PageType.UNKNOWN
                item.data?.loadStatus = 2
            }
            mViewBinding.videoPlayerComp.updatePageItem(item)
        }
        // Reached for every non-silent failure, even when no page item matches the chapter.
        playActivity.playBehavior.onRequestFailure(result.exception)
    }

    fun onUnShelve(bookId: String?, message: String?) {
        // Posts the book id to the status holder and shows the message right away. The activity is
        // finished after 1500 ms.
        StatusHolderHost.get().statusHolder.post(bookId)
        TaskManager.delayTask(1500L) {
            playActivity.finish()
        }
        ToastUtil.show(message)
    }

    fun dispatchLoadResult(silent: Boolean, videoLoadBean: VideoLoadInfo) {
        // Only non-silent results for the chapter of the open order panel are handled. Code 5 with
        // changed order data dismisses the panel and reopens it 300 ms later with the new info, if
        // the activity is still alive. Code 5 with unchanged data leaves the panel open. Any other
        // code just dismisses it.
        if (!silent) {
            val chapterId = currentChapterId ?: return
            if (chapterId != videoLoadBean.chapterInfo?.chapterId) return

            if (videoLoadBean.code == 5) {
                if (isOrderChanged(videoLoadBean)) {
                    LiveEvents.get().orderDialogDismiss().post(null)
                    // 延迟后重新弹出订单面板
                    mViewBinding.videoPlayerComp.postDelayed({
                        if (!playActivity.isFinishing && !playActivity.isDestroyed) {
                            showOrderDialog(videoLoadBean)
                        }
                    }, 300)
                }
            } else {
                LiveEvents.get().orderDialogDismiss().post(null)
            }
        }
    }

    /**
     * 检查是否应该展示订阅弹窗。
     * 校验场景匹配、页面活跃状态、防重复弹出等条件。
     * @return true 已弹出订阅面板，false 未弹出
     */
    fun checkToShowOrderDialog(
        videoLoadBean: VideoLoadInfo,
        scene: PullOrderScene
    ): Boolean {
        Logger.d("LoadResultPresenter", "checkToShowOrderDialog start scene=$scene")
        // The gates run in order, and the first one that fails returns false: video not loaded,
        // code not 5, IAA mode, pager moving, or result not for the current chapter.
        if (!mViewModel.videoLoaded) {
            Logger.d("LoadResultPresenter",
                "checkToShowOrderDialog return false " + "curChapterAutoShowOrderDialog=" + false + " "
            )
            return false
        }
        if (videoLoadBean.code != 5) {
            Logger.d("LoadResultPresenter",
                "checkToShowOrderDialog not orderInfo"
            )
            return false
        }
        val isIAASupp = videoLoadBean.isIAAMode()
        if (isIAASupp) {
            return false
        }
        if (scrollState != ViewPager2.SCROLL_STATE_IDLE) {
            Logger.d("LoadResultPresenter",
                "checkToShowOrderDialog return false SCROLL_STATE NOT IDLE"
            )
            return false
        }

        val curItem = mViewModel.getCurrentPageItem()
        Logger.d("LoadResultPresenter",
            "checkToShowOrderDialog curChapter=" + curItem?.data?.chapterInfo?.chapterName + " " + "chapterName=" + videoLoadBean.chapterInfo?.chapterName + " start"
        )

        if (curItem?.data?.chapterInfo?.chapterId != videoLoadBean.chapterInfo?.chapterId) {
            Logger.d("LoadResultPresenter",
                "checkToShowOrderDialog return false not current chapter"
            )
            return false
        }

        // A pullMiDesk of 1 leads to a possible order panel. Any other value, including a null
        // order object, takes the unlock-ad path.
        if (videoLoadBean.orderPageVo?.pullMiDesk == 1) {

            val giveCounterScene = videoLoadBean.orderPageVo?.counterScene

            val sceneMatch = matchesCounterScene(
                scene, giveCounterScene, videoLoadBean.getRecordProgress()
            )
            if (!sceneMatch) {
                Logger.d("LoadResultPresenter",
                    "checkToShowOrderDialog return false scene $scene not match "
                )
                return false
            }

            if (scene == PullOrderScene.PREVIEW_BEFORE) {
                // Skips when the order data's chapter id equals the value stored for this scene.
                // TextUtils.equals also treats two nulls as equal.
                val isChapterChanged = TextUtils.equals(videoLoadBean.orderPageVo?.chapterId, shownChapterIds[LAST_ORDER_PREVIEW_BEFORE_CHAPTER_ID])
                if (isChapterChanged) {
                    Logger.d("LoadResultPresenter",
                        "checkToShowOrderDialog return false scene PREVIEW_BEFORE 该场景已弹出过"
                    )
                    return false
                }
            }

            if (scene == PullOrderScene.PREVIEW_AFTER) {
                val isChapterChanged = TextUtils.equals(videoLoadBean.orderPageVo?.chapterId, shownChapterIds[AST_ORDER_PREVIEW_AFTER_CHAPTER_ID])
                if (isChapterChanged) {
                    Logger.d("LoadResultPresenter",
                        "checkToShowOrderDialog return false scene PREVIEW_AFTER 该场景已弹出过"
                    )
                    return false
                }
            }

            // The alive check comes after the scene checks but before anything is recorded. A
            // closing activity therefore leaves the records untouched.
            if (playActivity.isFinishing || playActivity.isDestroyed) {
                Logger.d("LoadResultPresenter",
                    "checkToShowOrderDialog return false playActivity.isFinishing || playActivity.isDestroyed"
                )
                return false
            }


            // Stores the loaded chapter's id under this scene's key before the panel opens. Later
            // repeat checks compare that stored value with the order data's chapter id.
            if (scene == PullOrderScene.PREVIEW_BEFORE) {
                shownChapterIds[LAST_ORDER_PREVIEW_BEFORE_CHAPTER_ID] = videoLoadBean.chapterInfo?.chapterId
            } else if (scene == PullOrderScene.PREVIEW_AFTER) {
                shownChapterIds[AST_ORDER_PREVIEW_AFTER_CHAPTER_ID] = videoLoadBean.chapterInfo?.chapterId
            }

            // Passing byScroll true makes the panel's preview flag 0.
            showOrderDialog(videoLoadBean, true)
            Logger.d("LoadResultPresenter",
                "checkToShowOrderDialog return true  "
            )
            return true

        } else if (videoLoadBean.orderPageVo?.pullMiDesk != 1) {
            // 解锁广告
            val isChapterChanged = TextUtils.equals(videoLoadBean.orderPageVo?.chapterId, shownChapterIds[LAST_AD_DIALOG_CHAPTER_ID])
            // Unlock-ad path: it stops if the stored ad chapter already matches.
            if (isChapterChanged) {
                Logger.d("LoadResultPresenter",
                    "checkToShowOrderDialog return false 已弹解锁广告"
                )
                return false
            }
            // The chapter is recorded only when the view model reports that it showed the popup.
            // This path returns false either way.
            if (mViewModel.showUnlockPopup(videoLoadBean)) {
                // 章节相同 相同仅仅弹出一次
                shownChapterIds[LAST_AD_DIALOG_CHAPTER_ID] = videoLoadBean.chapterInfo?.chapterId
                Logger.d("LoadResultPresenter", "checkToShowOrderDialog return false 弹出解锁广告 ")
            }
        }
        Logger.d("LoadResultPresenter",
            "checkToShowOrderDialog return false doNothing 未弹出收银台 也未弹出解锁广告 "
        )
        return false
    }

    /**
     * counterScene 1 matches only before the trial, and 2 only after it. A value of 3 matches
     * after the trial, and before it only when recorded progress is under 1000 ms. For example, 3
     * with progress 400 matches PREVIEW_BEFORE, but 3 with progress 1500 does not. Null or other
     * values never match.
     */
    fun matchesCounterScene(
        scene: PullOrderScene?, counterScene: Int?, recordProgress: Long
    ): Boolean {
        Logger.d("LoadResultPresenter",
            "checkToShowOrderDialog matchScene  scene $scene counterScene=$counterScene " + "recordProgress=$recordProgress "
        )
        return when {
            // 试前时机
            counterScene == 1 && scene == PullOrderScene.PREVIEW_BEFORE -> true
            // 试后时机
            counterScene == 2 && scene == PullOrderScene.PREVIEW_AFTER -> true
            // 两种时机均可：试后直接弹出
            counterScene == 3 && scene == PullOrderScene.PREVIEW_AFTER -> true
            // 两种时机均可：试前仅在进度不足一秒时弹出
            counterScene == 3 && scene == PullOrderScene.PREVIEW_BEFORE && recordProgress < 1 * 1000 -> true

            else -> false
        }
    }

    fun showOrderDialog(
        videoLoadInfo: VideoLoadInfo, byScroll: Boolean = false
    ) {
        // The preview flag is 0 when the panel is triggered by scroll. Otherwise it is 1 if the
        // current page item is in preview or its trial has ended.
        val previewFlag = if (byScroll) {
            0
        } else {
            if (ChapterProgressHelper.isPreview(mViewModel.getCurrentPageItem()) ||
                mViewModel.getCurrentPageItem()?.data?.tryPlayInfoVo?.previewEnd == true
            ) 1 else 0
        }
        // Mutates the order data in place. It tags each operation with the activity's uiId, copies
        // the source, book name and id, and marks the panel as showing until a result callback
        // clears the flag.
        videoLoadInfo.orderPageVo?.apply {
            sourceScene = "video"
            preview = previewFlag.toString()
            singleOrderDialogShowing = true
            unlockOperate?.tag = playActivity.uiId
            cgeInfo?.exitRetainOperate?.tag = playActivity.uiId
            cgeInfo?.exitRetainOperate2?.tag = playActivity.uiId
            source = videoLoadInfo.source
            bookName = videoLoadInfo.bookName
            bookId = videoLoadInfo.bookId
        }
        // The token, chapter and pending info are set before the dialog starts. Any result
        // arriving while it is open is therefore compared against this panel.
        dialogToken += 1
        val myToken = dialogToken
        currentChapterId = videoLoadInfo.chapterInfo?.chapterId
        pendingLoadInfo = videoLoadInfo

        // 是否是半屏样式
        if (videoLoadInfo.orderPageVo?.style == 1) {
            videoLoadInfo.orderPageVo?.cgeInfo?.halfScreenPayStyleHit =
                videoLoadInfo.orderPageVo?.halfScreenPayStyleHit
            // 命中半屏支付样式
            if (videoLoadInfo.orderPageVo?.halfScreenPayStyleHit == 1) {
                ReaderMR
                    .get()
                    .vipOrderB()
                    .apply {
                        setActivityPageId(playActivity.activityPageId)
                        setData(videoLoadInfo.orderPageVo)
                        setResultCallback {
                            videoLoadInfo.orderPageVo?.singleOrderDialogShowing = false
                            if (myToken == dialogToken) {
                                currentChapterId = null
                                pendingLoadInfo = null
                            }
                        }
                        start()
                    }
            } else {
                ReaderMR
                    .get()
                    .vipOrder()
                    .apply {
                        setActivityPageId(playActivity.activityPageId)
                        setData(videoLoadInfo.orderPageVo)
                        setResultCallback {
                            videoLoadInfo.orderPageVo?.singleOrderDialogShowing = false
                            if (myToken == dialogToken) {
                                currentChapterId = null
                                pendingLoadInfo = null
                            }
                        }
                        start()
                    }
            }

        } else {
            ReaderMR
                .get()
                .singleOrder()
                .apply {
                    setActivityPageId(playActivity.activityPageId)
                    setData(videoLoadInfo.orderPageVo)
                    setResultCallback {
                        videoLoadInfo.orderPageVo?.singleOrderDialogShowing = false
                        if (myToken == dialogToken) {
                            currentChapterId = null
                            pendingLoadInfo = null
                        }
                    }
                    start()
                }
        }
    }

    fun isOrderChanged(info: VideoLoadInfo): Boolean {
        // Reports a change in these cases: nothing is pending; the chapter differs; both gear
        // lists are non-empty but differ in size, or in id or optimalStuck mon pair by pair; or
        // the code, total amount or book amount differ. If either gear list is null or empty,
        // gears are not compared.
        val pending = pendingLoadInfo ?: return true
        if (!TextUtils.equals(info.chapterInfo?.chapterId, pending.chapterInfo?.chapterId)) {
            return true
        }

        val list = info.orderPageVo?.cgeInfo?.gearList
        val list1 = pending.orderPageVo?.cgeInfo?.gearList
        if (list != null && list.isNotEmpty() && list1 != null && list1.isNotEmpty()) {
            val isEqual2 = list.size == list1.size && list.zip(list1).all { (item1, item2) ->
                item1.id == item2.id && item1.optimalStuck?.mon == item2.optimalStuck?.mon
            }
            if (!isEqual2) {
                return true
            }
        }

        if (info.code != pending.code) {
            return true
        }
        if (info.orderPageVo?.totalAmount != pending.orderPageVo?.totalAmount) {
            return true
        }
        if (info.orderPageVo?.bookAmount != pending.orderPageVo?.bookAmount) {
            return true
        }
        return false
    }

    fun showUnlockOperate(vo: VideoOrderPageVo?) {
        // The popup operation is preferred over the plain one. Only an operation with isAdUnlock
        // set is passed to the activity, and at most one is handled.
        vo?.unlockOperatePop?.takeIf { it.isAdUnlock }?.also {
            playActivity.handleOperation(it)
            return
        }
        vo?.unlockOperate?.takeIf { it.isAdUnlock }?.also {
            playActivity.handleOperation(it)
            return
        }
    }

    fun resetChapterLoadStatus(silent: Boolean, bookId: String, chapterId: String) {
        // Resets the chapter's page item to status 0 and redraws it. Silent calls and unknown
        // chapters change nothing.
        if (silent) {
            return
        }
        mViewModel.findPageItemByChapter(chapterId)?.let {
            it.data?.loadStatus = 0
            mViewBinding.videoPlayerComp.updatePageItem(it)
        }
    }
}
