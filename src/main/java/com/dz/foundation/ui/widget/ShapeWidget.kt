package com.dz.foundation.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.View

/**
 * A view whose background is a shape: the solid colour with the first four corner radii, and
 * while pressed the unSolid colour with the other four.
 */
interface ShapeWidget {

    fun initShapeBackground(context: Context, set: AttributeSet?, defStyle: Int) {}

    fun setShapeBackground(
        shape: Int,
        topLeft: Float,
        topRight: Float,
        bottomLeft: Float,
        bottomRight: Float,
        topLeftW: Float,
        topRightW: Float,
        bottomLeftW: Float,
        bottomRightW: Float,
        solidColor: Int,
        unSolidColor: Int
    ) {
        fun drawable(color: Int, tl: Float, tr: Float, bl: Float, br: Float) = GradientDrawable().apply {
            this.shape = shape
            setColor(color)
            cornerRadii = floatArrayOf(tl, tl, tr, tr, br, br, bl, bl)
        }
        (this as View).background = StateListDrawable().apply {
            addState(statePressed(), drawable(unSolidColor, topLeftW, topRightW, bottomLeftW, bottomRightW))
            addState(intArrayOf(), drawable(solidColor, topLeft, topRight, bottomLeft, bottomRight))
        }
    }

    /** Repaints the shape in [solidColor], keeping its form. */
    fun updateSolidColor(solidColor: Int) {
        val bg = (this as View).background
        when (bg) {
            is GradientDrawable -> bg.setColor(solidColor)
            is StateListDrawable -> (bg.current as? GradientDrawable)?.setColor(solidColor)
            else -> setBackgroundColor(solidColor)
        }
    }

    fun statePressed(): IntArray = intArrayOf(android.R.attr.state_pressed)

    /** An alpha from 0 to 1 as 0 to 255. */
    fun getAlpha(alpha: Float): Int = (alpha.coerceIn(0f, 1f) * 255).toInt()

    fun getColorStateList(colorStateList: ColorStateList?, alpha: Int): ColorStateList? =
        colorStateList?.withAlpha(alpha)
}
