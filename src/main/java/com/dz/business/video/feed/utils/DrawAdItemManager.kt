/*
 * Inserts draw-ad pages into a ViewPager2 video feed once the viewer has watched enough distinct
 * chapters, and later removes stale ad pages. Player events drive it: page-enter events track the
 * current item and scroll direction, watch-time ticks build up valid watch time until a chapter
 * counts as watched, and first-pay events start ad preloading. InsertTracker counts watched
 * chapters against the first and later intervals, PendingDeleteQueue holds ad pages to delete
 * until the next flush, and DrawAdHolder owns the ad info, the shared container view and the load
 * parameters. Events and page callbacks only reach the manager after setConfig registers it, and
 * clearConfig removes both.
 */
package com.dz.business.video.feed.utils

import ad.AdModule
import android.app.Activity
import android.os.SystemClock
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import app.ad.countdown.AppNavigator
import app.player.event.PlayerEvent
import app.player.event.PlayerEventObserver
import com.dz.business.base.ad.data.AdLoadParam
import com.dz.business.base.data.bean.AdInfo
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.base.video.data.DrawAdvertConf
import com.dz.business.base.video.data.VideoListShareInfo
import com.dz.business.video.data.PageItem
import com.dz.business.video.feed.detail.data.Resp1703
import com.dz.business.video.feed.detail.network.PlayDetailNetWork
import com.dz.business.video.feed.ui.view.DrawAdContainerView
import com.dz.business.video.ui.component.comp.VideoPlayerComp
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.network.Requester as RequestHelper
import drawad.DrawAdData
import feedad.ReaderFeedAd
import util.ActivityUtils

/**
 * pageType 1 switches ad sizing to the activity content root and adds a bookId to load params;
 * pageType 0 selects the main-page config request in refreshConfig.
 */
class DrawAdItemManager(
    private val pageType: Int,
    private val activityPageId: String,
    private val mVideoListShareInfo: VideoListShareInfo,
    private val mVideoPlayerComp: VideoPlayerComp,
    private val sourceId: String?
) : PlayerEventObserver() {

    /**
     * Page most recently entered; compared by equality with the pending ad item to decide focus
     * and deletion.
     */
    private var currentItem: PageItem? = null
    private var drawAdvertConf: DrawAdvertConf? = null
    /**
     * Compared against milliseconds summed from elapsedRealtime differences, so it is effectively
     * a millisecond threshold.
     */
    private var validDuration: Int = 0 // 有效观看时长
    /**
     * Starts at 0, which equals SCROLL_STATE_IDLE, so insertion is allowed before any scroll
     * happens.
     */
    private var scrollState: Int = 0

    // 当前条目累计的有效观看时长
    private var accumulatedWatchTime: Long = 0L
    /**
     * 1 means the last move went to an equal or higher index, 0 means it went to a lower one; this
     * decides whether the ad goes after or before the current item.
     */
    private var scrollDirection: Int = 1

    private var insertState: InsertTracker = InsertTracker()
    private var pendingDeletes: PendingDeleteQueue = PendingDeleteQueue()
    private var adHolder: DrawAdHolder = DrawAdHolder()

    /**
     * The insert check and the flush are both posted to the player view, so list changes happen
     * after the callback returns.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageScrollStateChanged(state: Int) {
            scrollState = state
            if (scrollState == ViewPager2.SCROLL_STATE_IDLE) {
                mVideoPlayerComp.post {
                    checkToInsertDrawAdItem()
                    flushPendingDeletes()
                }
            }
        }
    }
    /**
     * Despite its name, holds the time of the previous watch-time tick; -1 makes the first diff
     * huge, so that tick only sets the baseline.
     */
    private var lastScrollTime: Long = -1L

    /**
     * Resets the counters, queues the pending ad page for deletion and unregisters the observer
     * and page callback. If the user sits on that ad and a page follows it, the same index is
     * reselected after deletion. Example: ad at index 5 of 10 is current, it is deleted, the
     * former index 6 shifts to 5 and gets selected.
     */
    fun clearConfig() {
        Logger.log(TAG, "clearConf ")
        insertState.reset()
        val pendingItem = insertState.pendingItem
        if (pendingItem != null) {
            pendingDeletes.add(pendingItem)
        }
        var itemIndexToFocus: Int? = null
        if (currentItem == insertState.pendingItem) {
            val index = mVideoPlayerComp.findItemIndex(currentItem)
            // The upper bound ensures a page will occupy this index once the ad is removed.
            if (index >= 0 && index < mVideoPlayerComp.getItemSize() - 1) {
                itemIndexToFocus = index
            }
        }
        flushPendingDeletes()
        mVideoPlayerComp.videoPlayerManager?.dispatcher?.removeObserver(this)
        unregisterPageCallback()
        this.drawAdvertConf = null
        if (itemIndexToFocus != null) {
            mVideoPlayerComp.post {
                mVideoPlayerComp.selectItem(itemIndexToFocus, false)
            }
        }
    }

    private fun unregisterPageCallback() {
        mVideoPlayerComp.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * The event payload is ignored; each tick only measures elapsed time since the previous one.
     */
    private fun onWatchTimeEvent(event: PlayerEvent) {
        checkToCountSecond()
    }

    /**
     * A first-pay episode is used as the trigger to preload an ad so that one is cached before the
     * next insert check.
     */
    private fun onEpisodeFirstPay(pageItem: PageItem) {
        val chapterName = pageItem.data?.chapterInfo?.chapterName
        Logger.log(TAG, "onEpisodeFirstPay type = ${pageItem.type} chapterName=$chapterName")
        adHolder.loadAdIfNeeded()
    }

    private fun onPageItemUnbind(pageItem: PageItem) {}

    private fun onPageItemBind(pageItem: PageItem) {}

    private fun onEpisodeEnded() {}

    /**
     * All inserted ad pages share the single adHolder, so any release goes through it.
     */
    private fun onAdItemReleased(pageItem: PageItem) {
        adHolder.onRelease()
    }

    // 两次计时事件间隔超过2s时不累计
    private fun checkToCountSecond() {
        val currentTime = SystemClock.elapsedRealtime()
        val diffTime = currentTime - lastScrollTime
        lastScrollTime = SystemClock.elapsedRealtime()
        if (diffTime > 2000) {
            return
        }
        accumulatedWatchTime += diffTime
        if (accumulatedWatchTime >= validDuration) {
            onChapterWatched()
        }
    }

    /**
     * Increments insertCount first, so the count already includes this ad. It is a lock ad only
     * when drawFlowTime and drawMustShowInterval are both positive and the count is a multiple of
     * interval + 1. Example: interval 2 makes insertions 3, 6 and 9 lock ads.
     */
    private fun insertDrawAdItem(insertIndex: Int): PageItem {
        insertState.insertCount++
        val lockTimeOut = drawAdvertConf?.drawFlowTime ?: -1
        val lockInterval = drawAdvertConf?.drawMustShowInterval ?: -1
        var isLockType = (lockTimeOut > 0 && lockInterval > 0) && (insertState.insertCount % (lockInterval + 1) == 0)
        Logger.log(TAG, "insertDrawAdItem isLockType=${isLockType} insertDrawAdManager.insertPageCount=${insertState.insertCount} lockInterval=${drawAdvertConf?.drawMustShowInterval}")
        val item = PageItem(mVideoListShareInfo)
        item.type = PageItem.PageType.AD
        item.drawAdData = DrawAdData(pageType, isLockType, drawAdvertConf).apply { attachHolder(adHolder) }
        mVideoPlayerComp.insertItem(insertIndex, item)
        return item
    }

    /**
     * Repeated enter events for the same page are ignored, so a replay does not reset the watch
     * time. Entering an ad page restarts the chapter count and queues the previous pending ad for
     * deletion.
     */
    private fun onItemSelected(pageItem: PageItem) {
        if (currentItem == pageItem) {
            return
        }
        val currentIndex = mVideoPlayerComp.findItemIndex(currentItem)
        val selectedIndex = mVideoPlayerComp.findItemIndex(pageItem)
        scrollDirection = if (selectedIndex < currentIndex) 0 else 1
        currentItem = pageItem
        accumulatedWatchTime = 0
        if (pageItem.type == PageItem.PageType.AD) {
            resetInsertState()
        }
    }

    /**
     * Paid chapters (watchCge == 1) count only when drawChapterPro == 1. Each chapterId counts
     * once until the set is cleared. A new chapter posts an insert check, which still requires the
     * pager to be idle.
     */
    private fun onChapterWatched() {
        val currentItem = currentItem ?: return
        val isChargeItem = currentItem.data?.chapterInfo?.watchCge == 1
        val enableFlow = drawAdvertConf?.drawChapterPro == 1
        var isNotCountChapter = isChargeItem && !enableFlow
        if (isNotCountChapter) {
            Logger.log(TAG, " onValidWatchedOneChapter validDuration=${validDuration} 收费章节不参与计数 config=${drawAdvertConf?.drawChapterPro}")
            return
        }
        val chapterId = currentItem.data?.chapterInfo?.chapterId ?: return
        val chapterSet = insertState.watchedChapters
        if (chapterSet.contains(chapterId)) {
            return
        }
        // 本集未曾 看过
        Logger.log(TAG, " onValidWatchedOneChapter validDuration=${validDuration}")
        insertState.addChapter(chapterId)

        mVideoPlayerComp.post {
            checkToInsertDrawAdItem()
            flushPendingDeletes()
        }
    }

    /**
     * The pending ad is kept when it is the current page, so the ad on screen is never deleted. An
     * older one is deleted, and the flush is posted so it runs after the current event.
     */
    private fun postPendingFlush() {
        if (currentItem == null) {
            return
        }
        // 上一次预做插入的 先删掉
        val pendingItem = insertState.pendingItem
        if (pendingItem != null && pendingItem != currentItem) {
            pendingDeletes.add(pendingItem)
        }
        mVideoPlayerComp.post { flushPendingDeletes() }
    }
    /**
     * 4002 page enter, 4004 bind, 4006 unbind, 4007 ad release, 4003 first pay, 3012 watch-time
     * tick, 4005 episode end; other codes are ignored.
     */
    override fun onEvent(event: PlayerEvent) {
        when (event.code) {
            4002 -> {
                val item = event.pageItem
                Logger.log(TAG, "Page.ENTER type = ${item?.type} chapterName=${item?.data?.chapterInfo?.chapterName} ")
                item?.let { onItemSelected(it) }
            }
            4004 -> event.pageItem?.let { onPageItemBind(it) }
            4006 -> event.pageItem?.let { onPageItemUnbind(it) }
            4007 -> event.pageItem?.let { onAdItemReleased(it) }
            4003 -> event.pageItem?.let { onEpisodeFirstPay(it) }
            3012 -> onWatchTimeEvent(event)
            4005 -> onEpisodeEnded()
        }
    }

    /**
     * Runs a chain of guards: pager idle, current page is a video, enough chapters watched, valid
     * position, no ad already there and an ad cached. Only then is the previous pending ad queued
     * for deletion and a new one inserted.
     */
    fun checkToInsertDrawAdItem() {
        if (scrollState != ViewPager2.SCROLL_STATE_IDLE) {
            Logger.log(TAG, "checkToInsertDrawAdItem not SCROLL_STATE_IDLE")
            return
        }
        if (currentItem?.type != PageItem.PageType.VIDEO) {
            Logger.log(TAG, "checkToInsertDrawAdItem 当前条目不是剧集视频条目")
            return
        }
        if (!insertState.canInsertAd()) {
            Logger.log(TAG, "checkToInsertDrawAdItem 未达到观看剧集数")
            return
        }
        val currentIndex = mVideoPlayerComp.findItemIndex(currentItem)
        // Example: current index 4 places the ad at 5 when moving forward, or at 4 when moving
        // backward, which pushes the current item to 5. Either way the ad sits on the side the
        // user is heading toward.
        var insertIndex = if (scrollDirection == 1) {
            currentIndex + 1
        } else {
            currentIndex
        }
        // 第一个位置和最后一个位置不插广告
        if (insertIndex <= 0 || insertIndex >= mVideoPlayerComp.getItemSize()) {
            Logger.log(TAG, "checkToInsertDrawAdItem 第一个位置 和最后一个位置不插广告 currentIndex=${currentIndex} " +
                "insertIndex=$insertIndex listSize=${mVideoPlayerComp.getItemSize()}")
            return
        }
        val playerCompItem = mVideoPlayerComp.getPageItem(insertIndex)
        if (playerCompItem?.type == PageItem.PageType.AD) {
            Logger.log(TAG, "checkToInsertDrawAdItem 要插入的位置已有广告占位 insertIndex=$insertIndex")
            return
        }
        if (!adHolder.hasCachedAd()) {
            Logger.log(TAG, "checkToInsertDrawAdItem 无广告缓存")
            return
        }
        val pendingItem = insertState.pendingItem
        if (pendingItem != null) {
            pendingDeletes.add(pendingItem)
        }
        Logger.log(TAG, "insertDrawAdItem index=$insertIndex")
        // Only one pending ad is tracked; clearing the chapters restarts the count, and the raised
        // insertCount makes the next check use maxInterval.
        insertState.pendingItem = insertDrawAdItem(insertIndex)
        insertState.clearChapters()
    }

    /**
     * An existing config is cleared first, so the observer and page callback are not registered
     * twice. If drawValidPlayTime is null, validDuration keeps its previous value.
     */
    fun setConfig(drawAdvertConf: DrawAdvertConf) {
        Logger.log(TAG, "setConfig drawAdvertConf==null ${drawAdvertConf == null} ")
        if (this.drawAdvertConf != null) {
            clearConfig()
        }
        this.drawAdvertConf = drawAdvertConf
        mVideoPlayerComp.videoPlayerManager?.dispatcher?.addObserver(this)
        registerPageCallback()
        drawAdvertConf.advertInfoVo?.let { adHolder.bindAdInfo(it) }
        // drawFirstShow applies before the first insertion and drawInterval after it; null values
        // fall back to 1.
        insertState.setIntervals(drawAdvertConf.drawFirstShow, drawAdvertConf.drawInterval)
        drawAdvertConf.drawValidPlayTime?.let {
            validDuration = it.toInt()
        }
    }

    private fun registerPageCallback() {
        mVideoPlayerComp.registerOnPageChangeCallback(pageChangeCallback)
    }

    private fun resetInsertState() {
        insertState.clearChapters()
        postPendingFlush()
    }


    /**
     * Items no longer in the list, such as ones removed elsewhere, are skipped.
     */
    private fun delete(pageItem: PageItem) {
        val index = mVideoPlayerComp.findItemIndex(pageItem)
        if (index < 0) {
            return
        }
        delete(index)
    }

    private fun delete(index: Int) {
        Logger.log(TAG, "delete index=$index ")
        mVideoPlayerComp.deleteItem(index)
    }

    /**
     * Clears the current state at once, then asks for new config. Page type 0 reads
     * mainPageDrawAdvertConf; other types pass sourceId and read drawAdvertConf. A null config in
     * the response clears again instead of setting.
     */
    fun refreshConfig() {
        this.clearConfig()
        val request = PlayDetailNetWork.instance.fetchUnlockInfo()
        if (this.pageType == 0) {
            RequestHelper.withOnSuccess(request.setPages(1, 0, adVerticalType = "draw"),{
                it: HttpResponseModel<Resp1703> ->
                    Logger.log(TAG, "refreshConfig mainPageDrawAdvertConf= ${it.data?.mainPageDrawAdvertConf} ")
                    this.resetConfig(it.data?.mainPageDrawAdvertConf)
            }
            )
        } else {
            RequestHelper.withOnSuccess(request.setPages(0, 1, this.sourceId, "draw"),{
                it: HttpResponseModel<Resp1703> ->
                Logger.log(TAG, "refreshConfig drawAdvertConf= ${it.data?.drawAdvertConf} ")
                this.resetConfig(it.data?.drawAdvertConf)
            })
        }
        request.send()
    }

    /**
     * Routes null to clearConfig, so a missing config fully disables insertion.
     */
    private fun resetConfig(config: DrawAdvertConf?) {
        Logger.log(TAG, "resetConfig config==null ${config == null} ")
        if (config == null) {
            this.clearConfig()
        } else {
            this.setConfig(config)
        }
    }

    private fun flushPendingDeletes() {
        if (pendingDeletes.size() > 0) {
            pendingDeletes.flush()
        }
    }

    /**
     * Example: first show 2 and interval 3 put the first ad after 2 distinct chapters and each
     * later one after 3. The set ignores duplicate chapter ids.
     */
    class InsertTracker {
        var watchedChapters = mutableSetOf<String>()
        var minInterval = 1
        var maxInterval = 1
        var pendingItem: PageItem? = null
        var insertCount = 0

        fun setIntervals(min: Int?, max: Int?) {
            minInterval = min ?: 1
            maxInterval = max ?: 1
        }
        fun hasChapter(id: String) = watchedChapters.contains(id)
        fun addChapter(id: String) = watchedChapters.add(id)
        fun canInsertAd(): Boolean {
            val interval = getInterval()
            val result = watchedChapters.size >= interval
            Logger.log(TAG, " canInsertAd=${result}   size=${watchedChapters.size} interval=${interval}")
            return result
        }
        fun getInterval(): Int {
            return if (insertCount <= 0) minInterval else maxInterval
        }
        fun clearChapters() = watchedChapters.clear()
        /**
         * Does not touch pendingItem or the intervals; callers queue the pending item themselves.
         */
        fun reset() {
            clearChapters()
            insertCount = 0
        }
    }

    /**
     * flush removes each entry from the queue even when its page is no longer found, so the queue
     * is empty afterwards.
     */
    inner class PendingDeleteQueue {
        private val items = mutableListOf<PageItem>()

        fun add(item: PageItem) {
            items.add(item)
        }

        fun flush() {
            val iterator = items.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                this@DrawAdItemManager.delete(item)
                iterator.remove()
            }
        }
        fun size() = items.size
    }


    /**
     * A single holder is attached to every inserted ad item, so all ad pages share one ad info and
     * one container view.
     */
    inner class DrawAdHolder {
        private var adInfo: AdInfo? = null
        private var containerView: DrawAdContainerView? = null
        private var adWidth = 0
        private var adHeight = 0

        /**
         * The container view is only created in bindToParent, so this returns false until an ad
         * page has been bound at least once. That means the first insertion waits for an earlier
         * binding.
         */
        fun hasCachedAd(): Boolean {
            val hasCache = adInfo?.advertId != null && containerView?.hasCache() == true
            return hasCache
        }

        fun showAd() {
            refreshViewAd()
            containerView?.onViewShow()
        }

        fun releaseView() {
            containerView?.onViewHidden()
            refreshViewAd()
        }

        /**
         * Does nothing without ad info or when an ad is already cached; also skips loading when
         * the advertId is empty.
         */
        fun loadAdIfNeeded() {
            val adInfo = adInfo ?: return
            if (hasCachedAd()) {
                return
            }
            val reportParams = buildAdLoadParam(adInfo) ?: return
            AdModule.get()?.preloadAd(reportParams)
        }

        /**
         * A route is built only when the ad info has an advertId, keyed by the activity page id.
         */
        fun bindAdInfo(adInfo: AdInfo) {
            this.adInfo = adInfo
            val advertId = adInfo.advertId
            if (advertId != null) {
                val adRouter = AppNavigator.get()
                adRouter?.buildRoute(activityPageId, advertId)
            }
        }

        /**
         * The same container view is reused and moved to each new parent instead of being
         * recreated.
         */
        fun bindToParent(parent: FrameLayout) {
            if (containerView == null) {
                containerView = DrawAdContainerView(parent.context)
            }
            containerView?.onBindToPageItemView(parent)
            refreshViewAd()
        }

        fun onRelease() {
        }

        fun getAdLoader(): ReaderFeedAd? {
            val advertId = adInfo?.advertId
            if (advertId == null) {
                return null
            }
            return null
        }

        /**
         * Keeps the previous size when either measured dimension is 0. Example: a 2000 px tall
         * page at density 3 with button text gives 2000 - 180 = 1820 px of ad height; without
         * button text it gives 1910 px.
         */
        fun updateSize() {
            var width: Int
            var height: Int
            if (pageType == 1) {
                val activity: Activity? = ActivityUtils.getActivity(mVideoPlayerComp)
                val root = activity?.findViewById<ViewGroup>(android.R.id.content)
                width = root?.width ?: 0
                height = root?.height ?: 0
            } else {
                width = mVideoPlayerComp.getWidth()
                height = mVideoPlayerComp.getHeight()
            }
            if (width > 0 && height > 0) {
                val hasButton = !(drawAdvertConf?.buttonText.isNullOrEmpty())
                var btnHeight = if (hasButton) {
                    DimenUtils.dp2px(60)
                } else {
                    DimenUtils.dp2px(30)
                }
                val adWidth1 = width
                val adHeight1 = height - btnHeight.toInt()
                this.adWidth = adWidth1
                this.adHeight = adHeight1
            }
        }

        private fun refreshViewAd() {
            Logger.log(TAG, " checkToRefreshViewAd=  ${containerView?.canRefreshAd()} adViewStatus=${containerView?.mStatus}  ")
            val container = containerView ?: return
            if (!container.canRefreshAd()) {
                return
            }
            val adLoader = getAdLoader()
        }

        /**
         * Recomputes the size on every call, so the request uses the current layout; the load
         * timeout is 10000.
         */
        private fun buildAdLoadParam(adInfo: AdInfo): AdLoadParam? {
            val adId = adInfo.advertId
            if (adId.isNullOrEmpty()) {
                return null
            }
            this.updateSize()
            val param = AdLoadParam(adId)
            param.adPosition =  adInfo.locationId?.toString()
            param.loadTimeOut = 10000
            param.width = adWidth
            param.height = adHeight
            param.imageWidth = adWidth
            param.imageHeight = adHeight
            param.drawAd = true
            // The current item's bookId is added only on page type 1.
            if (pageType == 1) {
                currentItem?.data?.bookId?.let { param.bookId = it }
            }
            return param
        }
    }

    companion object {
        private const val TAG = "DrawAdItemManager"
    }
}
