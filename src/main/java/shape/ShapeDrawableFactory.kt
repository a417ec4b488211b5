/*
 * Builds GradientDrawables in code. createGradient holds the shaping rules, and
 * createShapeDrawable and createSelector pass their arguments on to it. createStateSelector wraps
 * two createGradient results in a StateListDrawable for the pressed, disabled and default states,
 * while createDrawable always fills a single colour.
 */
package shape

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable

/** Backgrounds drawn in code: rounded rectangles in one colour or a gradient, and their pressed/disabled selectors. */
object ShapeDrawableFactory {
    fun createDrawable(radius: Float = 0f, solidColor: Int): GradientDrawable =
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = radius
            setColor(solidColor)
        }

    /**
     * A rounded rectangle: one [radius] for all corners, else the given corners; a gradient from
     * [startColor] to [endColor] (orientation 0 left to right, 1 top to bottom) when either is set,
     * else [solidColor]; a stroke when [strokeWidth] > 0.
     */
    fun createGradient(
        radius: Float = 0f,
        topLeftRadius: Float = 0f,
        topRightRadius: Float = 0f,
        bottomRightRadius: Float = 0f,
        bottomLeftRadius: Float = 0f,
        solidColor: Int = 0,
        startColor: Int = 0,
        endColor: Int = 0,
        orientation: Int = 0,
        strokeColor: Int = 0,
        strokeWidth: Float = 0f
    ): GradientDrawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        // A radius above 0 wins over the per-corner values; with 0, each corner takes its own
        // value, so topLeftRadius 8 with the rest at 0 rounds only the top-left corner.
        if (radius > 0f) {
            cornerRadius = radius
        } else {
            // cornerRadii takes an x and a y radius per corner, in the order top-left, top-right,
            // bottom-right, bottom-left, so each value appears twice.
            cornerRadii = floatArrayOf(
                topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius
            )
        }
        // A colour of 0 counts as unset: the gradient runs when either end is non-zero, and
        // otherwise solidColor fills the shape.
        if (startColor != 0 || endColor != 0) {
            // Any orientation other than 1 gives left to right.
            this.orientation = if (orientation == 1) GradientDrawable.Orientation.TOP_BOTTOM
            else GradientDrawable.Orientation.LEFT_RIGHT
            colors = intArrayOf(startColor, endColor)
        } else {
            setColor(solidColor)
        }
        // The width is truncated to whole pixels but kept at least 1, so 0.5f gives a 1-pixel
        // stroke.
        if (strokeWidth > 0f) setStroke(strokeWidth.toInt().coerceAtLeast(1), strokeColor)
    }

    fun createShapeDrawable(
        radius: Float = 0f,
        solidColor: Int = 0,
        startColor: Int = 0,
        endColor: Int = 0,
        gradientOrientation: Int = 0
    ): GradientDrawable = createGradient(
        radius = radius, solidColor = solidColor, startColor = startColor, endColor = endColor,
        orientation = gradientOrientation
    )

    /** [createGradient] for the normal state; pressed and disabled show it at [alpha]. */
    fun createSelector(
        radius: Float = 0f,
        solidColor: Int = 0,
        startColor: Int = 0,
        endColor: Int = 0,
        orientation: Int = 0,
        strokeColor: Int = 0,
        strokeWidth: Float = 0f,
        alpha: Float = 1f
    ): StateListDrawable = createStateSelector(
        radius, 0f, 0f, 0f, 0f, solidColor, startColor, endColor, orientation, strokeColor, strokeWidth, alpha
    )

    fun createStateSelector(
        radius: Float,
        topLeftRadius: Float,
        topRightRadius: Float,
        bottomRightRadius: Float,
        bottomLeftRadius: Float,
        solidColor: Int,
        startColor: Int,
        endColor: Int,
        orientation: Int,
        strokeColor: Int,
        strokeWidth: Float,
        alpha: Float
    ): StateListDrawable {
        fun shape() = createGradient(
            radius, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius,
            solidColor, startColor, endColor, orientation, strokeColor, strokeWidth
        )
        // Pressed and disabled share this one faded instance. alpha is clamped to 0..1 and scaled
        // to 0..255, so 0.5 gives 127.
        val faded = shape().apply { this.alpha = (alpha.coerceIn(0f, 1f) * 255).toInt() }
        return StateListDrawable().apply {
            // StateListDrawable uses the first state that matches, so the empty default state must
            // be added last.
            addState(intArrayOf(android.R.attr.state_pressed), faded)
            addState(intArrayOf(-android.R.attr.state_enabled), faded)
            // A separate instance keeps the faded alpha off the normal state.
            addState(intArrayOf(), shape())
        }
    }
}
