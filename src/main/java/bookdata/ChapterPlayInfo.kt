/*
 * A mutable payload for playRecordChanged; each field stays null until the sender sets it.
 */
package bookdata

/** 一集看够了记录时长：剧、集，以及剧是否在书架上（1 在）。 */
class ChapterPlayInfo {
    var bookId: String? = null
    var chapterId: String? = null
    var onTheShelf: Int? = null
}
