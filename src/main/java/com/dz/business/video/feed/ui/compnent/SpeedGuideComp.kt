/*
 * Hosts the speed guide and times its appearance against the screen's lifecycle: once bound to a
 * lifecycle owner, it restarts a countdown on each resume and hides the view and cancels the
 * countdown on each pause. The countdown runs for the shared delay plus a 3-second window, and the
 * timer reveals the guide only during that final window. When the speed guide config reports
 * disabled, lifecycle events hide the view and detach the observer instead, and destroy clears
 * both the timer and the lifecycle reference.
 */
package com.dz.business.video.feed.ui.compnent

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.video.data.VideoLoadInfo
import com.dz.business.video.feed.databinding.VideoFeedSpeedGuideCompBinding
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import config.SpeedGuideConfig

class SpeedGuideComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<VideoFeedSpeedGuideCompBinding, VideoLoadInfo>(
    context, attrs, defStyle
), LifecycleEventObserver {

    private var lifecycle: Lifecycle? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Read by GuideCountDownTimer as the length of the closing window in which the guide is
     * visible.
     */
    val showWithinMillis = 3000L

    override fun bindLifecycle() {
        super.bindLifecycle()
        if (SpeedGuideConfig.isDisabled()) {
            return
        }

        if (speedGuideDelayShowTime == -1L) {
            return
        }

        if (SpeedGuideConfig.getGuideMode() == 1) {
            return
        }

        getUILifecycleOwner()?.lifecycle?.let {
            // Switching to a different lifecycle first detaches from the old one, so events from
            // only one owner drive the timer.
            if (lifecycle != it) {
                lifecycle?.removeObserver(this)
                lifecycle = it
            }
            lifecycle?.addObserver(this)
        }
    }

    fun restartCountDown() {
        if (SpeedGuideConfig.isDisabled()) {
            return
        }

        // Cancelling first keeps a single timer toggling the view.
        countDownTimer?.cancel()
        // The delay is in seconds: 5 gives 5000 + 3000 = 8000 ms, with the guide visible for about
        // the last 3 s.
        val countDownTimeout = speedGuideDelayShowTime * 1000L + showWithinMillis
        countDownTimer = GuideCountDownTimer(countDownTimeout, this)
        countDownTimer?.start()
    }

    var bookId: String? = null

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemHelper.findRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemHelper.findRecyclerView(this)
    }

    override fun getNestRecyclerView(view: View?): DzRecyclerView? {
        return RecyclerItemHelper.findNestRecyclerView(this, view)
    }

    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView?,
        cellView: View?
    ): RecyclerView.LayoutParams? {
        return RecyclerItemHelper.createLayoutParams(this, parent, cellView)
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerItemHelper.onExpose(this, isExpose)
    }

    override fun decideExposeView() {
        RecyclerItemHelper.decideExposeView(this)
    }

    override fun nestExpose(nestRecyclerView: DzRecyclerView?) {
        RecyclerItemHelper.exposeNestRecyclerView(this, nestRecyclerView)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemHelper.findItemPosition(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                if (SpeedGuideConfig.isDisabled()) {
                    Logger.log("倍速引导", "生命周期可见态，显示过，隐藏移除监听")
                    visibility = GONE
                    countDownTimer?.cancel()
                    lifecycle?.removeObserver(this)
                } else {
                    Logger.log("倍速引导", "生命周期可见态，重新计时")
                    restartCountDown()
                }
            }

            Lifecycle.Event.ON_PAUSE -> {
                Logger.log("倍速引导", "生命周期暂定态，隐藏并取消计时")
                // Hiding and cancelling happen either way. The observer is dropped only when
                // disabled, so otherwise a later resume restarts the countdown.
                if (SpeedGuideConfig.isDisabled()) {
                    Logger.log("倍速引导", "生命周期暂定态，隐藏移除监听")
                    lifecycle?.removeObserver(this)
                }
                visibility = GONE
                countDownTimer?.cancel()
            }

            Lifecycle.Event.ON_DESTROY -> {
                // Clearing both references lets a later bindLifecycle attach afresh.
                countDownTimer?.cancel()
                countDownTimer = null
                lifecycle?.removeObserver(this)
                lifecycle = null
            }

            else -> Unit
        }
    }

    companion object {
        /**
         * Shared by every instance. The default -1 makes bindLifecycle skip attaching, and the
         * value is read at each restart, so changes apply from the next resume.
         */
        var speedGuideDelayShowTime: Long = -1L
    }
}
