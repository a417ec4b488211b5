/*
 * Wrapping row of small text tags; bindData reads both colour resource ids while it builds the tag
 * views, so set them before binding, because tags already shown are not recoloured.
 */
package com.dz.business.base.ui.component

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dz.foundation.base.utils.dp2Px
import com.dz.foundation.ui.widget.shape.setShapeBackground
import com.nex3z.flowlayout.FlowLayout

/**
 * Words shown as small rounded tags that wrap onto new lines, in the tag text and fill colours
 * (colour resources) set beforehand.
 */
class TagFlowLayoutComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FlowLayout(context, attrs) {
    /**
     * Zero means unset, and the text keeps the TextView's default colour.
     */
    private var tagColorResId = 0
    /**
     * Zero means unset, and 0 is passed to the background as the fill colour.
     */
    private var tagSolidResId = 0

    fun setTagColorResId(colorResId: Int) {
        tagColorResId = colorResId
    }

    fun setTagSolidResId(colorResId: Int) {
        tagSolidResId = colorResId
    }

    fun bindData(tags: List<String>?) {
        // Cleared first, so each call replaces all tags; a null list leaves the layout empty.
        removeAllViews()
        tags?.forEach { tag ->
            addView(TextView(context).apply {
                text = tag
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                if (tagColorResId != 0) setTextColor(ContextCompat.getColor(context, tagColorResId))
                val h = 6.dp2Px()
                setPadding(h, 2.dp2Px(), h, 2.dp2Px())
                setShapeBackground(
                    if (tagSolidResId != 0) ContextCompat.getColor(context, tagSolidResId) else 0,
                    radius = 2.dp2Px()
                )
            })
        }
    }
}
