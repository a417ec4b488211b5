/*
 * Vertical entry widget that builds its icon and title in code, taking android:src and
 * android:text from the XML it is inflated with. The icon falls back to a default drawable when no
 * src is given. Both views are public, so their content can be changed after construction.
 */
package com.dz.business.personal.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dz.business.personal.R
import com.dz.foundation.base.utils.DimenUtils

/**
 * 个人中心的竖排入口：图标在上、标题（android:text）在下。
 */
class DzPersonalSettingItemVertical @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    val iconView = ImageView(context)
    val titleView = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        // The index passed to getText and getDrawable is the position in this array, not the
        // attribute id: 0 is src and 1 is text.
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.src, android.R.attr.text))
        titleView.text = a.getText(1)
        iconView.setImageDrawable(a.getDrawable(0) ?: context.getDrawable(R.drawable.personal_ic_item))
        // Recycled right after reading, because a TypedArray must not be used once it has been
        // returned.
        a.recycle()
        titleView.textSize = 12f
        titleView.setTextColor(0xFF222222.toInt())
        // The icon is fixed at 28dp square; the title wraps its text and sits 6dp below the icon.
        addView(iconView, LayoutParams(DimenUtils.dp(28), DimenUtils.dp(28)))
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = DimenUtils.dp(6)
        })
    }
}
