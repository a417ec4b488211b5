/*
 * Rescales the context's resource density so layouts fit a 375-wide design, measured against
 * screen width.
 */
package app.autosize

import android.content.Context
import me.jessyan.autosize.AutoSizeCompat

object AutoSizeInitializer {
    fun initDensity(context: Context) {
        AutoSizeCompat.autoConvertDensity(
            context.resources,
            375f,
            true
        ) // 适配的设计稿宽度
    }
}
