package com.dz.business.base.ui.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text folded to a few lines with an ellipsis; a tap unfolds it and a second tap folds it again.
 */
class ExpandableTextComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private var expanded = false

    init {
        applyFold()
        setOnClickListener {
            expanded = !expanded
            applyFold()
        }
    }

    private fun applyFold() {
        maxLines = if (expanded) Int.MAX_VALUE else FOLDED_LINES
        ellipsize = if (expanded) null else TextUtils.TruncateAt.END
    }

    /** Shows [text] folded. */
    fun bindData(text: String?) {
        expanded = false
        applyFold()
        setText(text)
    }

    companion object {
        private const val FOLDED_LINES = 3
    }
}
