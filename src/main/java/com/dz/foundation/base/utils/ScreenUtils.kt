/*
 * Reads screen size from the display metrics and system bar heights from the platform's dimen
 * resources, all in pixels; screenHeight and statusBarHeight are aliases.
 */
package com.dz.foundation.base.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import com.dz.foundation.base.module.AppModule

/**
 * 屏幕尺寸与系统栏高度（px）。
 */
object ScreenUtils {

    /**
     * Falls back to the system resources when the application's resources can't be read, so size
     * queries don't throw.
     */
    private val resources: Resources
        get() = runCatching { AppModule.application.resources }.getOrElse { Resources.getSystem() }

    @JvmStatic fun getScreenWidth(): Int = resources.displayMetrics.widthPixels
    @JvmStatic fun getScreenHeight(): Int = resources.displayMetrics.heightPixels
    @JvmStatic fun screenHeight(): Int = getScreenHeight()

    @JvmStatic fun getStatusBarHeight(context: Context): Int = dimen(context, "status_bar_height")
    @JvmStatic fun statusBarHeight(context: Context): Int = getStatusBarHeight(context)

    @JvmStatic fun getNavigationBarHeight(activity: Activity): Int = dimen(activity, "navigation_bar_height")

    @SuppressLint("DiscouragedApi", "InternalInsetsDefinition")
    private fun dimen(context: Context, name: String): Int {
        val id = context.resources.getIdentifier(name, "dimen", "android")
        // A dimen the platform doesn't define has identifier 0, and its height is then reported as
        // 0.
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
