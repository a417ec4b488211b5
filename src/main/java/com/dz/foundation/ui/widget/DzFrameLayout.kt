/*
 * FrameLayout that runs the ShapeWidget background setup once from its constructor, with the same
 * context, attributes and style.
 */
package com.dz.foundation.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * FrameLayout with a shape background (see [ShapeWidget]).
 */
open class DzFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ShapeWidget {
    init {
        initShapeBackground(context, attrs, defStyleAttr)
    }
}
