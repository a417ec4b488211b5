package com.dz.foundation.ui.widget.shape

import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * Gives the view a rounded, filled background: a solid colour, or a gradient from startColor to
 * endColor (orientation 0 left to right, 1 top to bottom) when either of them is set. radius
 * rounds every corner; without it each corner takes its own radius.
 */
fun View.setShapeBackground(
    solidColor: Int = 0,
    radius: Number = 0,
    leftTopRadius: Number = 0,
    rightTopRadius: Number = 0,
    leftBottomRadius: Number = 0,
    rightBottomRadius: Number = 0,
    strokeWidth: Number = 0,
    strokeColor: Int = 0,
    orientation: Int = 0,
    startColor: Int = 0,
    endColor: Int = 0,
    alpha: Int = 255,
    centerColor: Int? = null,
) {
    background = GradientDrawable().apply {
        if (startColor != 0 || endColor != 0) {
            this.orientation = if (orientation == 1) GradientDrawable.Orientation.TOP_BOTTOM else GradientDrawable.Orientation.LEFT_RIGHT
            colors = if (centerColor != null) intArrayOf(startColor, centerColor, endColor) else intArrayOf(startColor, endColor)
        } else {
            setColor(solidColor)
        }
        if (radius.toFloat() > 0) {
            cornerRadius = radius.toFloat()
        } else {
            val lt = leftTopRadius.toFloat()
            val rt = rightTopRadius.toFloat()
            val rb = rightBottomRadius.toFloat()
            val lb = leftBottomRadius.toFloat()
            cornerRadii = floatArrayOf(lt, lt, rt, rt, rb, rb, lb, lb)
        }
        if (strokeWidth.toFloat() > 0) setStroke(strokeWidth.toInt(), strokeColor)
        this.alpha = alpha
    }
}
