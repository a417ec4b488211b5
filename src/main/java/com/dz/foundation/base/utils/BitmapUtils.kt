package com.dz.foundation.base.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

object BitmapUtils {

    @JvmStatic
    fun toBitmap(drawable: Drawable?): Bitmap? = HighlightUtils.fromDrawable(drawable)
}
