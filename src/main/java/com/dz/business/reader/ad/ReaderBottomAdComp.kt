/*
 * Shows a bottom banner ad under the reader page and decides from the visible pages, the operation
 * config and a per-day show counter whether to slide in, hide or stay out. Config arrives through
 * setConfigData or refreshConfig, and page changes arrive through onPageShow, which records the
 * page type and chapter and calls checkToShowOrHide. That check slides the view in and schedules
 * the first ad request once. Requests run inside a single delayed task that checks the daily cap
 * and foreground state, asks AdManager for an ad and renders it. Each shown ad bumps the stored
 * daily count and schedules the next load after the refresh interval. Lifecycle pause cancels the
 * task and resume reschedules it.
 */
package com.dz.business.reader.ad

import feedad.ReaderFeedAd
import feedad.ReaderAdCallback
import admanager.AdManager
import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ad.data.AdLoadParam
import com.dz.business.base.bcommon.BCommonBridge
import com.dz.business.base.bcommon.OperationManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.personal.PersonalME
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.data.EmptyBlockInfo
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.databinding.ReaderBottomAdCompBinding
import com.dz.business.reader.utils.ReaderConfig
import com.dz.business.repository.entity.ChapterEntity
import com.dz.foundation.base.manager.task.Task
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.AppInfo
import com.dz.foundation.base.utils.DateUtil
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.base.utils.ScreenUtils
import com.dz.foundation.base.utils.AppInfo as TimeUtil
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import ktx.findActivity
import kv.ReaderAdKV
import listener.ActionListenable
import listener.ActionListener as ListenerBase
import query.OperationQuery
import reader.xo.base.PageInfo
import reader.xo.base.PageType

/**
 *   Name:阅读器底部通栏广告组件
 */
class ReaderBottomAdComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    UIConstraintComponent<ReaderBottomAdCompBinding, OperationBean>(
        context,
        attrs,
        defStyle
    ), ActionListenable<ReaderBottomAdComp.ActionListener> {
    /**
     * Page type codes that onPageShow stores in pageType; checkToShowOrHide treats only
     * PAGE_TYPE_COVER specially.
     */
    companion object {
        const val PAGE_TYPE_CONTENT: Int = 0
        const val PAGE_TYPE_COVER: Int = 1
        const val PAGE_TYPE_PREVIEW: Int = 2
        const val PAGE_TYPE_BOOK_END: Int = 3
        const val PAGE_TYPE_INSERT_PAGE_AD: Int = 4
        const val PAGE_TYPE_CHAPTER_END: Int = 5
    }

    override var mActionListener: ActionListener? = null

    /**
     * Null until onPageShow sees a handled page, and reset to null for page types it does not
     * handle.
     */
    private var pageType: Int? = null
    private var bookId: String? = null

    //请求延时
    private var toDelayTask: Task? = null
    /**
     * Set once the first delayed load is scheduled; afterwards requestInitialAd only reschedules
     * when no task reference is held, so repeated page turns do not restart the refresh timer.
     */
    private var delayRequested = false

    /**
     * Chapter taken from the last visible page's tag; checkToShowOrHide adds one before comparing
     * it with startChapterId, and while it is null the ad is never shown.
     */
    private var chapterIndex: Int? = null
    private var contentIndex: Int? = null

    /**
     * Selects the alt reader colour style and alt night-mode flag instead of the main ones, for
     * the background and the ad load params.
     */
    private var useAltConfig = false

    // 刷新间隔时间
    private var intervalTime = 20000L

    // 上次展示广告的时间&关闭广告的时间
    private var lastShowTime: Long = -1
    /**
     * Both times are elapsedRealtime milliseconds; the -1 start makes the first restartLoadTask
     * see a period far larger than intervalTime and so use a zero delay.
     */
    private var lastCloseTime: Long = -1

    // 关闭后间隔多久展示时间
    private var closeShowAgainIntervalTime = 30000L

    //关闭状态
    private var isCloseStatus = false

    // 从第几章开始展示 默认从第一章开始展示
    private var startChapterId = 1

    // 最大展示次数，默认展示无数次
    private var maxShowCount = Integer.MAX_VALUE

    // 切后台状态
    private var isOnPause = false

    // 聚合后的可见状态
    private var isVisibilityAggregated = false

    /**
     * Pages from the latest onPageShow, kept so hasBookEndPage can scan all of them rather than
     * just the last.
     */
    private var visiblePages: List<PageInfo> = emptyList()

    // 上一次的可见状态
    private var lastVisibility: Int = 8

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {
    }

    /**
     * Recolours on reader font-colour tag events and refetches operation config when user info
     * changes, both bound to the given lifecycle owner.
     */
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        ReaderInsideEvents.getInstance().getReaderFontColorTagEvent().observe(lifecycleOwner, lifecycleTag) {
            refreshBackgroundColor()
        }
        PersonalME.getInstance().userInfoChanged()
            .observe(lifecycleOwner, lifecycleTag) { refreshConfig() }
    }

    /**
     * Registered while the view is attached: pause cancels the pending load and marks the pause,
     * and resume reschedules only if a pause was seen, so the first resume after attaching starts
     * nothing.
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onPause(owner: LifecycleOwner) {
            cancelDelayTask()
            isOnPause = true
        }

        override fun onResume(owner: LifecycleOwner) {
            if (isOnPause) {
                Logger.d("ReaderBottomAdComp", "底通广告--刷新  onResume ")
                restartLoadTask()
            }
            isOnPause = false
        }

        override fun onDestroy(owner: LifecycleOwner) {
            cancelDelayTask()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addLifecycleObserver()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeLifecycleObserver()
    }

    /**
     * 添加监听器
     */
    fun addLifecycleObserver() {
        // A null owner or lifecycle leaves the observer unregistered.
        getUILifecycleOwner()?.lifecycle?.addObserver(lifecycleObserver)
    }

    /**
     * 移除监听器
     */
    fun removeLifecycleObserver() {
        getUILifecycleOwner()?.lifecycle?.removeObserver(lifecycleObserver)
    }

    fun refreshBackgroundColor() {
        Logger.d("ReaderBottomAdComp", "底通广告--refreshBackgroundColor")
        // Night mode always uses the fixed black colour; otherwise the background follows the
        // current reader colour style, main or alt.
        if (isNightMode()) {
            setBackgroundColor(getColor(R.color.reader_color_FF000000))
        } else {
            setBackgroundColor(if (useAltConfig) ReaderConfig.altColorStyle().bgColor else ReaderConfig.colorStyle().bgColor)
        }
    }

    fun cancelDelayTask() {
        toDelayTask?.cancel()
        toDelayTask = null
    }

    private fun getDayShowCount(): Int {
        // A count stored under another day reads as zero, so the cap resets on a new day without
        // writing to storage.
        return if (TextUtils.equals(
                DateUtil.formatDay(TimeUtil.currentTime()),
                ReaderAdKV.bottomAdShowDay
            )
        ) ReaderAdKV.bottomAdShowCount else 0
    }

    /**
     * 检查当前日期与缓存的日期是否相同，不同时重置计数
     */
    private fun addDayShowCount() {
        // Example: stored day is yesterday with count 5; today the count restarts from 0 and is
        // saved as 1 together with today's date.
        val currentDate = DateUtil.formatDay(TimeUtil.currentTime())
        val dayShowCount =
            if (TextUtils.equals(currentDate, ReaderAdKV.bottomAdShowDay)) ReaderAdKV.bottomAdShowCount else 0

        ReaderAdKV.bottomAdShowDay = currentDate
        ReaderAdKV.bottomAdShowCount = dayShowCount + 1
    }

    /**
     * 判断是否超过了最大展示次数
     */
    private fun exceedMaxShowTime() = getDayShowCount() >= maxShowCount

    fun setBookId(bookId: String?) {
        this.bookId = bookId
    }

    fun refreshConfig() {
        // Without a book id no query is sent.
        val bookId = this.bookId ?: return

        // Only the bottom-ad part of the fetched bean is used; when it is missing, setConfigData
        // gets null and hides the ad.
        BCommonBridge.getInstance()
            ?.fetchOperation(OperationQuery().withBookId(bookId)) { bean ->
                setConfigData(bean?.bottomAdvertOperate)
            }
    }

    /**
     * 设置广告配置
     */
    fun setConfigData(data: OperationBean?) {
        // Null config hides the view; non-null config overrides only the fields it carries, so
        // absent ones keep their earlier or default values.
        if (data == null) {
            dismiss()
        } else {
            data.getShowAgainTime()?.let {
                // Seconds become milliseconds, e.g. 30 becomes 30000.
                this.closeShowAgainIntervalTime = it.toInt() * 1000L
            }
            data.getRefreshInterval()?.let {
                this.intervalTime = it.toInt() * 1000L
            }

            data.getStartChapterId()?.let {
                this.startChapterId = it.toInt()
            }
            data.getDaysFrequency()?.let {
                this.maxShowCount = it.toInt()
            }
        }
        bindData(data)
    }

    fun setAdLoadData(
        bottomAdConfig: OperationBean,
        useAltConfig: Boolean
    ) {
        this.useAltConfig = useAltConfig
        setConfigData(bottomAdConfig)
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        isVisibilityAggregated = isVisible
        super.onVisibilityAggregated(isVisible)
    }

    override fun bindData(data: OperationBean?) {
        super.bindData(data)
    }

    /**
     * 请求底部广告
     */
    private fun requestInitialAd() {
        // Once the first load is scheduled, later calls only revive the loop when the task
        // reference was cleared, for example by dismiss or invisible.
        if (delayRequested) {
            if (toDelayTask == null) {
                restartLoadTask()
            }
            return
        }
        val data = mData
        // Without config nothing is scheduled, and delayRequested stays false so the next call
        // tries again.
        if (data != null) {
            doDelayTask(0)
            delayRequested = true
        }
    }

    /**
     * 当前是否为夜间模式
     */
    private fun isNightMode(): Boolean {
        return if (useAltConfig) ReaderConfig.isAltNightMode() else ReaderConfig.isNightMode()
    }

    /**
     * 上报运营位展示
     */
    private fun trackShow() {
        mData?.let {
            OperationManager.trackShow(it)
        }
    }

    private fun doDelayTask(delay: Long) {
        // Each call replaces any pending task, so at most one load is queued at a time.
        cancelDelayTask()
        Logger.i("ReaderBottomAdComp", "底通广告--执行定时任务-->doDelayTask delay = $delay")
        toDelayTask = TaskManager.delayTask(delay) {

            // Over the daily cap nothing is requested and nothing is rescheduled; the view hides
            // if it is visible.
            if (exceedMaxShowTime()) {
                Logger.i(
                    "ReaderBottomAdComp",
                    "超过了当天最大展示次数--不请求底部通栏广告数据 如果当前正在显示广告则隐藏"
                )
                if (visibility == View.VISIBLE) {
                    dismiss()
                }
            } else {
                // In the background or while paused nothing is requested and no next run is
                // scheduled; onResume reschedules after a pause.
                if ((!AppInfo.isBackground() && !isOnPause)) {
                    Logger.i("ReaderBottomAdComp",
                        "底通广告--执行定时任务-->请求底部通栏广告数据")
                    // This task is what ends the closed state: it clears the flag and re-runs the
                    // show check before requesting.
                    if (isCloseStatus) {
                        isCloseStatus = false
                        checkToShowOrHide()
                    }
                    reportAdPageShow()
                } else {
                    Logger.i(
                        "ReaderBottomAdComp",
                        "底通广告--执行定时任务-->不请求底部通栏广告数据 前台状态 ${!AppInfo.isBackground()} isVisibilityAggregated= $isVisibilityAggregated isOnPause= $isOnPause"
                    )
                }
            }
        }
    }


    /**
     * 判断底部广告的显示或隐藏
     */
    fun checkToShowOrHide() {
        Logger.log( "ReaderBottomAdComp",
            "checkToShowOrHidden exceedMaxShowTime = ${exceedMaxShowTime()} dayShowCount=${getDayShowCount()} maxShowCount=${maxShowCount} curPageType=$pageType mCurrentAd=${false} isCloseStatus=$isCloseStatus"
        )

        // 1.手动关闭底部广告 不执行操作
        if (isCloseStatus) {
            // A closed ad stays as it is until the load task clears isCloseStatus.
            return
        }

        // Missing config, the daily cap or a cover page hide the ad with dismiss, which also
        // cancels the pending load.
        if (mData == null || exceedMaxShowTime() || pageType == PAGE_TYPE_COVER) {
            if (visibility == View.VISIBLE) {
                dismiss()
            }

        } else if (hasBookEndPage()) {
            // A visible after-page with block type 3 hides the ad but keeps its space, since
            // invisible ends at INVISIBLE rather than GONE.
            if (visibility == View.VISIBLE) {
                invisible()
            }
        } else {
            chapterIndex?.let {
                // Example: with startChapterId 3 the ad shows from chapterIndex 2 on; chapterIndex
                // 1 gives 2 < 3 and returns with nothing changed.
                if (it + 1 < startChapterId) {
                    return
                }
                show()

                // 发起加载广告请求
                requestInitialAd()

            }
        }
    }

    private fun hasBookEndPage(): Boolean {
        return visiblePages.any {
            it.type == PageType.EXT_AFTER_PAGE && it.block?.type == 3
        }
    }

    fun animateSlide(from: Float, to: Float, targetVisibility: Int) {
        // Only the ad content frame slides; the listener applies the target visibility when the
        // animation ends, except VISIBLE, which show sets beforehand.
        mViewBinding.flAdContent.translationY = from
        mViewBinding.flAdContent.animate()
            .translationY(to)
            .setListener(VisibilityAnimatorListener(targetVisibility, this))
    }

    fun dismiss() {
        if (visibility == View.VISIBLE) {
            // Sliding down by measuredHeight moves the content fully out of view before the
            // listener sets GONE.
            animateSlide(0f, measuredHeight.toFloat(), View.GONE)
        }
        cancelDelayTask()
    }

    fun show() {
        if (visibility != View.VISIBLE) {
            // The view must be VISIBLE before the slide up from measuredHeight starts, or the
            // animation would not be seen.
            visibility = View.VISIBLE
            animateSlide(measuredHeight.toFloat(), 0f, View.VISIBLE)
        }
    }

    fun invisible() {
        if (visibility == View.VISIBLE) {
            animateSlide(0f, measuredHeight.toFloat(), View.INVISIBLE)
        }
        cancelDelayTask()
    }

    // 请求底部通栏广告数据
    private fun reportAdPageShow() {
        // Each step returns silently, so a missing advert id, activity or load params skips this
        // request, and no next load is scheduled from here.
        val advertId = mData?.getAdvertInfoVo()?.getAdvertId() ?: return
        findActivity() ?: return
        val data = mData ?: return
        buildAdLoadParam(data) ?: return
        // renderAd runs from the request callback; the refresh loop continues only through the
        // rendered ad's onAdShow.
        AdManager.getInstance()?.requestBottomAd(activityPageId, advertId) { renderAd(it) }
    }

    private fun renderAd(feedAd: ReaderFeedAd) {
        // Re-checks the current page and cap before drawing, since the page may have changed while
        // the request was in flight.
        checkToShowOrHide()
        // A shown ad counts towards the daily cap and the next one loads after the refresh interval.
        val callback = object : ReaderAdCallback {
            override fun onAdShow() {
                // restartLoadTask measures intervalTime from this moment.
                lastShowTime = SystemClock.elapsedRealtime()
                addDayShowCount()
                trackShow()
                restartLoadTask()
            }
        }
        feedAd.render(mViewBinding.flAdContent, callback)
    }

    private fun buildAdLoadParam(dataBean: OperationBean): AdLoadParam? {
        val adInfo = dataBean.getAdvertInfoVo()
        val adId = adInfo?.advertId
        // A null or empty advert id yields no params, which makes reportAdPageShow skip the
        // request.
        if (adId.isNullOrEmpty()) return null

        dataBean.getUserTacticInfo()?.let {
            // Tags the user tactic info with the operation id before it goes into the params.
            it.setOptId(dataBean.getId())
        }
        val width = ScreenUtils.getScreenWidth()
        val imageHeight = DimenUtils.pxToDpInt(46)
        val imageWidth = DimenUtils.pxToDpInt(68)
        val height = DimenUtils.pxToDpInt(56)

        val loadParams = AdLoadParam(adId)
        loadParams.adPosition = dataBean.getAdvertInfoVo()?.locationId?.toString()
        loadParams.userTacticsVo = dataBean.getUserTacticInfo()
        loadParams.loadTimeOut = 10000L
        loadParams.width = width
        loadParams.height = height
        //添加图片大小
        loadParams.imageWidth = imageWidth
        loadParams.imageHeight = imageHeight
        loadParams.isNightMode = isNightMode()

        loadParams.isBottomBannerAd = true
        loadParams.bookId = bookId

        return loadParams
    }

    fun onPageShow(
        visiblePages: List<PageInfo>
    ) {
        this.visiblePages = visiblePages
        // last() throws on an empty list, so callers must pass at least one page; only the last
        // page decides type and chapter.
        val pageInfo = visiblePages.last()
        Logger.log("ReaderBottomAdComp", "onPageShow PageType = ${pageInfo.type} ")
        val xoFile = pageInfo.file
        val hasContent = when (pageInfo.type) {
            PageType.CONTENT -> {
                val emptyBlockInfo = xoFile.tag as? EmptyBlockInfo
                // A content page tagged with a type-1 empty block carries its chapter in a
                // LoadOneChapterBean; when that bean is missing, page type and chapter keep their
                // old values.
                if (emptyBlockInfo?.blockType == 1) {
                    val chapterInfoBean = emptyBlockInfo?.blockData as? LoadOneChapterBean
                    chapterInfoBean?.let {
                        chapterIndex = it.chapterInfo?.index
                        pageType = PAGE_TYPE_CONTENT
                        contentIndex = pageInfo.contentIndex
                    }
                } else {
                    // Otherwise the tag is read as a ChapterEntity; any other tag clears
                    // chapterIndex while still marking a content page.
                    val chapterEntity = xoFile.tag as? ChapterEntity
                    chapterIndex = chapterEntity?.chapter_num
                    pageType = PAGE_TYPE_CONTENT
                    contentIndex = pageInfo.contentIndex
                    Unit
                }
            }

            PageType.EXT_CONTENT -> {
                val emptyBlockInfo = xoFile.tag as? EmptyBlockInfo
                // Block types 0, 2 and 1 map to book end, cover and preview; other values leave
                // pageType unchanged, and only preview updates chapterIndex.
                when (emptyBlockInfo?.blockType) {
                    0 -> pageType = PAGE_TYPE_BOOK_END

                    2 -> pageType = PAGE_TYPE_COVER

                    1 -> {
                        pageType = PAGE_TYPE_PREVIEW
                        val chapterInfoBean = emptyBlockInfo?.blockData as? LoadOneChapterBean
                        chapterIndex = chapterInfoBean?.chapterInfo?.index
                    }
                }
                Unit
            }

            PageType.EXT_BEFORE_PAGE, PageType.EXT_AFTER_PAGE -> {
                // Block type 3 maps to insert-page ad and 2 to chapter end; other types keep the
                // previous pageType.
                when (pageInfo.block?.type) {
                    3 -> pageType = PAGE_TYPE_INSERT_PAGE_AD

                    2 -> pageType = PAGE_TYPE_CHAPTER_END
                }
                Unit
            }

            else -> {
                // Unhandled page types clear pageType but keep chapterIndex, so the chapter check
                // still uses the last known chapter.
                pageType = null
                Unit
            }
        }
        if (hasContent != null) {
            checkToShowOrHide()
        }
    }

    /**
     * 重新开始加载任务
     */
    fun restartLoadTask() {
        // Example: intervalTime 20000 and a show 5000 ms ago give a delay of 15000; a show 25000
        // ms ago gives 0.
        val period = SystemClock.elapsedRealtime() - lastShowTime
        var delay = (if (period > intervalTime) 0L else intervalTime - period).coerceAtMost(intervalTime)

        Logger.d("ReaderBottomAdComp", "底通广告--刷新 restartLoadTask delay= $delay intervalTime = $intervalTime period=$period")

        // When closed, the delay is raised so the next run comes no sooner than
        // closeShowAgainIntervalTime after the close; e.g. 30000 with a close 10000 ms ago makes
        // the delay at least 20000.
        if (isCloseStatus) {
            val periodClose = SystemClock.elapsedRealtime() - lastCloseTime
            if (periodClose < closeShowAgainIntervalTime) {
                //与关闭时间对比，一定要大于关闭时间
                delay = delay.coerceAtLeast(closeShowAgainIntervalTime - periodClose)
            }
            Logger.d(
                "ReaderBottomAdComp",
                "底通广告--刷新 restartLoadTask isCloseStatus closeShowAgainIntervalTime $closeShowAgainIntervalTime periodClose = $periodClose delay=$delay"
            )
        }

        doDelayTask(delay)
    }



    /**
     * Notified when the ad changes between shown and GONE; swaps between VISIBLE and INVISIBLE are
     * not reported.
     */
    interface ActionListener : ListenerBase {
        fun onAdVisibilityChanged(visibility: Int)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        Logger.log("ReaderActivity", "ReaderBottomAdComp lastVisibility=$lastVisibility onVisibilityChange: $visibility")
        val preVisibility = lastVisibility
        lastVisibility = visibility
        // lastVisibility starts at 8 (GONE), so the first change to VISIBLE is reported; only
        // changes of this view itself count, not those of its ancestors.
        if (changedView === this && preVisibility != visibility) {
            if (preVisibility == VISIBLE && visibility == INVISIBLE || preVisibility == INVISIBLE && visibility == VISIBLE) {
                return
            }
            mActionListener?.onAdVisibilityChanged(visibility)
        }
    }
}
