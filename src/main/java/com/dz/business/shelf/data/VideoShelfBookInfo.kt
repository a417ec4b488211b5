package com.dz.business.shelf.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 追剧（收藏的短剧）列表里的一部剧；阅读/观看记录也用它。
 */
open class VideoShelfBookInfo : BaseBean() {
    var bookId: String? = null
    var bookName: String? = null
    var coverWap: String? = null
    var chapterId: String? = null
    var chapterName: String? = null
    var chapterIndex: Int? = null
    /** 1：已收藏 */
    var onTheShelf: Int? = null
    var isSelected = false

    /** 看到第几集 */
    val whichChapter: String
        get() = "看到第${(chapterIndex ?: 0) + 1}集"
}
