/*
 * A bottom banner ad bar for the video feed detail page that decides whether to hide itself or
 * request an ad, based on the current page type, the chapter index and a per-day show counter.
 * Page changes arrive through onPageShow or onCurrentPageItemUpdate, which map a PageItem to a
 * PAGE_TYPE constant and run checkToShowOrHide. That check schedules a one-shot TaskManager task,
 * which re-checks the daily limit and the foreground state before openAdPage builds a route. A
 * lifecycle observer, attached and detached with the window, cancels the pending task on pause and
 * reschedules it on resume. Configuration comes from setConfigData, either directly or from
 * refreshConfig after user info changes, and hiding slides the content down before visibility
 * changes.
 */
package com.dz.business.video.feed.detail.ui.component.ad

import util.ActivityUtils
import android.animation.Animator
import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleObserver
import com.dz.business.base.ad.data.AdLoadParam
import com.dz.business.base.bcommon.OperationManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.personal.PersonalME
import com.dz.business.video.data.PageItem
import com.dz.business.video.feed.R
import com.dz.business.video.feed.databinding.VideoBottomAdCompBinding
import com.dz.business.video.feed.detail.network.PlayDetailNetWork
import com.dz.foundation.base.manager.task.Task
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.AppInfo
import com.dz.foundation.base.utils.AppInfo as AppStateUtil
import com.dz.foundation.base.utils.DateUtil
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.base.utils.ScreenUtils
import com.dz.foundation.network.withOnSuccess
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import feedad.ReaderAdCallback
import feedad.ReaderFeedAd
import listener.ActionListenable
import listener.ActionListener as BaseActionListener
import app.ad.countdown.AppNavigator
import prefs.CounterHolder
import params.put

class VideoBottomAdComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<VideoBottomAdCompBinding, OperationBean>(context, attrs, defStyleAttr),
    ActionListenable<VideoBottomAdComp.VisibilityListener> {

    companion object {
        private const val TAG = "VideoBottomAdComp"

        /**
         * Codes produced by getType: checkToShowOrHide hides the bar for INSERT_PAGE_AD, BOOK_END
         * and IAA, does nothing for UNKNOWN, and lets CONTENT and PREVIEW go on to the chapter
         * check.
         */
        const val PAGE_TYPE_CONTENT = 0
        const val PAGE_TYPE_PREVIEW = 1
        const val PAGE_TYPE_INSERT_PAGE_AD = 2
        const val PAGE_TYPE_BOOK_END = 3
        const val PAGE_TYPE_IAA = 4
        const val PAGE_TYPE_UNKNOWN = 5
    }

    /**
     * Set in onPause and cleared in onResume, so onResume reschedules only when returning from a
     * pause; while it is true the delayed task does not open an ad.
     */
    private var isOnPause = false

    /**
     * While true, checkToShowOrHide returns at once and restartLoadTask lengthens the delay to
     * respect closeShowAgainIntervalTime; the delayed task clears it before opening.
     */
    private var isCloseStatus = false

    private var bookId: String? = null

    override var mActionListener: VisibilityListener? = null

    /**
     * Set by scheduleLoadTask after its zero-delay task, so later page changes do not post another
     * immediate load; later loads come from restartLoadTask.
     */
    private var loadRequested = false

    // 当前正在看的章节是哪一章
    private var currentChapterIndex: Int? = null

    /**
     * The single pending TaskManager job; doDelayTask cancels any previous one before storing a
     * new one, so at most one is pending.
     */
    private var delayTask: Task? = null
    /**
     * Written by onVisibilityAggregated and only read for logging.
     */
    private var isVisibilityAggregated = false

    // 毫秒
    private var intervalTime: Long = 20 * 1000

    // 上次显示的时间
    private var lastShowTime: Long = -1

    // 上次关闭的时间
    private var lastCloseTime: Long = -1

    // 关闭后再次显示的间隔时间 毫秒
    private var closeShowAgainIntervalTime: Long = 30 * 1000

    // 从第几章开始展示
    private var startChapterId: Int = 1

    // 最大展示几次
    private var maxShowCount = Int.MAX_VALUE

    // 存一下当前展示的页面
    private var curPageType = 5

    /**
     * Added in onAttachedToWindow and removed in onDetachedFromWindow, through the UI lifecycle
     * owner when one exists.
     */
    private var lifecycleObserver: LifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            if (isOnPause) {
                Logger.v(TAG, "底通广告--刷新  onResume ")
                // The remaining delay is recomputed from lastShowTime and lastCloseTime, so a
                // pause does not reset the refresh interval.
                restartLoadTask()
            }
            isOnPause = false
        }

        override fun onPause(owner: LifecycleOwner) {
            // Cancelling here keeps the task from firing while paused; onResume posts a new one.
            cancelDelayTask()
            // 跟 onResume 相反，用来判断是否是刚从 onPause 回来
            isOnPause = true
        }

        override fun onDestroy(owner: LifecycleOwner) {
            cancelDelayTask()
        }
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    fun setAdLoadData(bottomAdConfig: OperationBean) {
        setConfigData(bottomAdConfig)
    }

    fun setBookId(bookId: String?) {
        this.bookId = bookId
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerLifecycleObserver()
    }

    private fun registerLifecycleObserver() {
        // 生命周期观察
        getUILifecycleOwner()?.lifecycle?.addObserver(lifecycleObserver)
    }

    private fun unregisterLifecycleObserver() {
        // 生命周期观察
        getUILifecycleOwner()?.lifecycle?.removeObserver(lifecycleObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unregisterLifecycleObserver()
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // 用户信息变化后重新拉取底通配置
        PersonalME.get().userInfoEvent().observe(lifecycleOwner, lifecycleTag) {
            refreshConfig()
        }
    }

    /**
     * 当前页面变化时刷新广告位
     * @param pageType Int
     */
    fun onPageTypeRefresh(pageType: Int) {
        Logger.d(TAG, "onPageTypeRefresh PageType = $pageType ")
        curPageType = pageType
        checkToShowOrHide()
    }

    private fun scheduleLoadTask() {
        if (loadRequested) {
            return
        }
        // Nothing is scheduled and the flag stays false while no config is bound, so a later page
        // change can still trigger the first load.
        mData?.let {
            doDelayTask(0)
            loadRequested = true
        }
    }

    private fun cancelDelayTask() {
        delayTask?.cancel()
        delayTask = null
    }

    /**
     * 更新广告和布局状态
     */
    private fun checkToShowOrHide() {
        val showCount = getDayShowCount()
        val exceedMaxShowTime = isExceedDayShowLimit()
        Logger.d(
            TAG,
            "checkToShowOrHidden exceedMaxShowTime = $exceedMaxShowTime dayShowCount=$showCount maxShowCount=$maxShowCount curPageType=$curPageType mCurrentAd=false isCloseStatus=$isCloseStatus"
        )
        // A closed bar is left as it is, not even dismissed, until the delayed task clears the
        // closed state.
        if (isCloseStatus) return
        // 如果数据为null，或者超过当天最大的显示量，或者当前的页面不应该显示,则显示为 gone 不显示
        if (mData == null || isExceedDayShowLimit() || curPageType == PAGE_TYPE_INSERT_PAGE_AD || curPageType == PAGE_TYPE_IAA || curPageType == PAGE_TYPE_BOOK_END) {
            // dismiss also cancels the pending task, so hidden page types stop any scheduled load.
            if (visibility == VISIBLE) {
                dismiss()
            }
            return
        }
        // 不显示
        if (curPageType == PAGE_TYPE_UNKNOWN) {
            return
        }

        // 从配置的章节开始展示
        if (currentChapterIndex != null) {
            // The index is compared one-based: with startChapterId 3, index 1 gives 2 < 3 and
            // returns, while index 2 gives 3 and schedules; a null index (no video page seen yet)
            // schedules nothing.
            if (currentChapterIndex!! + 1 < startChapterId) {
                return
            }
            scheduleLoadTask()
        }
    }

    fun refreshBackgroundColor() {
        Logger.v(TAG, "底通广告--refreshBackgroundColor")
        // 设置布局背景
        val isNightMode = isNightMode()
        setBackgroundColor(getColor(R.color.video_feed_FF000000))
    }

    fun isNightMode(): Boolean {
        return true
    }

    /**
     * Example: intervalTime 20000 ms shown 5000 ms ago gives a delay of 15000, shown 25000 ms ago
     * gives 0; if closed, showAgain 30000 ms and closed 10000 ms ago raises the delay to at least
     * 20000.
     */
    fun restartLoadTask() {
        // 和上次展示时间的 diff
        val diff = SystemClock.elapsedRealtime() - lastShowTime
        var delay = if (diff > intervalTime) 0L else intervalTime - diff
        delay = delay.coerceAtMost(intervalTime)
        Logger.v(TAG, "底通广告--刷新 restartLoadTask delay= $delay intervalTime = $intervalTime period=$diff")
        if (isCloseStatus) {
            val diffClose = SystemClock.elapsedRealtime() - lastCloseTime
            if (diffClose < closeShowAgainIntervalTime) delay = delay.coerceAtLeast(closeShowAgainIntervalTime - diffClose)
            Logger.v(
                TAG,
                "底通广告--刷新 restartLoadTask isCloseStatus closeShowAgainIntervalTime $closeShowAgainIntervalTime periodClose = $diffClose delay=$delay"
            )
        }

        doDelayTask(delay)
    }

    private fun doDelayTask(delay: Long) {
        cancelDelayTask()
        Logger.i(TAG, "底通广告--执行定时任务-->doDelayTask delay = $delay")
        // The limit is checked again when the task runs because the count may have reached the
        // maximum during the delay.
        delayTask = TaskManager.delayTask(delay) {
            if (isExceedDayShowLimit()) {
                // 超过当天的展示次数，那么不请求数据
                Logger.i(TAG, "超过了当天最大展示次数--不请求底部通栏广告数据 如果当前正在显示广告则隐藏")
                if (visibility == VISIBLE) dismiss()
            } else {
                if (!AppStateUtil.isBackground() && !isOnPause) {
                    //符合展示条件
                    Logger.i(TAG, "底通广告--执行定时任务-->请求底部通栏广告数据")
                    // Leaving the closed state first lets checkToShowOrHide apply the page-type
                    // rules again before the ad is opened.
                    if (isCloseStatus) {
                        isCloseStatus = false
                        checkToShowOrHide()
                    }
                    openAdPage()
                } else {
                    Logger.i(
                        TAG,
                        "底通广告--执行定时任务-->不请求底部通栏广告数据 前台状态 ${!AppStateUtil.isBackground()} isVisibilityAggregated= $isVisibilityAggregated isOnPause= $isOnPause"
                    )
                }
            }
        }
    }

    /**
     * 判断是否超过当天的最大广告展示上限
     * @return Boolean
     */
    fun isExceedDayShowLimit(): Boolean = getDayShowCount() >= maxShowCount


    /**
     * 获取当天展示的数量
     */
    private fun getDayShowCount(): Int {
        // The counter is keyed by the formatted day string; a stored date other than today counts
        // as 0, so the count restarts each day without any write here.
        val date = DateUtil.formatDay(AppInfo.currentTime())
        val proxy = CounterHolder
        val lastDate = proxy.showDate
        return if (TextUtils.equals(date, lastDate)) {
            proxy.showCount
        } else 0
    }

    /**
     * Side effect: VIDEO pages overwrite currentChapterIndex, possibly with null, while every
     * other type leaves it unchanged.
     */
    private fun getType(pageInfo: PageItem): Int {
        return when (pageInfo.type) {
            PageItem.PageType.VIDEO -> {
                val userChapterVo = pageInfo.data?.chapterInfo
                currentChapterIndex = userChapterVo?.index
                val iaa = pageInfo.data?.isIAAMode() ?: false
                if (iaa) PAGE_TYPE_IAA else PAGE_TYPE_CONTENT
            }

            PageItem.PageType.AD -> PAGE_TYPE_INSERT_PAGE_AD

            PageItem.PageType.UNLOCK -> PAGE_TYPE_PREVIEW

            PageItem.PageType.END -> PAGE_TYPE_BOOK_END

            else -> PAGE_TYPE_UNKNOWN
        }
    }

    /**
     * Same path as onPageShow: map the item to a page type and re-run the show/hide check.
     */
    fun onCurrentPageItemUpdate(pageItem: PageItem) {
        val curType = getType(pageItem)
        onPageTypeRefresh(curType)
    }

    fun onPageShow(pageInfo: PageItem) {
        val curType = getType(pageInfo)
        onPageTypeRefresh(curType)
    }

    /**
     * Example: stored date yesterday with count 4 writes today's date and count 1; stored date
     * today with count 4 writes 5.
     */
    fun addDayShowCount() {
        // 获取当天的日期
        val date = DateUtil.formatDay(AppInfo.currentTime())
        val proxy = CounterHolder
        val lastDate = proxy.showDate
        var count = if (TextUtils.equals(date, lastDate)) {
            proxy.showCount
        } else 0
        proxy.showDate = date
        count++
        proxy.showCount = count
    }

    // 请求底部通栏广告
    private fun openAdPage() {
        // Each guard returns silently: no advertId, no Activity for this view, no config, or no
        // load parameters could be built.
        val advertId = mData?.advertInfoVo?.advertId ?: return
        if (ActivityUtils.getActivity(this) == null) return
        val adLoadInfo = mData ?: return
        buildAdLoadParam(adLoadInfo) ?: return
        // The route is built from this page's activityPageId and the advertId; AppNavigator.get()
        // may be null, in which case nothing happens.
        AppNavigator.get()?.buildRoute(activityPageId, advertId)
    }

    /**
     * Returns null for a null or empty advertId; otherwise it writes the config id into the
     * config's userTacticInfo object before building the parameters.
     */
    private fun buildAdLoadParam(adLoadInfo: OperationBean): AdLoadParam? {

        val adId = adLoadInfo.advertInfoVo?.advertId
        if (adId.isNullOrEmpty()) return null

        val tacticInfo = adLoadInfo.userTacticInfo
        tacticInfo?.optId = adLoadInfo.id

        val screenWidth = ScreenUtils.getScreenWidth()
        val iconWidthHeight = DimenUtils.dp2px(46)

        val imageWidth = DimenUtils.dp2px(68)
        val imageHeight = DimenUtils.dp2px(60)
        val adLoadParam = AdLoadParam(adId).apply {
            this.adPosition = adLoadInfo.advertInfoVo?.locationId?.toString()
            this.userTacticsVo = adLoadInfo.userTacticInfo
            // Ten-second load timeout; width is the full screen width and height is 60dp.
            this.loadTimeOut = 10000L
            this.width = screenWidth
            this.height = imageHeight
            this.imageWidth = imageWidth
            this.imageHeight = iconWidthHeight
            this.isNightMode = isNightMode()
            this.isBottomBannerAd = true
            this.bookId = this@VideoBottomAdComp.bookId
        }

        return adLoadParam
    }

    /**
     * Reports a show through OperationManager only when a config is bound.
     */
    fun trackShow() {
        mData?.let {
            OperationManager.trackShow(it)
        }
    }

    override fun bindData(data: OperationBean?) {
        super.bindData(data)
    }

    /**
     * Runs the show/hide check first, then renders the ad into flAdContent with a callback that
     * overrides nothing.
     */
    private fun renderAd(ad: ReaderFeedAd) {
        checkToShowOrHide()
        val callback = object : ReaderAdCallback {}
        ad.render(mViewBinding.flAdContent, callback)
    }

    interface VisibilityListener : BaseActionListener {
        fun onVisibilityChange(visibility: Int)
    }

    /**
     * Starts at GONE, so the first change to VISIBLE differs from it and is reported.
     */
    private var lastVisibility = GONE

    override fun onVisibilityAggregated(isVisible: Boolean) {
        isVisibilityAggregated = isVisible
        super.onVisibilityAggregated(isVisible)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        Logger.d("ReaderActivity", "VideoBottomAdComp lastVisibility=$lastVisibility onVisibilityChange: $visibility")
        val lastVis = lastVisibility
        lastVisibility = visibility
        // Only this view's own changes count; switches between VISIBLE and INVISIBLE are
        // swallowed, so the listener hears only changes to or from GONE, e.g. VISIBLE to GONE
        // after dismiss.
        if (changedView == this && lastVis != visibility) {
            if ((lastVis == VISIBLE && visibility == INVISIBLE) || (lastVis == INVISIBLE && visibility == VISIBLE)) {
                return
            }
            mActionListener?.onVisibilityChange(visibility)
        }
    }

    /**
     * The start offset is set before animating to endY; the listener applies endVisibility once
     * the animation ends.
     */
    private fun animateTranslation(startY: Float, endY: Float, endVisibility: Int) {
        mViewBinding.flAdContent.translationY = startY
        mViewBinding.flAdContent.animate().translationY(endY)
            .setListener(DismissAnimatorListener(endVisibility, this))
    }

    /**
     * Slides the content down by the view's measured height and sets GONE at the end; the pending
     * task is cancelled even when the view was not visible.
     */
    fun dismiss() {
        if (visibility == VISIBLE) {
            val h = measuredHeight.toFloat()
            animateTranslation(0f, h, GONE)
        }
        cancelDelayTask()
    }

    /**
     * Same slide as dismiss but ends INVISIBLE, which onVisibilityChanged does not report when
     * coming from VISIBLE.
     */
    fun invisible() {
        if (visibility == VISIBLE) {
            val h = measuredHeight.toFloat()
            animateTranslation(0f, h, INVISIBLE)
        }
        cancelDelayTask()
    }


    private class DismissAnimatorListener(
        private val targetVisibility: Int,
        private val comp: VideoBottomAdComp
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            // A VISIBLE target leaves the current visibility untouched.
            if (targetVisibility != View.VISIBLE) {
                comp.visibility = targetVisibility
            }
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    /**
     * Null config dismisses the bar; otherwise only the fields present overwrite the current
     * values, so missing ones keep earlier settings. Example: showAgainTime 15 becomes 15000 ms.
     */
    fun setConfigData(adLoadInfo: OperationBean?) {
        if (adLoadInfo == null) {
            dismiss()
        } else {
            // 关闭后再次显示的间隔时间s
            adLoadInfo.showAgainTime?.let { closeShowAgainIntervalTime = it * 1000L }
            adLoadInfo.refreshInterval?.let { intervalTime = it * 1000L }
            adLoadInfo.startChapterId?.let { startChapterId = it }
            adLoadInfo.daysFrequency?.let { maxShowCount = it }
        }
        // bindData runs in both cases, so a null config also clears mData and makes
        // checkToShowOrHide hide the bar.
        bindData(adLoadInfo)
    }

    fun refreshConfig() {
        // Without a bookId no request is sent and the current config stays as it is.
        val bookId = bookId ?: return
        PlayDetailNetWork.get().fetchUnlockInfo().setPages(bookId = bookId).put("operateLocation", "bottom").withOnSuccess {
            // A response without bottomAdvertOperate passes null, which dismisses the bar.
            setConfigData(it.data?.bottomAdvertOperate)
        }.send()
    }

}
