/*
 * A page title bar built in code, with a back glyph on the start side and a one-line title centred
 * in the bar. By default the back view finishes the hosting Activity; setOnClickBackListener
 * replaces that behaviour.
 */
package com.dz.foundation.ui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.dz.foundation.base.utils.DimenUtils

/**
 * 页面标题栏：左侧返回（默认关闭所在页面），居中标题。
 */
class DzTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val backView = TextView(context).apply {
        text = "‹"
        textSize = 28f
        gravity = Gravity.CENTER
        // 0xFF222222 is too big for an Int, so Kotlin types it as a Long; toInt keeps the opaque
        // dark grey ARGB bits.
        setTextColor(0xFF222222.toInt())
        contentDescription = "返回"
    }

    private val titleView = TextView(context).apply {
        textSize = 17f
        maxLines = 1
        setTextColor(0xFF222222.toInt())
    }

    init {
        // The back tap target is 48dp wide and as tall as the bar.
        addView(backView, LayoutParams(DimenUtils.dp(48), LayoutParams.MATCH_PARENT, Gravity.START or Gravity.CENTER_VERTICAL))
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // This keeps the bar at least 48dp tall, even when the title text is shorter.
        minimumHeight = DimenUtils.dp(48)
        // When the context is not an Activity, the default back tap does nothing.
        setOnClickBackListener { (context as? Activity)?.finish() }
    }

    fun setTitle(title: String?) {
        titleView.text = title
    }

    /**
     * Each call replaces the previous listener, including the default one that finishes the page.
     */
    fun setOnClickBackListener(listener: () -> Unit) {
        backView.setOnClickListener { listener() }
    }
}
