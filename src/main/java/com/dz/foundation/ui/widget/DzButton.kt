/*
 * Button that runs the ShapeWidget background setup once from its constructor, with the same
 * context, attributes and default style. That default style is the platform's buttonStyle rather
 * than 0.
 */
package com.dz.foundation.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * AppCompatButton with a shape background (see [ShapeWidget]).
 */
open class DzButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr), ShapeWidget {
    init {
        initShapeBackground(context, attrs, defStyleAttr)
    }
}
