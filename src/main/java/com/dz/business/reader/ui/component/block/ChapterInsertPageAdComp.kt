/*
 * Hosts a feed ad inside a reader page block and, when the bound data sets mustLook, locks the
 * reader's gestures behind a once-per-second countdown. renderAdView draws the ad into
 * flAdContainer and resets the shown flag, which onPageSelected sets again.
 * disableScrollAndShowCountDown loads the seconds from mustLookTime, refreshes the guide line and
 * starts the scheduled task. Each tick rewrites tvScrollGuide, and the last tick calls
 * onCountDownFinished, which re-enables gestures. Pausing the lifecycle owner or detaching cancels
 * the task but keeps the remaining seconds, so resume or reattach continues from there.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.databinding.ReaderChapterInsertPageAdCompBinding
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.ReaderConfig
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.base.utils.toLogString
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import util.ActivityUtils
import reader.xo.block.Block
import reader.xo.config.AnimType
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.xo.config.ReaderConfigs
import feedad.ReaderAdCallback
import feedad.ReaderFeedAd

private const val TAG = "ChapterInsertPageAdComp"

class ChapterInsertPageAdComp @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderChapterInsertPageAdCompBinding, ChapterInsertPageAdComp.InsertPageAdData>(
    context,
    attr,
    defStyleAttr
), BlockComponent {

    /**
     * Mirrors whether reader gestures are currently enabled; onDetachedFromWindow reads it to
     * restore gestures if this page left them disabled.
     */
    private var swipeAble = true
    /**
     * Set by onPageSelected and cleared by each renderAdView, so hasNotShownAd is true only for a
     * rendered ad whose page has not been selected since.
     */
    private var hasShown = false

    /**
     * Whole seconds still to wait, not milliseconds; startCountDown and resumeCountDown do nothing
     * at 0 or below, and refreshGuideView shows the arrow only at exactly 0.
     */
    private var countDownRemainTimes = 0
    /**
     * Null means no countdown is scheduled, which onAttachedToWindow checks before resuming.
     */
    private var countDownTask: TaskHandle? = null

    private var adShowListener: ReaderAdCallback? = null

    private var adRendered = false

    /**
     * Handed to ReaderFeedAd.render, while the caller's callback is kept separately in
     * adShowListener.
     */
    private val adRenderCallback = object : ReaderAdCallback {

    }

    /**
     * Set on pause so that onResume restarts the countdown only after a pause has actually
     * cancelled it.
     */
    private var needResumeCountDown = false
    private var backgroundStartTime = 0L
    /**
     * When true, resumeCountDown subtracts the time spent since onPause from the remaining
     * seconds; it is reset on every resume.
     */
    private var hasClickAd = false


    // Pauses the countdown while the page is in the background and resumes it afterwards
    private var lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            if (needResumeCountDown) {
                Logger.i(TAG, "插页广告  onResume ")
                resumeCountDown()
            }
            needResumeCountDown = false
        }

        // Cancelling leaves countDownRemainTimes at the last ticked value, so a later resume
        // continues from there instead of from mustLookTime.
        override fun onPause(owner: LifecycleOwner) {
            cancelCountDownTask()
            needResumeCountDown = true
            backgroundStartTime = SystemClock.elapsedRealtime()
        }

        override fun onDestroy(owner: LifecycleOwner) {
        }
    }

    fun hasRendAd(): Boolean {
        return adRendered
    }

    fun hasNotShownAd(): Boolean {
        return adRendered && !hasShown
    }

    fun onPageSelected() {
        hasShown = true
    }

    /**
     * Each render counts as a fresh ad: it is marked rendered and not yet shown until the next
     * onPageSelected.
     */
    fun renderAdView(readerFeedAd: ReaderFeedAd, bisCallback: ReaderAdCallback) {
        adShowListener = bisCallback
        readerFeedAd.render(mViewBinding.flAdContainer, adRenderCallback)
        adRendered = true
        hasShown = false
    }

    /**
     * Gesture changes go through the hosting ReaderActivity's layout; if the view is not inside a
     * ReaderActivity, only the flag changes.
     */
    private fun setVideoListPlayerSwipeAble(swipeAble: Boolean) {
        Logger.d(
            TAG,
            "setVideoListPlayerSwipeAble comp=${this.toLogString()} data=${mData?.toLogString()} swipeAble=${swipeAble}"
        )
        this.swipeAble = swipeAble
        if (!swipeAble) {
            disableReaderGestures()
        } else {
            enableReaderGestures()
        }
    }


    /**
     * The observer is added on every attach and removed on every detach, so pause and resume
     * events reach this view only while it is attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerLifecycleObserver()
        // Picks up a countdown that was stopped by an earlier detach.
        if (countDownTask == null) {
            resumeCountDown()
        }
    }

    fun registerLifecycleObserver() {
        getUILifecycleOwner()?.lifecycle?.addObserver(lifecycleObserver)
    }

    /**
     * Restoring gestures here keeps the reader from staying locked when an unfinished ad page is
     * recycled or scrolled out of the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelCountDownTask()
        if (!swipeAble) {
            setVideoListPlayerSwipeAble(true)
        }
        unregisterLifecycleObserver()
    }

    fun unregisterLifecycleObserver() {
        getUILifecycleOwner()?.lifecycle?.removeObserver(lifecycleObserver)
    }

    override fun beforeCapture() {
        super.beforeCapture()
    }

    override fun afterCapture() {
        super.afterCapture()
    }

    /**
     * Order matters: the seconds must be loaded first, because refreshGuideView hides the arrow
     * while they are above 0 and startCountDown returns early at 0.
     */
    fun disableScrollAndShowCountDown() {
        setCountDownRemainTimes()
        refreshGuideView()
        startCountDown()
    }

    fun cancelCountDownTask() {
        countDownTask?.cancel()
        countDownTask = null
    }

    fun onCountDownFinished() {
        setVideoListPlayerSwipeAble(true)
        refreshGuideView()
    }

    /**
     * Example with a clicked ad: 10 s remaining and 4 s in the background leave 6 s, and the
     * countdown goes on; with 12 s in the background the value is clamped to 0, finish runs, and
     * startCountDown then returns without scheduling.
     */
    fun resumeCountDown() {
        if (countDownRemainTimes <= 0) {
            return
        }
        if (hasClickAd) {
            // Time spent in the background after an ad click counts towards the countdown
            val onBackGroundSeconds = (SystemClock.elapsedRealtime() - backgroundStartTime) / 1000
            Logger.i(
                TAG,
                "restartCountDownTask  onBackGroundTime=$onBackGroundSeconds countDownRemainTimes=$countDownRemainTimes"
            )

            countDownRemainTimes -= onBackGroundSeconds.toInt()
            if (countDownRemainTimes <= 0) {
                countDownRemainTimes = 0
                onCountDownFinished()
            }
        }

        hasClickAd = false

        startCountDown()
    }

    fun startCountDown() {
        Logger.d(TAG, "startCountDown ")
        // A countdown runs only when the bound data has mustLook set; without data it counts as
        // false.
        val lock = mData?.mustLook ?: false

        if (!lock) return
        if (countDownRemainTimes <= 0) return
        refreshGuideView()
        setVideoListPlayerSwipeAble(false)

        // Each tick works from this snapshot rather than decrementing, so remaining = remainTimes
        // - (tick index + 1); with 3: index 0 gives 2, index 1 gives 1, and index 2 gives 0 and
        // finishes.
        val remainTimes = countDownRemainTimes

        // Cancelling any earlier task keeps two tickers from rewriting the text and finishing
        // twice.
        countDownTask?.cancel()

        mViewBinding.tvScrollGuide.text = "${countDownRemainTimes}s后可继续阅读"
        countDownTask =
            TaskManager.schedule(remainTimes, delayInMillis = 1000, periodInMillis = 1000) {
                countDownRemainTimes = remainTimes - (it + 1)
                mViewBinding.tvScrollGuide.text = "${countDownRemainTimes}s后可继续阅读"
                if (it == remainTimes - 1) {
                    onCountDownFinished()
                }
            }
    }

    /**
     * Integer division truncates milliseconds, so 5500 gives 5 s and 900 gives 0, which means no
     * countdown; a null mustLookTime keeps the previous value.
     */
    fun setCountDownRemainTimes() {
        mData?.mustLookTime?.let {
            countDownRemainTimes = it / 1000
        }
        Logger.d(TAG, "resetCountDownRemainTimes mData?.mustLookTime=${mData?.mustLookTime} countDownRemainTimes=${countDownRemainTimes}")
    }

    /**
     * Story animation reads its own night flag; every other animation type uses the scroll night
     * flag.
     */
    fun isNightMode(): Boolean {
        return if (isStoryAnim()) ReaderConfig.isStoryNightMode() else ReaderConfig.isScrollNightMode()
    }

    fun isStoryAnim(): Boolean {
        return ReaderConfigs.animType == AnimType.STORY
    }

    /**
     * Exceptions are swallowed by runCatching. Scroll and story animations get the upward hint and
     * arrow, and all other types get the leftward ones. Because startCountDown calls this before
     * writing its countdown text, the hint text is replaced during a countdown.
     */
    fun refreshGuideView() {
        runCatching {
            val isNight = isNightMode()
            if (isNight) {
                mViewBinding.tvScrollGuide.setTextColor(Color.parseColor("#99FFFFFF"))
            } else {
                mViewBinding.tvScrollGuide.setTextColor(Color.parseColor("#99000000"))
            }
            val drawableGuide = when (ReaderConfigs.animType) {
                AnimType.SCROLL, AnimType.STORY -> {
                    mViewBinding.tvScrollGuide.text = "上滑可继续阅读"
                    ContextCompat.getDrawable(
                        context,
                        if (isNight) R.drawable.reader_cover_arrows_up_night else R.drawable.reader_cover_arrows_up
                    )
                }

                else -> {
                    mViewBinding.tvScrollGuide.text = "左滑可继续阅读"
                    ContextCompat.getDrawable(
                        context,
                        if (isNight) R.drawable.reader_cover_arrows_left_night else R.drawable.reader_cover_arrows_left
                    )
                }
            }
            if (countDownRemainTimes == 0) {
                mViewBinding.tvScrollGuide.setCompoundDrawablesWithIntrinsicBounds(
                    drawableGuide,
                    null,
                    null,
                    null
                )
            } else {
                mViewBinding.tvScrollGuide.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
            }
        }
    }

    /**
     * A block tag that is not InsertPageAdData binds null, which leaves mustLook false and blocks
     * any countdown.
     */
    override fun bindViewData(fid: String, block: Block) {
        Logger.d(TAG, "bindViewData comp=${this.toLogString()} data=${block.toLogString()}")
        bindData(block.tag as? InsertPageAdData)
        refreshGuideView()
    }


    fun disableReaderGestures() {
        val reader = ActivityUtils.findActivity(this) as? ReaderActivity
        reader?.getReaderLayout()?.disableGestures(true)
    }

    fun enableReaderGestures() {
        val reader = ActivityUtils.findActivity(this) as? ReaderActivity
        reader?.getReaderLayout()?.disableGestures(false)
    }

    override fun setColorStyle(colorStyle: ColorStyle) {
        refreshGuideView()
    }

    override fun setFontSize(fontSize: Int) {
    }

    override fun setLayoutStyle(layoutStyle: LayoutStyle) {
    }

    /**
     * When the animation type changes, the hint direction and colour are redrawn, but only once
     * data has been bound.
     */
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        ReaderInsideEvents.get().animTypeChanged().observe(lifecycleOwner, lifecycleTag) {
            mData?.apply {
                refreshGuideView()
            }
        }
    }

    override fun bindData(data: InsertPageAdData?) {
        super.bindData(data)
    }

    override fun decideExposeView() {
        super.decideExposeView()
    }

    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        super.nestExpose(nestRecyclerView)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        rvItemView: View
    ): RecyclerView.LayoutParams {
        return super.onCreateRecyclerViewItem(recyclerView, rvItemView)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return super.getRecyclerCell()
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return super.getNestRecyclerView(view)
    }

    override fun onExpose(isExpose: Boolean) {
        super.onExpose(isExpose)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return super.getRecyclerViewItemPosition()
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return super.getRecyclerView()
    }

    override fun initData() {

    }

    override fun initView() {
    }

    override fun initListener() {
        registerClickAction(this) {

        }
    }

    /**
     * Bound from the reader block's tag; mustLook switches on the gesture lock, and mustLookTime
     * sets its length.
     */
    class InsertPageAdData : BaseBean() {
        var hasLocked = false
        var adId: String? = null
        var mustLook: Boolean = false

        /**
         * 需要完整看完插页的时长。单位毫秒
         */
        var mustLookTime: Int? = null
    }
}
