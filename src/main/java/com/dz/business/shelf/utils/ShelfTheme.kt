/*
 * Describes the shelf's themable colours, drawables, corner radius and icons, each nullable when a
 * theme supplies none. The companion looks up the registered ShelfTheme from ThemeManager and
 * caches it.
 */
package com.dz.business.shelf.utils

import android.graphics.drawable.StateListDrawable
import skin.ThemeManager
import theme.ThemeBase

interface ShelfTheme : ThemeBase {
    fun getBgColorRes(): Int?
    fun getStrokeColorRes(): Int?
    fun getCornerRadius(): Int?
    fun getIconRes(): Int?
    fun getTextColorRes(): Int? = null
    fun getIconSelector(): android.graphics.drawable.StateListDrawable?
    fun getBackgroundDrawable(): android.graphics.drawable.Drawable?
    fun getTextColorStateList(): android.content.res.ColorStateList?

    fun getSelectorDrawable(): StateListDrawable?

    fun getShelfBackgroundColor(): Int? = null

    fun getTopShadowRes(): Int? = null

    companion object ShelfThemeProvider {
        /**
         * Read once, when the companion is first initialised, so current() keeps returning that
         * result; a theme of another type would make the cast throw.
         */
        private val impl: ShelfTheme? =
            (ThemeManager
                .getTheme(ShelfTheme::class.java) as ShelfTheme?)

        fun current(): ShelfTheme? = impl
    }
}
