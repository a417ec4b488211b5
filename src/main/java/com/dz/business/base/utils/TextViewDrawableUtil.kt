package com.dz.business.base.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * 设置 TextView 的四个方向图标。
 * @param left @DrawableRes 或 null，null 表示不加图标。
 * @param right @DrawableRes 或 null。
 * @param top @DrawableRes 或 null。
 * @param bottom @DrawableRes 或 null。
 */
fun TextView.setDrawables(
    @DrawableRes left: Int? = null,
    @DrawableRes top: Int? = null,
    @DrawableRes right: Int? = null,
    @DrawableRes bottom: Int? = null
) {
    // All four sides are replaced, so a null argument clears that side. Each drawable keeps its
    // intrinsic size.
    setCompoundDrawablesWithIntrinsicBounds(
        getDrawableOrNull(context, left),
        getDrawableOrNull(context, top),
        getDrawableOrNull(context, right),
        getDrawableOrNull(context, bottom)
    )
}

/**
 * A null id returns null without a resource lookup.
 */
fun getDrawableOrNull(context: Context, @DrawableRes resId: Int?): Drawable? =
    resId?.let { ContextCompat.getDrawable(context, it) }
