package tts.xo.base

import reader.xo.base.TextSection

/**
 * The sections of one chapter (fid) as the engine speaks them, in reading order.
 */
class SectionInfo(val fid: String, val sectionList: List<TextSection>) {

    /** The section holding the character at [position] of the chapter, or the last one before it. */
    fun findParagraphByPosition(position: Int): TextSection? {
        return sectionList.lastOrNull { it.startPos <= position } ?: sectionList.firstOrNull()
    }
}
