/*
 * Card that clips its children to a rounded rectangle the size of the view before they draw,
 * whenever any corner radius set through setRadius is above zero. Otherwise the children draw as
 * in a plain CardView.
 */
package com.dz.foundation.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.cardview.widget.CardView

/** A card that clips its content to one corner radius, or to four (clockwise from top-left). */
class DzCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private val radii = FloatArray(8)
    private val clip = Path()

    fun setRadius(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
        // Path takes an x and a y radius for each corner, so each value is written twice, in the
        // order top-left, top-right, bottom-right, bottom-left.
        floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
            .copyInto(radii)
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // With every radius at zero, no clip is set up.
        if (radii.none { it > 0f }) return super.dispatchDraw(canvas)
        clip.reset()
        clip.addRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radii, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(clip)
        super.dispatchDraw(canvas)
        canvas.restore()
    }
}
