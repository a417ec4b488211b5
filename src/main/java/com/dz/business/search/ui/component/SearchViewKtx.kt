package com.dz.business.search.ui.component

import android.graphics.drawable.GradientDrawable
import android.view.View

/** A solid background of [color] with corners of [radius] px. */
fun View.configBg(color: Int, radius: Int) {
    background = GradientDrawable().apply {
        setColor(color)
        cornerRadius = radius.toFloat()
    }
}
