/*
 * Shows the mineIconBubble text on one tab and hides it again after showTime seconds using a
 * CountDownTimer. The visible flag blocks new bubbles, and setVisible(false) hides the current one
 * and cancels its timer. At most one timer is kept, because every new countdown cancels the
 * previous one.
 */
package com.dz.business.main.util

import android.os.CountDownTimer
import com.dz.business.base.bcommon.data.Opera1030Bean
import com.dz.business.main.databinding.MainActivityBinding

/**
 * 气泡模块控制器：负责气泡显示、隐藏、自动关闭倒计时。
 */
internal class TabBubbleController(
    private val tabIndex: Int?,
    val mViewBinding: MainActivityBinding
) {
    private var hideTimer: CountDownTimer? = null
    private var visible: Boolean = true

    fun setVisible(value: Boolean) {
        visible = value
        if (!value) {
            hideBubble()
        }
    }

    fun refresh(bean: Opera1030Bean) {
        val index = tabIndex ?: return
        // Empty text hides the bubble even while visible is false.
        if (bean.mineIconBubble?.bubbleText.isNullOrEmpty()) {
            hideBubble()
            return
        }
        if (!visible) return
        mViewBinding.bottomBar.showBubble(index, bean.mineIconBubble?.bubbleText)
        // showTime is in seconds. For example, 5 becomes a 5000 ms timer ticking every second,
        // while 0 or a missing value means no auto-hide.
        startHideTimer(bean.mineIconBubble?.showTime ?: 0L)
    }

    fun hideBubble() {
        tabIndex?.let { index ->
            mViewBinding.bottomBar.hideBubble(index)
            hideTimer?.cancel()
            hideTimer = null
        }
    }

    private fun startHideTimer(showTime: Long) {
        if (showTime <= 0) {
            hideTimer?.cancel()
            hideTimer = null
            return
        }
        hideTimer?.cancel()
        hideTimer = object : CountDownTimer(showTime * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            // The timer only hides the bubble here and keeps its reference; the next hideBubble or
            // startHideTimer cancels it.
            override fun onFinish() {
                tabIndex?.let { index ->
                    mViewBinding.bottomBar.hideBubble(index)
                }
            }
        }
        hideTimer?.start()
    }
}
