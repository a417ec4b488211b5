/*
 * Puts a book name into a title's placeholder and, once the TextView has been laid out, shortens
 * only the book name with "..." so the title fits.
 */
package com.dz.business.base.utils

import android.text.TextUtils
import android.widget.TextView

class TextEllipsisUtil {

    companion object {
        /**
         * 用书名替换标题中的占位符，标题超出 TextView 宽度时省略书名
         * @param bookName 书名
         * @param targetDrawable 标题中的占位符
         * @param title 原始标题
         * @param textView 显示标题的TextView
         */
        fun setEllipsizedTitle(bookName: String, targetDrawable: String?, title: String, textView: TextView) {
            // A null or empty placeholder shows the title as it is, with no ellipsis pass.
            if (TextUtils.isEmpty(targetDrawable)) {
                textView.text = title
            } else if (targetDrawable != null) {
                val text = if (targetDrawable.isEmpty()) {
                    title
                } else {
                    title.replace(targetDrawable, bookName)
                }
                //特殊处理逻辑 (书名的省略要加 ... , 而且不同字号 最终结果展示不同 , 需要计算)
                textView.text = text
                // post runs after layout, so textView.width is the real width when applyEllipsis
                // measures it.
                textView.post { applyEllipsis(textView, bookName, title, targetDrawable) }
            }
        }


        /**
         * 应用省略逻辑
         * @param textView 显示标题的TextView
         * @param bookName 需要省略的书名
         * @param title 原始标题
         * @param targetDrawable 标题中的占位符
         */
        private fun applyEllipsis(textView: TextView, bookName: String, title: String, targetDrawable: String) {
            val width = textView.width
            val textWidth = textView.paint.measureText("字")
            // The fit is estimated in full-width characters: width 300 px with "字" 20 px wide
            // gives maxTextLength 15.0.
            val maxTextLength = width / textWidth
            val currentTextLength = textView.text.length

            if (currentTextLength > maxTextLength && bookName.isNotEmpty()) {
                // For example, a 20-character text with max 15 gives 20 - 15 + 1 = 6 characters to
                // cut.
                val ellipsisLength = currentTextLength - maxTextLength.toInt() + 1
                // This keeps at least one character of the book name: with an 8-character name the
                // cut is at most 7, so the 6 above stays 6 and "…" follows 2 characters.
                val ellipsisLengthSafe = ellipsisLength.coerceAtMost(bookName.length - 1)
                val ellipsizedText = bookName.substring(0, bookName.length - ellipsisLengthSafe) + "..."
                // The placeholder is replaced in the original title, not in the text already
                // shown.
                val finalText = title.replace(targetDrawable, ellipsizedText)
                textView.text = finalText
            }
        }
    }
}
