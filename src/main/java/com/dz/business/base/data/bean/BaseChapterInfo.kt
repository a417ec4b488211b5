package com.dz.business.base.data.bean

/**
 * A chapter (or episode) of a book: the ids that find it.
 */
open class BaseChapterInfo : BaseBean() {
    var bookId: String? = null
    var chapterId: String? = null
    var bookName: String? = null
    var chapterName: String? = null
    /** 正文；章节需订购时为空 */
    var content: String? = null
    var preChapterId: String? = null
    var nextChapterId: String? = null
    /** 章节序号，从 0 起 */
    var index: Int? = null
    var wordNum: Int? = null
    var charge: Int? = null
}
