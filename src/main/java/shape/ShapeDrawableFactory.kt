package shape

import android.graphics.drawable.GradientDrawable

/** Backgrounds drawn in code: a rounded rectangle in one colour. */
object ShapeDrawableFactory {
    fun createDrawable(radius: Float = 0f, solidColor: Int): GradientDrawable =
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = radius
            setColor(solidColor)
        }
}
