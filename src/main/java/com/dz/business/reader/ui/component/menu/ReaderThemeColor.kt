package com.dz.business.reader.ui.component.menu

import android.content.Context
import com.dz.business.reader.utils.ReaderConfig

/**
 * The accent colour of the reader menu's buttons, darker at night.
 */
object ReaderThemeColor {
    private const val DAY = 0xFFE55749.toInt()
    private const val NIGHT = 0xFF8C3A32.toInt()

    @Suppress("UNUSED_PARAMETER")
    fun getThemeColor(context: Context): Int = if (ReaderConfig.isNightMode()) NIGHT else DAY
}
