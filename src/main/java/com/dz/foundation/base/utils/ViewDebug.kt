/*
 * Formats a view into one log line; a null view gives the text "null".
 */
package com.dz.foundation.base.utils

import android.view.View

/** 日志用的视图描述：类名@标识 可见性 尺寸 位置 */
object ViewDebug {

    @JvmStatic
    fun describe(view: View?): String {
        if (view == null) return "null"
        // Any visibility other than VISIBLE or INVISIBLE prints as GONE.
        val visibility = when (view.visibility) {
            View.VISIBLE -> "VISIBLE"
            View.INVISIBLE -> "INVISIBLE"
            else -> "GONE"
        }
        return "${view.toLogString()} $visibility ${view.width}x${view.height} (${view.left},${view.top}) attached=${view.isAttachedToWindow}"
    }
}
