/*
 * Holds at most one Android CountDownTimer at a time and turns its millisecond ticks into
 * whole-second text.
 */
package coupon

import android.os.CountDownTimer

/**
 * 倒计时：每秒把剩余秒数（向上取整）交给 [onTick]，到时调 [onFinish]。
 */
class CountDownHelper(
    private val onTick: (String) -> Unit,
    private val onFinish: () -> Unit
) {
    private var timer: CountDownTimer? = null

    /** Starts over with [millis] to go; a running countdown is dropped. */
    fun start(millis: Long) {
        // The old timer is cancelled first, so two timers never tick together.
        stop()
        timer = object : CountDownTimer(millis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Adding 999 makes the division round up: 1500 ms left shows "2", and exactly 1000
                // ms shows "1".
                onTick(((millisUntilFinished + 999) / 1000).toString())
            }

            override fun onFinish() {
                // The field is cleared before the callback, so a stop() call inside onFinish finds
                // nothing to cancel.
                timer = null
                this@CountDownHelper.onFinish()
            }
        }.start()
    }

    fun stop() {
        timer?.cancel()
        timer = null
    }
}
