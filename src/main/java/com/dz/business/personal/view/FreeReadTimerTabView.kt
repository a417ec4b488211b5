/*
 * Tab title for a pager navigator: centred text with 10dp side padding that swaps text colour,
 * background and weight between the selected and unselected looks. Neither callback uses its index
 * or count arguments.
 */
package com.dz.business.personal.view

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.dz.foundation.base.utils.DimenUtils
import navigator.IPagerTitleView

/**
 * 免费时长页推荐分类的标签：选中时加粗、橙色底。
 */
class FreeReadTimerTabView(context: Context) : AppCompatTextView(context), IPagerTitleView {

    init {
        gravity = Gravity.CENTER
        val padding = DimenUtils.dp(10)
        setPadding(padding, 0, padding, 0)
        // Starts in the unselected look, so a tab is already styled before the navigator first
        // calls onSelected or onDeselected.
        onDeselected(0, 0)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        setTextColor(0xFFFFFFFF.toInt())
        setBackgroundColor(0xFFFF8B00.toInt())
        typeface = Typeface.DEFAULT_BOLD
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        setTextColor(0xFF555555.toInt())
        setBackgroundColor(0xFFF2F2F2.toInt())
        typeface = Typeface.DEFAULT
    }
}
