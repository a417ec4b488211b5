/*
 * A plain view whose constructor hands its arguments to the ShapeWidget shape background setup, so
 * layouts can give it a shape background.
 */
package com.dz.foundation.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * View with a shape background (see [ShapeWidget]).
 */
open class DzView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), ShapeWidget {
    init {
        initShapeBackground(context, attrs, defStyleAttr)
    }
}
