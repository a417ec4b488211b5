/*
 * Text view locked to a single line that ends in an ellipsis when the text is too long, even if
 * XML attributes say otherwise.
 */
package com.dz.business.base.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import com.dz.foundation.ui.widget.DzTextView

class DzSingleTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    DzTextView(context, attributeSet, defStyleAttr) {

    init {
        ellipsize = TextUtils.TruncateAt.END
        isSingleLine = true
    }
}
