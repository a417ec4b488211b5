/*
 * Tab title for a pager navigator that restyles itself on selection. onSelected and onDeselected
 * both route to show, which sets the selected state, the typeface, the text colour and a rounded
 * background. The index arguments are ignored.
 */
package com.dz.business.store.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.dz.foundation.base.utils.DimenUtils
import navigator.IPagerTitleView

/**
 * 书城榜单栏目的一个标签：选中时红字加粗、浅红底，未选中时灰字灰底。
 */
class StoreRankCategoryTagView(context: Context) : AppCompatTextView(context), IPagerTitleView {

    init {
        gravity = Gravity.CENTER
        val pad = DimenUtils.dp2px(12)
        setPadding(pad, 0, pad, 0)
        // The tab starts in the unselected style, so a newly created tab looks deselected before
        // the navigator reports any state.
        onDeselected(0, 0)
    }

    override fun onSelected(index: Int, totalCount: Int) = show(true)

    override fun onDeselected(index: Int, totalCount: Int) = show(false)

    private fun show(selected: Boolean) {
        isSelected = selected
        typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        setTextColor(Color.parseColor(if (selected) "#FFE55749" else "#FF666666"))
        // Each call builds a new rounded drawable rather than changing the previous one.
        background = GradientDrawable().apply {
            cornerRadius = DimenUtils.dp2px(13f)
            setColor(Color.parseColor(if (selected) "#1AE55749" else "#FFF5F5F5"))
        }
    }
}
