/*
 * AppCompatImageView that runs the ShapeWidget background setup once from its constructor, with
 * the same context, attributes and default style.
 */
package com.dz.foundation.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * AppCompatImageView with a shape background (see [ShapeWidget]).
 */
open class DzImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), ShapeWidget {
    init {
        initShapeBackground(context, attrs, defStyleAttr)
    }
}
