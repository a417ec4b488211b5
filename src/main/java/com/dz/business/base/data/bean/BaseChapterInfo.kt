package com.dz.business.base.data.bean

/**
 * A chapter (or episode) of a book: the ids that find it.
 */
open class BaseChapterInfo : BaseBean() {
    var bookId: String? = null
    var chapterId: String? = null
}
