/*
 * Cleans text for synthesis and cuts it into pieces of at most 60 characters. split strips or
 * collapses whitespace and drops characters that GBK cannot encode. It then walks from one
 * punctuation mark to the next, merging short spans and hard-cutting long ones.
 */
package tts.playback.core

import android.text.TextUtils

import java.nio.charset.Charset
import java.nio.charset.CharsetEncoder

object TextSplitter {
    fun split(text: String): ArrayList<String> {
        val result = ArrayList<String>()
        var osText = text
        // osText is assigned only when a step completes. If the replace chain throws, the raw
        // input is kept; if filterGbk throws, the cleaned text is kept.
        try {
            // 替换部分可能存在的不可见字符
            osText = osText.replace("\uFEFF", "")
                // 替换全角空格，两个以上变成空
                .replace("\u3000{2,}".toRegex(), "")
                // 两个以上半角空格变成一个
                .replace(" {2,}".toRegex(), " ")
                // 制表符
                .replace("\t", "")
                // 不间断空格
                .replace("\u00A0", "")
                // 全方大的空格
                .replace("\u2003", "")
                // 半方大的空格
                .replace("\u2002", "")
                // 换行符
                .replace("\r", "")
                // 换行缩成一个
                .replace("\n{1,}".toRegex(), "\n")
            osText = filterGbk(osText)
        } catch (e: Exception) {
            // 不影响整体流程
        }
        if (!TextUtils.isEmpty(osText)) {
            val builder = StringBuilder()
            val cs = osText.toCharArray()
            // 找到用来优先切割的符号标点的位置
            var start = 0
            var end = 0
            // 找到第一个切割点，没有标点时切到末尾
            if (cs.size > 0) {
                end = cs.size
                for (i in 0 until cs.size) {
                    if (",.!?:;，。！？：；、”\"》…\n".contains(cs[i])) {
                        end = i + 1
                        break
                    }
                }
            } else {
                end = -1
            }
            // Each span runs to just after the next punctuation mark, or to the end. Spans of up
            // to 60 are merged in builder, which is flushed before it would pass 60. Longer spans
            // give 60 characters and the scan starts again from there. For example, 150 characters
            // with no punctuation give 60, 60 and 30, and ab,cd. stays one piece.
            while (end != -1) {
                val length = end - start
                // 段落长度过长，需要优先切割
                if (length > 60) {
                    // This cut ignores punctuation. The rest of the span is found again by the
                    // next scan.
                    end = start + 60
                    // 字符缓存中之前已经存在数据
                    if (builder.isNotEmpty()) {
                        val item = builder.toString()
                        result.add(item)
                        builder.clear()
                    }
                    val item = osText.substring(start, end)
                    result.add(item)
                } else {
                    // 段落没有超过切割上限
                    // 合并段落之后如果长度超过上限，先输出之前缓存的数据
                    if (builder.length + length > 60 && builder.isNotEmpty()) {
                        val item = builder.toString()
                        result.add(item)
                        builder.clear()
                    }
                    builder.append(osText.subSequence(start, end))
                }
                start = end
                // 寻找下一个切割点
                if (start < cs.size) {
                    end = cs.size
                    for (i in start until cs.size) {
                        if (",.!?:;，。！？：；、”\"》…\n".contains(cs[i])) {
                            end = i + 1
                            break
                        }
                    }
                } else {
                    end = -1
                }
            }
            // Flushes the last merged span. Empty input never gets this far and returns an empty
            // list.
            if (builder.isNotEmpty()) {
                val item = builder.toString()
                result.add(item)
            }
        }
        return result
    }

    /**
     * 保留能被GBK编码的字符，滤除不能被GBK编码的字符
     */
    fun filterGbk(str: String): String {
        var osStr = str
        var encoder: CharsetEncoder? = null
        try {
            encoder = Charset.forName("GBK").newEncoder()
        } catch (e: Exception) {
            // 内部不应该抛出异常
        }
        if (encoder != null) {
            val builder = StringBuilder()
            val cs = osStr.toCharArray()
            for (c in cs) {
                try {
                    if (encoder.canEncode(c)) {
                        builder.append(c)
                    }
                } catch (e: Exception) {
                    // 跳过该字符
                }
            }
            osStr = builder.toString()
        }
        return osStr
    }
}
