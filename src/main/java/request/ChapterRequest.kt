package request

/** A chapter the reader asks for, and why: the next page, a chapter switch, a progress jump. */
data class ChapterRequest(
    val bookId: String,
    val chapterId: String? = null,
    val isBackTurn: Boolean = false,
    val needSub: Boolean = false,
    val isSwitchChapter: Boolean? = null,
    val fromUser: Boolean = false,
    val readProgressWords: Int? = null,
    val autoPay: Boolean? = null,
)
