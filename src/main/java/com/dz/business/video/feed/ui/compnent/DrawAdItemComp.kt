/*
 * Displays one draw-ad page in a vertical video feed and holds the user on it for a countdown
 * before they can swipe on. bindData styles the bottom action button, resets the countdown length
 * and attaches the ad view. onPageSelected starts the countdown and shows the ad, and
 * onPageUnSelected undoes that. While the countdown runs, onInterceptTouchEvent stops the parent
 * list from taking vertical drags. Lifecycle pause/resume and showStateEvent pause and restart the
 * countdown. countdownSeconds holds the seconds still left, so a restart continues from the
 * remaining time rather than the full length.
 */
package com.dz.business.video.feed.ui.compnent

import com.dz.foundation.ui.widget.shape.setShapeBackground
import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dz.business.track.trace.SourceNode
import com.dz.business.video.feed.R
import com.dz.business.video.feed.databinding.VideoCompDrawAdItemBinding
import com.dz.business.video.feed.utils.DrawAdItemManager
import com.dz.foundation.base.manager.task.ScheduledTask
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.base.utils.DimenUtils.dpInt
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter
import com.dz.platform.common.toast.ToastUtil
import events.UiEvents
import listener.ActionListenable
import listener.ActionListener
import drawad.DrawAdData
import branovia.BranoViaStack
import kotlin.math.abs

class DrawAdItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<VideoCompDrawAdItemBinding, DrawAdData>(
    context, attrs, defStyleAttr
),
    ActionListenable<DrawAdItemComp.DrawAdListener> {

    /**
     * Set only between onPageSelected and onPageUnSelected, so showStateEvent changes are ignored
     * for pages that are not showing.
     */
    private var pageSelected = false
    /**
     * Time of the last hint toast, on the elapsedRealtime clock, used by the 1.5s throttle in
     * handleTouchEvent.
     */
    private var lastSwipeTime: Long = 0
    private var countDownTask: ScheduledTask? = null
    override var mActionListener: DrawAdListener? = null

    interface DrawAdListener : ActionListener {
    }

    private fun getDrawAdLoadManger(): DrawAdItemManager.DrawAdHolder? =
        mData?.holder as? DrawAdItemManager.DrawAdHolder

    fun trackAdClick(uri: String) {
        val node = SourceNode()
        node.contentType = SchemeRouter.getActionFromDeepLink(uri)
        node.origin = "bfq"
        node.channelId = "draw广告"
        BranoViaStack.record(node)
    }

    /**
     * Scene 0 gets the solid light gradient and dark text; any other value, including null, gets
     * the translucent gradient and light text.
     */
    private fun setStyleByScene(scene: Int?) {
        if (scene == 0) {
            mViewBinding.vActionBg.setShapeBackground(
                radius = dpInt(13),
                orientation = 0,
                startColor = getColor(R.color.video_feed_FFFFDCB0),
                endColor = getColor(R.color.video_feed_FFFFBB6B)
            )
            mViewBinding.tvBottomAction.setTextColor(getColor(R.color.video_feed_FF693E07))
            mViewBinding.tvBottomAction.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.video_feed_draw_ad_bottom_action_left2,
                0,
                0,
                0
            )
        } else {
            mViewBinding.vActionBg.setShapeBackground(
                radius = dpInt(13),
                orientation = 0,
                startColor = getColor(R.color.video_feed_26EEB27E),
                endColor = getColor(R.color.video_feed_26FFDBAD)
            )
            mViewBinding.tvBottomAction.setTextColor(getColor(R.color.video_feed_F2FFDEB4))
            mViewBinding.tvBottomAction.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.video_feed_draw_ad_bottom_action_left,
                0,
                0,
                0
            )
        }
    }

    private var countdownSeconds = 5

    /**
     * Converts drawFlowTime from milliseconds to whole seconds by integer division, so 4500 gives
     * 4. When drawFlowTime is null the length falls back to 5, and when mData is null the value is
     * left unchanged.
     */
    fun updateCountdownTime() {
        mData?.run {
            advertConf?.drawFlowTime?.let {
                val total = it.toInt() / 1000
                countdownSeconds = total
            } ?: run {
                countdownSeconds = 5
            }
        }
    }

    /**
     * The wasPaused guard matters because addObserver replays lifecycle events up to the current
     * state, which can call onResume straight after onPageSelected has already started the
     * countdown. The guard restarts only after a real pause.
     */
    private var lifecycleObserver: DefaultLifecycleObserver = object : DefaultLifecycleObserver {
        private var wasPaused = false

        override fun onPause(owner: LifecycleOwner) {
            wasPaused = true
            countDownTask?.cancel()
        }

        override fun onResume(owner: LifecycleOwner) {
            if (wasPaused) {
                startCountDown()
            }
            wasPaused = false
        }
    }

    fun bindAdContainer() {
        getDrawAdLoadManger()?.bindToParent(mViewBinding.flAdContainer)
    }

    fun hide() {
        visibility = View.GONE
    }

    fun show() {
        visibility = View.VISIBLE

    }

    override fun bindData(data: DrawAdData?) {
        super.bindData(data)
        setStyleByScene(data?.scene)
        // A null or empty button text hides both the button label and its background, so no empty
        // tappable area is left.
        if (data?.advertConf?.buttonText.isNullOrEmpty()) {
            mViewBinding.tvBottomAction.visibility = View.GONE
            mViewBinding.vActionBg.visibility = View.GONE
        } else {
            mViewBinding.tvBottomAction.visibility = View.VISIBLE
            mViewBinding.vActionBg.visibility = View.VISIBLE
            mViewBinding.tvBottomAction.text = data?.advertConf?.buttonText
        }
        mViewBinding.tvBottomCountdown.text = "上滑继续观看短剧"

        updateCountdownTime()
        bindAdContainer()
    }

    /**
     * Does nothing when there is no ad, when the countdown is already used up, or when the page is
     * locked. A page is locked once it has been selected more than once and drawLockChange is 1.
     * The first selection raises count to 1 and runs the countdown, while the second raises it to
     * 2 and skips it. Any earlier task is cancelled first, so repeated calls never run two timers.
     */
    fun startCountDown() {
        if (mData?.hasDrawAd() != true) {
            return
        }
        if ((mData?.count ?: 1) > 1 && mData?.advertConf?.drawLockChange == 1) {
            return
        }
        if(countdownSeconds <= 0){
            return
        }
        setVideoListPlayerSwipeAble(false)
        var total = countdownSeconds
        countDownTask?.cancel()
        mViewBinding.tvBottomCountdown.text = "${countdownSeconds}s后可继续上滑观看短剧"
        countDownTask =
            TaskManager.schedule(total, 1000, 1000) {
                // If the tick index counts up from 0, a total of 5 shows 4, 3, 2, 1, 0. The last
                // tick then runs showSwipeHint, which lets swiping through again.
                countdownSeconds = total - (it + 1)
                mViewBinding.tvBottomCountdown.text =
                    "${countdownSeconds}s后可继续上滑观看短剧"
                if (it == total - 1) {
                    showSwipeHint()
                }
            }

    }

    private var videoListPlayerSwipeAble = true


    private var startX = 0f
    private var startY = 0f

    private fun setVideoListPlayerSwipeAble(swipeAble: Boolean) {
        videoListPlayerSwipeAble = swipeAble
    }

    /**
     * This runs on every touch event. While swiping is locked, it asks the parent not to
     * intercept, so the feed cannot take the drag and the gesture stays here.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        handleTouchEvent(ev)
        parent.requestDisallowInterceptTouchEvent(!videoListPlayerSwipeAble)
        return super.onInterceptTouchEvent(ev)
    }

    // While the countdown runs, a vertical drag shows a hint toast at most once every 1.5s
    fun handleTouchEvent(event: MotionEvent) {
        if(mData?.hasDrawAd()!= true) return

        if( (mData?.count ?: 1) > 1 ){
            val hasLock = mData?.advertConf?.drawLockChange == 1
            if (mData != null && mData?.advertConf != null && hasLock) {
                return
            }
        }

        if (countdownSeconds <= 0) {
            return
        }

        // The throttle is checked before the action switch, so a DOWN event within 1.5s of a toast
        // is dropped too. startY then keeps the position from the toast moment.
        if (SystemClock.elapsedRealtime() - lastSwipeTime < 1500) {
            return
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
            }


            MotionEvent.ACTION_MOVE -> {

                // A drag of more than 50px vertically counts as a swipe attempt. Resetting the
                // start point means a further 50px is needed before the next toast.
                if (abs(event.y - startY) > 50) {
                    if (mData?.hasDrawAd() == true && countdownSeconds > 0) {
                        lastSwipeTime = SystemClock.elapsedRealtime()
                        ToastUtil.show("倒计时结束后可滑动")
                        startX = event.x
                        startY = event.y

                    }
                }
            }
        }
    }


    fun onPageSelected() {
        pageSelected = true
        // count is raised before startCountDown reads it, so the lock check sees the selection
        // that is happening now.
        mData?.count = (mData?.count ?: 0).plus(1)
        Logger.d("DrawAdComp", "showCountDown onPageSelected")
        startCountDown()
        getUILifecycleOwner()?.lifecycle?.addObserver(lifecycleObserver)
        getDrawAdLoadManger()?.showAd()
    }

    /**
     * Returns the page to its unselected state: swiping is allowed again, and the countdown is
     * reset to its full length for the next time the page is selected.
     */
    fun onPageUnSelected() {
        pageSelected = false
        countDownTask?.cancel()
        setVideoListPlayerSwipeAble(true)
        getUILifecycleOwner()?.lifecycle?.removeObserver(lifecycleObserver)
        updateCountdownTime()
        getDrawAdLoadManger()?.releaseView()
    }

    fun showSwipeHint() {
        setVideoListPlayerSwipeAble(true)
        mViewBinding.tvBottomCountdown.text = "上滑继续观看短剧"
    }


    override fun initView() {
        // The click is tracked before routing, so the record is made even if routing moves away
        // from the page.
        registerClickAction(mViewBinding.vActionBg) {
            mData?.advertConf?.buttonAction?.let {
                trackAdClick(it)
                SchemeRouter.route(it)
            }
        }
    }

    override fun initData() {

    }

    override fun initListener() {

    }


    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // show true pauses the countdown and false restarts it from the seconds left, but only
        // while this page is selected.
        UiEvents.get().showStateEvent().observe(lifecycleOwner, lifecycleTag) { show ->
            if (pageSelected) {
                if (show) {
                    countDownTask?.cancel()
                } else {
                    startCountDown()
                }
            }
        }
    }
}
