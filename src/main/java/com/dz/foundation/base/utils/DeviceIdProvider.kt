package com.dz.foundation.base.utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.DisplayMetrics
import java.util.UUID

/**
 * 设备标识与设备特征。
 */
object DeviceIdProvider {

    /** 新的随机标识（32 位十六进制） */
    @JvmStatic fun generate(): String = UUID.randomUUID().toString().replace("-", "")

    @JvmStatic fun getOsVersion(): String = Build.VERSION.RELEASE ?: ""

    @JvmStatic
    fun isNightMode(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    @JvmStatic fun isDarkMode(context: Context): Boolean = isNightMode(context)

    @JvmStatic
    fun isTablet(context: Context): Boolean =
        context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >=
            Configuration.SCREENLAYOUT_SIZE_LARGE

    /** 屏幕实际高度大于应用可用高度即有导航栏 */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun hasNavigationBar(activity: Activity): Boolean {
        val display = activity.windowManager.defaultDisplay
        val real = DisplayMetrics().also { display.getRealMetrics(it) }
        val usable = DisplayMetrics().also { display.getMetrics(it) }
        return real.heightPixels > usable.heightPixels || real.widthPixels > usable.widthPixels
    }
}
