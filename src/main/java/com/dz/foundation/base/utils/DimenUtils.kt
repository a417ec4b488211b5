package com.dz.foundation.base.utils

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import com.dz.foundation.base.module.AppModule

/**
 * dp/sp 与 px 的换算，按应用当前的屏幕密度。整数结果四舍五入。
 */
object DimenUtils {

    private val metrics: DisplayMetrics
        get() = runCatching { AppModule.application.resources.displayMetrics }
            .getOrElse { Resources.getSystem().displayMetrics }

    private fun toPx(dp: Float): Float = dp * metrics.density

    private fun toPxInt(dp: Float): Int = (toPx(dp) + 0.5f).toInt()

    @JvmStatic fun dp(dp: Int): Int = toPxInt(dp.toFloat())
    @JvmStatic fun dp(dp: Float): Float = toPx(dp)
    @JvmStatic fun dpInt(dp: Int): Int = toPxInt(dp.toFloat())

    @JvmStatic fun dp2px(dp: Int): Int = toPxInt(dp.toFloat())
    @JvmStatic fun dp2px(dp: Float): Float = toPx(dp)
    @JvmStatic fun dp2px(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    @JvmStatic fun dp2pxInt(dp: Int): Int = toPxInt(dp.toFloat())
    @JvmStatic fun dp2pxFloat(dp: Float): Float = toPx(dp)
    @JvmStatic fun dip2px(dp: Int): Int = toPxInt(dp.toFloat())

    @JvmStatic fun dpToPx(dp: Int): Int = toPxInt(dp.toFloat())
    @JvmStatic fun dpToPx(dp: Float): Float = toPx(dp)
    @JvmStatic fun dpToPxF(dp: Int): Float = toPx(dp.toFloat())
    @JvmStatic fun dpToPxFloat(dp: Float): Float = toPx(dp)
    @JvmStatic fun dpToPxInt(dp: Int): Int = toPxInt(dp.toFloat())
    @JvmStatic fun floatDpToPx(dp: Float): Float = toPx(dp)

    @JvmStatic fun pxToDpInt(px: Int): Int = (px / metrics.density + 0.5f).toInt()

    @JvmStatic fun sp(sp: Float): Float = sp * metrics.scaledDensity
}

val Int.dp: Int get() = DimenUtils.dp(this)
val Float.dp: Float get() = DimenUtils.dp(this)
val Int.dpInt: Int get() = DimenUtils.dpInt(this)
fun Int.dp2px(): Int = DimenUtils.dp2px(this)
fun Int.dp2Px(): Int = DimenUtils.dp2px(this)
fun Float.dp2Px(): Float = DimenUtils.dp2px(this)
