package reader.xo.utils

import reader.xo.base.TextSection

/** Splits chapter text into paragraphs, one per non-blank line, with their char ranges. */
object XoReaderParseUtil {
    fun parseParagraph(fid: String, content: String): List<TextSection> {
        val list = ArrayList<TextSection>()
        var start = 0
        while (start <= content.length) {
            var end = content.indexOf('\n', start)
            if (end < 0) end = content.length
            val line = content.substring(start, end)
            if (line.isNotBlank()) list.add(TextSection(fid, list.size, line.trim(), start, end))
            start = end + 1
        }
        return list
    }
}
