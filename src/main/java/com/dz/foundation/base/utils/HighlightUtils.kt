/*
 * Colors every case-insensitive keyword match in a text with a span, and renders a view or a
 * drawable into a new ARGB_8888 bitmap; none of the methods keeps state.
 */
package com.dz.foundation.base.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View

/**
 * 关键词高亮，以及把视图、图片转成位图（用于过渡动画）。
 */
object HighlightUtils {

    /** text 中每处 keyword（不区分大小写）着 color 色 */
    @JvmStatic
    fun highlight(text: String?, keyword: String?, color: Int): CharSequence {
        val builder = SpannableStringBuilder(text ?: "")
        // The empty-keyword check also keeps the loop below finite, since an empty keyword would
        // match at the same index forever.
        if (text.isNullOrEmpty() || keyword.isNullOrEmpty()) return builder
        var start = text.indexOf(keyword, ignoreCase = true)
        while (start >= 0) {
            val end = start + keyword.length
            builder.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Searching resumes after the match, so matches never overlap: "aa" in "aaaa" is
            // colored at 0..2 and 2..4 only.
            start = text.indexOf(keyword, end, ignoreCase = true)
        }
        return builder
    }

    /** 视图当前的样子；尚未布局（宽或高为 0）时为 null */
    @JvmStatic
    fun captureView(view: View?): Bitmap? {
        if (view == null || view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    @JvmStatic
    fun fromDrawable(drawable: Drawable?): Bitmap? {
        if (drawable == null) return null
        if (drawable is BitmapDrawable && drawable.bitmap != null) return drawable.bitmap
        // Without an intrinsic size (reported as -1) the current bounds are used, and with neither
        // the result is null.
        val width = drawable.intrinsicWidth.takeIf { it > 0 } ?: drawable.bounds.width()
        val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: drawable.bounds.height()
        if (width <= 0 || height <= 0) return null
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Bounds are restored after drawing at the origin so the drawable keeps its placement
        // wherever else it is shown.
        val oldBounds = drawable.copyBounds()
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        drawable.bounds = oldBounds
        return bitmap
    }
}
