package com.dz.platform.common.toast

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.dz.foundation.base.module.AppModule

/**
 * Shows one toast at a time on the main thread; a new one replaces the one showing.
 */
object ToastUtil {
    private val mainHandler = Handler(Looper.getMainLooper())
    private var toast: Toast? = null

    /** Blank text shows nothing; a duration over 2000 ms shows the long toast. */
    @JvmStatic
    @JvmOverloads
    fun show(msg: CharSequence?, duration: Int = 2000) {
        if (msg.isNullOrBlank()) return
        mainHandler.post {
            toast?.cancel()
            toast = Toast.makeText(
                AppModule.application, msg, if (duration > 2000) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            ).also { it.show() }
        }
    }

    @JvmStatic
    fun cancel() {
        mainHandler.post {
            toast?.cancel()
            toast = null
        }
    }
}
