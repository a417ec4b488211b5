/*
 * Holds one book in the reading history and turns raw fields into display values. Two read-only
 * properties are computed on every read: readPercent and whichChapter, which treat missing values
 * as zero.
 */
package com.dz.business.shelf.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.repository.bean.CornerTipBean

/**
 * 阅读记录里的一本书。
 */
class UserReadRecordVo : BaseBean() {
    var bookId: String? = null
    var bookName: String? = null
    var coverWap: String? = null
    var chapterId: String? = null
    var chapterName: String? = null
    /**
     * Zero-based: whichChapter adds one, so index 4 shows chapter 5, and null counts as 0, showing
     * chapter 1.
     */
    var chapterIndex: Int? = null
    /**
     * readPercent returns 0 when this is null.
     */
    var readProgress: Int? = null
    var freeChapterNum: Int? = null
    var shortTag: Int? = null
    var cornerTips: CornerTipBean? = null
    /**
     * Nullable Boolean, so null (not reported) is distinct from false.
     */
    var inBookShelf: Boolean? = null
    /**
     * Selection flag; starts false.
     */
    var isSelected = false

    /** 短篇的阅读百分比 */
    val readPercent: Int
        get() = readProgress ?: 0

    /** 读到第几章 */
    val whichChapter: String
        get() = "读到第${(chapterIndex ?: 0) + 1}章"
}
