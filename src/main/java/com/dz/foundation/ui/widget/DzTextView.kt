/*
 * A text view whose constructor hands its arguments to the ShapeWidget shape background setup, so
 * layouts can give it a shape background.
 */
package com.dz.foundation.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * AppCompatTextView with a shape background (see [ShapeWidget]).
 */
open class DzTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), ShapeWidget {
    init {
        // Runs during construction, with the same attrs and style the text view was built from.
        initShapeBackground(context, attrs, defStyleAttr)
    }
}
