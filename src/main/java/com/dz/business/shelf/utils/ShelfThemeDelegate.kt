/*
 * Forwards each method declared in ShelfTheme to ShelfTheme.current(), returning null whenever no
 * shelf theme was found. Callers can use this object as a ShelfTheme without checking for a
 * registered theme themselves. Because the lookup is cached in the companion, every call here
 * reaches the same theme instance for the life of the process.
 */
package com.dz.business.shelf.utils

import android.graphics.drawable.StateListDrawable

object ShelfThemeDelegate : ShelfTheme {
    override fun getSelectorDrawable(): StateListDrawable? {
        return ShelfTheme.current()?.getSelectorDrawable()
    }

    override fun getBgColorRes(): Int? {
        return ShelfTheme.current()?.getBgColorRes()
    }

    override fun getStrokeColorRes(): Int? {
        return ShelfTheme.current()?.getStrokeColorRes()
    }

    override fun getCornerRadius(): Int? {
        return ShelfTheme.current()?.getCornerRadius()
    }


    override fun getIconRes(): Int? {
        return ShelfTheme.current()?.getIconRes()
    }

    /**
     * Overriding the methods that have interface defaults is needed so the registered theme's
     * values reach callers instead of the interface's default null.
     */
    override fun getTextColorRes(): Int? {
        return ShelfTheme.current()?.getTextColorRes()
    }

    override fun getShelfBackgroundColor(): Int? {
        return ShelfTheme.current()?.getShelfBackgroundColor()
    }

    /**
     * Like the other methods, this yields null both when no theme exists and when the theme itself
     * returns null.
     */
    override fun getTopShadowRes(): Int? {
        return ShelfTheme.current()?.getTopShadowRes()
    }

    override fun getIconSelector(): android.graphics.drawable.StateListDrawable? {
        return ShelfTheme.current()?.getIconSelector()
    }

    override fun getBackgroundDrawable(): android.graphics.drawable.Drawable? {
        return ShelfTheme.current()?.getBackgroundDrawable()
    }

    override fun getTextColorStateList(): android.content.res.ColorStateList? {
        return ShelfTheme.current()?.getTextColorStateList()
    }
}
