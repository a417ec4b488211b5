/*
 * Builds the short-video chapter caption "topic | title" and splits its overflow into a folded and
 * an expanded form. bindChapterText styles the caption into tv1 and measures it with StaticLayout
 * through countLines and findLineBreak. It then picks one of several layouts by line count and
 * passes [textSecond, nextText] (or an empty list) to onDataFetch. toggleFold later reuses that
 * list, using tv2's visibility as the fold state.
 */
package com.dz.business.video.feed.utils

import android.graphics.Color
import android.graphics.Typeface
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import com.dz.foundation.base.utils.ScreenUtils
import com.dz.foundation.ui.widget.DzTextView

/**
 * 视频底部章节简介的折叠与展开处理
 */
object ChapterTextHelper {

    /**
     * 收纳简介（全部显示和显示两句）
     */
    fun toggleFold(
        tv2: DzTextView,
        tv3: DzTextView,
        tvSwitch: DzTextView,
        texts: List<String>
    ) {
        try {
            // Only the two-element list [text after the first line, remainder] built by
            // bindChapterText is accepted; any other size leaves the views as they are.
            if (texts.isEmpty() || texts.size != 2){
                return
            }
            // tv2 being GONE is how the folded state is detected, matching the state
            // bindChapterText sets up.
            if (tv2.visibility == View.GONE) {
                //折叠的情况   全部显示
                tvSwitch.text = "收起"
                // An empty remainder (sentinel -1) hides tv3, while a single space (sentinel -2)
                // is not empty, so tv3 stays visible as an extra line under tv2.
                if (TextUtils.isEmpty(texts[1]) ){
                    tv3.visibility = View.GONE
                }
                tv3.text = texts[1]
                tv2.visibility = View.VISIBLE
            } else {
                //全部显示的情况 折叠
                tvSwitch.text = "展开"
                // Folding puts the whole overflow text back into tv3 and hides tv2.
                tv3.text = texts[0]
                tv3.visibility = View.VISIBLE
                tv2.visibility =  View.GONE
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
    /**
     * 获取换行的行数
     */
    fun countLines(chapter: CharSequence?, paint: TextPaint?, width: Int): Int {
        // Null or empty text counts as zero lines without building a layout.
        if (chapter == null || "" == chapter) {
            return 0
        }
        // The count depends only on the paint and width passed in, with spacing multiplier 1, no
        // extra spacing and no font padding.
        val layout = StaticLayout(chapter, paint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
        return layout.lineCount
    }
    /**
     * 获取指定行的结束位置
     */
    fun findLineBreak(
        chapter: CharSequence?,
        paint: TextPaint?,
        maxWidth: Int,
        maxLines: Int,
    ): Int {
        // Empty text gives offset 0, so a following substring returns the whole string.
        if ("" == chapter) {
            return 0
        }
        val layout = StaticLayout(
            chapter,
            paint,
            maxWidth,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0f,
            false,
        )
        // Line index 9 is the tenth line; with at most ten lines nothing follows it, so a sentinel
        // is returned instead of an offset.
        if (maxLines == 9 && layout.lineCount <= 10) {
            val lastLineWidth = layout.getLineWidth(layout.lineCount - 1)
            //最后一行占满屏幕宽度时，展开需要换行
            if (lastLineWidth > maxWidth - 100){
                return -2
            }
            return -1
        }
        // getLineEnd(n) is the offset just past line n, so maxLines 0 yields the end of the first
        // line.
        return layout.getLineEnd(maxLines)
    }
    /**
     * 设置样式
     */
    fun bindChapterText(
        tv1: DzTextView,
        tv2: DzTextView,
        tv2Normal: DzTextView,
        tv3: DzTextView,
        tvSwitch: DzTextView,
        topic: String,
        title: String?,
        widthGap: Int,
        onDataFetch:(List<String>)->Unit
    ){
        // Only the two folding branches fill this, with [textSecond, nextText]; every other path
        // passes it empty.
        val texts = mutableListOf<String>()
        // Without a title, only the topic is shown, on one line.
        if (title == null || title.length <= 0) {
            tv2.visibility = View.GONE
            tv3.visibility = View.GONE
            tvSwitch.visibility = View.GONE
            tv1.maxLines = 1
            tv1.text = topic
            onDataFetch.invoke(texts)
            return
        }
        val chapter = "$topic | $title"
        try {
            val ssb = SpannableString(chapter)
            // For topic "AB" the caption is "AB | xyz": bold white covers 0..2, and the grey span
            // below covers 2..4, the space and bar of the separator.
            ssb.setSpan(StyleSpan(Typeface.BOLD), 0, topic.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.setSpan(
                ForegroundColorSpan(Color.parseColor("#FFFFFFFF")),
                0,
                topic.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssb.setSpan(
                ForegroundColorSpan(Color.parseColor("#66FFFFFF")),
                topic.length,
                topic.length + 2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tv1.text = ssb
            val width = ScreenUtils.getScreenWidth() - widthGap //  界面的左右 margin
            val paint = tv2Normal.paint
            // A single line at this width means nothing overflows, so the extra views are hidden.
            val line = countLines(ssb, paint, width)
            if (line == 1) {
                tv2.visibility = View.GONE
                tv3.visibility = View.GONE
                tvSwitch.visibility = View.GONE
                onDataFetch.invoke(texts)
                return
            } else {
                val paint = tv2Normal.paint
                // Offset just past the first laid-out line; textSecond is everything that did not
                // fit on it.
                val startIndex = findLineBreak(ssb, paint, width, 0)
                val textSecond = chapter.substring(startIndex)
                val paint2 = tv2.paint
                // The overflow is measured with tv2's own paint. Its line count picks one of three
                // layouts: one line, exactly two, or more than two.
                val line2 = countLines(textSecond, paint2, width)
                if (line2 <= 1) {
                    tv2.maxLines = 1
                    tv2.text = textSecond
                    tv2.visibility = View.VISIBLE
                    tv3.visibility = View.GONE
                    tvSwitch.visibility = View.GONE
                    onDataFetch.invoke(texts)
                    return
                } else if (line2 > 2) {
                    // In the expanded state tv2 shows up to ten lines, and nextText holds what
                    // follows the tenth line or a placeholder chosen from the sentinel.
                    val maxLines = 9
                    val paint = tv2.paint
                    val nextStartIndex = findLineBreak(textSecond, paint, width, maxLines)
                    val nextText: String = when (nextStartIndex) {
                        -2 -> { //为-2时这种情况展开需要换行
                            " "
                        }

                        -1 -> { //为-1时这种情况下第二行内容不需要显示
                            ""
                        }

                        else -> { //其余情况说明有第三行的数据
                            textSecond.substring(nextStartIndex)
                        }
                    }
                    //第二行最多展示十行，默认展示当前两行，但点击展开后，可以展示10行
                    tv2.maxLines = 10
                    texts.add(textSecond)
                    texts.add(nextText)
                    tv2.text = textSecond
                    tv3.text = textSecond
                    tvSwitch.text = "展开"
                    // The view starts folded, because toggleFold reads tv2 being GONE as
                    // collapsed.
                    tv2.visibility = View.GONE
                    tv3.visibility = View.VISIBLE
                    tvSwitch.visibility = View.VISIBLE
                    onDataFetch.invoke(texts)
                } else if (line2 > 1) {
                    val paint = tv2.paint
                    val nextStartIndex = findLineBreak(textSecond, paint, width, 0)
                    val nextText = textSecond.substring(nextStartIndex)
                    //第二行默认显示一行，下一行末尾加一个展开收起按钮，展开后，会再换行展示剩余文字
                    tv2.maxLines = 1
                    texts.add(textSecond)
                    texts.add(nextText)
                    tv2.text = textSecond
                    tv3.text = textSecond
                    tvSwitch.text = "展开"
                    tv2.visibility = View.GONE
                    tv3.visibility = View.VISIBLE
                    tvSwitch.visibility = View.VISIBLE
                    onDataFetch.invoke(texts)
                }
            }
        } catch (e: Throwable) {
            // Any failure during span or layout work falls back to the topic-only display and
            // still hands the callback an empty list.
            tv2.visibility = View.GONE
            tv3.visibility = View.GONE
            tvSwitch.visibility = View.GONE
            tv1.maxLines = 1
            tv1.text = topic
            onDataFetch.invoke(texts)
        }
    }
}
