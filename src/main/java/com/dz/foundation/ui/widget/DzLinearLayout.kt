/*
 * LinearLayout that runs the ShapeWidget background setup once from its constructor, with the same
 * context, attributes and style.
 */
package com.dz.foundation.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * LinearLayout with a shape background (see [ShapeWidget]).
 */
open class DzLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ShapeWidget {
    init {
        initShapeBackground(context, attrs, defStyleAttr)
    }
}
