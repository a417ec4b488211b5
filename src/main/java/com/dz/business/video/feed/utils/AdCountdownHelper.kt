/*
 * Runs a per-second ad countdown that passes whole seconds left to tickBlock and calls finishBlock
 * at the end. It pauses when the app goes to background or another activity than
 * PlayDetailActivity becomes active, and resumes when that activity is active again. Construction
 * registers the lifecycle listener and stop removes it, so call stop when discarding the helper.
 */
package com.dz.business.video.feed.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.os.CountDownTimer
import android.text.TextUtils
import com.dz.business.video.feed.detail.ui.page.PlayDetailActivity
import com.dz.foundation.base.utils.ActivityLifecycleMonitor
import com.dz.foundation.base.utils.Logger

class AdCountdownHelper(
    val tickBlock: (Long) -> Unit,
    val finishBlock: () -> Unit
) {

    private var total: Long? = null
    private var remaining: Long? = null
    private var running = false
    private var timer: CountDownTimer? = null
    var paused = false

    fun reset() {
        Logger.d("广告倒计时", "重置")
        remaining = total
    }

    fun start(millis: Long) {
        // Only the first call fixes total, so later restarts from resume keep the full length for
        // reset and onFinish.
        total = total ?: millis
        remaining = total

        running = true
        timer?.cancel()
        // The extra second makes the first readings start at the full count, e.g. start(5000)
        // first shows 4 without it but 5 with it.
        timer = object : CountDownTimer(millis + 1000L, 1000L) {
            override fun onFinish() {
                remaining = total
                pause()
                finishBlock()
            }

            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                val leftSeconds = millisUntilFinished / 1000
                Logger.d("广告倒计时", "onTick: $leftSeconds")
                tickBlock(leftSeconds)
                // Remaining is one second behind the shown value so a resume repeats it, e.g. 4999
                // shows 4, stores 3999, and start(3999) again shows 4.
                remaining = (millisUntilFinished - 1000L).coerceAtLeast(0L)
            }
        }.start()
    }


    // 暂停
    fun pause() {
        Logger.d("广告倒计时", "暂停")
        timer?.cancel()
        running = false
    }

    // 停止
    fun stop() {
        Logger.d("广告倒计时", "停止")
        timer?.cancel()
        timer = null
        running = false
        ActivityLifecycleMonitor.removeListener("IAACountdown")
    }

    fun resume() {
        if (!running) {
            Logger.d("广告倒计时", "重新开始")
            // The public paused flag blocks resuming even after the timer has stopped.
            if (!paused) {
                val rem = remaining ?: total
                if (rem != null) {
                    start(rem)
                }
            }
        }
    }

    fun getRemainingSeconds(): Int? {
        return remaining?.let {
            (it / 1000).toInt()
        }
    }

    private val activityListener = object : ActivityLifecycleMonitor.LifecycleListener {
        override fun onForeground(activity: Activity) {}

        override fun onActiveActivityChanged(activeActivity: Activity) {
            if (TextUtils.equals(
                    activeActivity.javaClass.name,
                    PlayDetailActivity::class.java.name
                )
            ) {
                resume()
            } else {
                pause()
            }

        }

        override fun onBackground(activity: Activity) {
            pause()
        }
    }

    init {
        Logger.d("广告倒计时", "添加生命周期监控")
        ActivityLifecycleMonitor.addListener("IAACountdown", activityListener)
    }
}
