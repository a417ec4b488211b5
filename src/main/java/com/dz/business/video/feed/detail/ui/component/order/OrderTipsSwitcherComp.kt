/*
 * Rotates a list of text tips in a ViewSwitcher, swapping in the next tip every three seconds.
 * binData resets the position and stores the list. startScroll either shows a lone tip once or
 * starts a timer that posts TipScrollTask to the hosting Activity's UI thread. stopScroll cancels
 * that timer. tipIndex is shared by getCurrentItem and the scroll task, so getCurrentItem reports
 * the tip most recently scrolled in. Each child view comes from the factory, inflated from the tip
 * layout.
 */
package com.dz.business.video.feed.detail.ui.component.order

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.ViewSwitcher
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.video.feed.R
import com.dz.business.video.feed.databinding.VideoFeedOrderTipCompBinding
import com.dz.foundation.ui.widget.ShapeWidget
import java.util.Timer
import java.util.TimerTask

class OrderTipsSwitcherComp @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewSwitcher(context, attributeSet), ShapeWidget {
    /**
     * Starts at -1 so the first scroll tick increments it to 0 and shows the first tip.
     */
    private var tipIndex: Int
    private var tips: List<String>? = null
    private var scrollTimer: Timer? = null

    init {
        initShapeBackground(context, attributeSet, defStyleAttr)
        setFactory {
            createTipView(context)
        }
        tipIndex = -1
    }

    private fun createTipView(context: Context): View {
        val viewBinding = VideoFeedOrderTipCompBinding.inflate(LayoutInflater.from(context))
        return viewBinding.root
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (params is FrameLayout.LayoutParams) {
            // ViewSwitcher默认顶部对齐，设置垂直居中
            params.gravity = Gravity.CENTER_VERTICAL
        }
        super.addView(child, index, params)
    }

    fun binData(data: List<String>?) {
        tipIndex = -1
        this.tips = data
    }

    fun getCurrentItem(): String? {
        // Before any tick, -1 % 3 is -1, so getOrNull gives null. After four ticks with three
        // tips, 3 % 3 is 0, which gives the first tip again.
        return tips?.getOrNull(tipIndex % (tips?.size ?: 1))
    }

    private fun showTip(tip: String) {
        try {
            // nextView is the hidden child: its text is set first, and showNext then brings it
            // into view.
            val nextView = nextView
            if (nextView != null) {
                nextView.findViewById<TextView>(R.id.tvTitle).text = NullSafeUtil.nullToEmpty(tip)
                showNext()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun startScroll() {
        // Prevents a second timer while one is running, so new data needs stopScroll before
        // startScroll.
        if (scrollTimer != null) return
        if (tips.isNullOrEmpty()) return
        // A single tip is shown once and no timer is created.
        if ((tips?.size ?: 0) <= 1) {
            tips?.getOrNull(0)?.let {
                showTip(it)
            }
            return
        }
        // The timer starts at once and repeats every 3000 ms on a non-daemon thread. If the
        // context is not an Activity, ticks post nothing.
        scrollTimer = Timer("orderTipTimer", false).apply {
            schedule(object : TimerTask() {
                override fun run() {
                    (context as? Activity)?.runOnUiThread(TipScrollTask(this@OrderTipsSwitcherComp))
                }
            }, 0, 3000)
        }
    }

    fun stopScroll() {
        // Cancelling stops future ticks, but a runnable already posted to the UI thread may still
        // run.
        scrollTimer?.cancel()
        scrollTimer = null
    }

    class TipScrollTask(private val owner: OrderTipsSwitcherComp) : Runnable {
        override fun run() {
            owner.tips?.let {
                // The index grows without bound and the modulo wraps it: with three tips, ticks
                // show 0, 1, 2, 0.
                owner.tipIndex++
                val tip = it.get(owner.tipIndex % it.size)
                owner.showTip(tip)
            }
        }
    }

}
