package click

import android.os.SystemClock
import android.view.View

/**
 * Sets click listeners that drop a click coming sooner than the given delay after the last one
 * this handler let through; a delay of zero or less lets every click through.
 */
class ClickEventHandler private constructor() {
    private var lastClickTime = 0L

    fun dispatch(clickDelayTime: Long, view: View, listener: ClickListener) {
        view.setOnClickListener { v ->
            val now = SystemClock.elapsedRealtime()
            if (clickDelayTime <= 0 || now - lastClickTime >= clickDelayTime) {
                lastClickTime = now
                listener.onClick(v)
            }
        }
    }

    companion object {
        fun create() = ClickEventHandler()
    }
}
