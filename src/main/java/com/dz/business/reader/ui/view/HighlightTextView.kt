/*
 * Highlights the text line that holds a playback position and slides it toward the top.
 * highlightLineAt turns a position and a per-character duration into a character offset once
 * layout exists, then finds the line holding it. Only when that line differs from selectedLine
 * does it recolor the line and animate scrollY to it. resetStatus clears the selection and scrolls
 * back to the top.
 */
package com.dz.business.reader.ui.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatTextView

class HighlightTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    private val highlightColor = Color.parseColor("#CCFFFFFF")
    /**
     * Index of the highlighted line, with -1 meaning none, so the first match always counts as a
     * change.
     */
    private var selectedLine = -1

    private fun applyHighlight() {
        val start = layout.getLineStart(selectedLine)
        val end = layout.getLineEnd(selectedLine)
        val spannable = SpannableString(text)
        spannable.setSpan(
            ForegroundColorSpan(highlightColor),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text = spannable
        if (selectedLine >= lineCount - 1) return
        scrollToLine()
    }

    fun highlightLineAt(position: Long, unitDuration: Long) {
        // Posting defers the work until after layout, since layout is null before the view is laid
        // out.
        post {
            val textLayout = layout ?: return@post
            val lineCount = this.lineCount
            if (lineCount == 0 || text.isNullOrEmpty() || unitDuration <= 0) return@post
            // Example: position 4500 and unitDuration 150 give offset 30, which selects a line
            // whose range is 20 until 40; an offset past the end of the text matches no line and
            // leaves the state as it was.
            val charOffset = (position / unitDuration).toInt()
            for (line in 0 until lineCount) {
                val start = textLayout.getLineStart(line)
                val end = textLayout.getLineEnd(line)
                if (charOffset in start until end) {
                    if (line == selectedLine) return@post
                    selectedLine = line
                    applyHighlight()
                    return@post
                }
            }
        }
    }

    private fun scrollToLine() {
        val targetY = layout.getLineTop(selectedLine)
        val animator = ObjectAnimator.ofInt(this, "scrollY", scrollY, targetY)
        animator.duration = 300
        animator.interpolator = DecelerateInterpolator()
        animator.start()
    }

    fun resetStatus() {
        selectedLine = -1
        scrollTo(0, 0)
    }
}
