/*
 * Counts down in one-second ticks only while the foreground activity is the main, splash or
 * page-spec activity, and pauses otherwise or in background. The init block registers the
 * lifecycle listener, which drives resume and pause. start2 builds a fresh CountDownTimer whose
 * ticks store the remaining time for later resumes. Finishing calls stop, which unregisters the
 * listener and blocks any later resume.
 */
package app.ad.countdown

import android.annotation.SuppressLint
import android.app.Activity
import android.os.CountDownTimer
import android.text.TextUtils
import com.dz.foundation.base.utils.ActivityStateMonitor
import com.dz.foundation.base.utils.Logger
import mainpage.MainActivityInfo
import page.PageSpec

/**
 * 广告倒计时管理类
 *
 * 监听当前活动页面，在指定页面激活时恢复倒计时，切换到其他页面或进入后台时暂停倒计时
 *
 * @param tickBlock 倒计时回调，每秒触发一次，参数为剩余秒数
 * @param finishBlock 倒计时完成回调
 */
class AdCountdownTimer(
    val tickBlock: (Long) -> Unit,
    val finishBlock: () -> Unit
) {
    /**
     * Rebuilt by each start2 call; pause and stop only cancel it, so remainingMillis alone carries
     * progress across pauses.
     */
    private var timer: CountDownTimer? = null

    /** 剩余倒计时时间（毫秒） */
    private var remainingMillis: Long = 0

    /** 是否正在运行 */
    private var running: Boolean = false

    /** 是否已停止 */
    private var stopped: Boolean = false

    /**
     * 生命周期回调处理器
     */
    private val lifecycleCallback: ActivityStateMonitor.Listener =
        object : ActivityStateMonitor.Listener {
            /**
             * 当前活动页面变化时调用：若为指定页面则恢复倒计时，否则暂停倒计时
             */
            override fun onActiveActivityChanged(activeActivity: Activity) {
                if (TextUtils.equals(
                        activeActivity.javaClass.name,
                        MainActivityInfo.get()?.mainActivityName()
                    )
                    || TextUtils.equals(
                        activeActivity.javaClass.name,
                        MainActivityInfo.get()?.splashActivityName()
                    )
                    || TextUtils.equals(
                        activeActivity.javaClass.name,
                        PageSpec.get()?.activityName()
                    )
                ) {
                    resume()
                } else {
                    // Leaving a watched page also drops one second while running, e.g. 7,400 ms
                    // left becomes 6,400 ms before the pause.
                    if (running && remainingMillis > 0) {
                        remainingMillis -= 1000
                    }
                    pause()
                }
            }

            override fun onBackground(activity: Activity) {
                pause()
            }

            override fun onForeground(activity: Activity) {}
        }

    init {
        Logger.d("广告倒计时","添加生命周期监控")
        // stop removes the listener by this same key.
        ActivityStateMonitor.addListener("AdCountdown", lifecycleCallback)
    }

    /**
     * 暂停倒计时
     */
    fun pause() {
        Logger.d("广告倒计时","暂停")
        timer?.cancel()
        running = false
    }

    /**
     * 停止倒计时并移除生命周期监听
     */
    fun stop() {
        Logger.d("广告倒计时","停止")
        timer?.cancel()
        stopped = true
        remainingMillis = 0
        running = false
        ActivityStateMonitor.removeListener("AdCountdown")
    }

    /**
     * 恢复倒计时，如果未停止且剩余时间大于0
     */
    fun resume() {
        if (stopped) {
            return
        }

        // Prevents a second timer from starting, since start2 would also add another second.
        if (running) {
            return
        }

        if (remainingMillis > 0) {
            Logger.d("广告倒计时","重新开始")
            // Short remainders are raised to 3,000 ms; with start2's extra second, a resume runs
            // at least 4,000 ms.
            if (remainingMillis < 3000) {
                remainingMillis = 3000
            }
            start2(remainingMillis)
        }
    }

    /**
     * 开始倒计时
     *
     * @param totalMillis 总时长（毫秒），实际计时多加 1 秒
     */
    fun start2(totalMillis: Long) {
        // Every call adds a second, resumes included: start2(5000) runs about 6,000 ms. Ticks
        // truncate, so 5,999 ms reports 5.
        remainingMillis = totalMillis + 1000
        running = true

        timer?.cancel() // 防止重复计时

        timer = object : CountDownTimer(remainingMillis, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                remainingMillis = millisUntilFinished
                val seconds = millisUntilFinished / 1000
                Logger.d("广告倒计时","onTick: $seconds")
                tickBlock.invoke(seconds)
            }

            override fun onFinish() {
                // stop runs before finishBlock, so the callback sees a stopped, unregistered timer
                // that resume will not restart.
                stop()
                finishBlock.invoke()
            }
        }.start()
    }

    companion object
}
