/*
 * Holds one drama entry and builds its progress text. The class is open, and VideoUserReadRecordVo
 * extends it and reuses progressDes as its own whichChapter, so a change here also changes the
 * watch-history text.
 */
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
    /**
     * Zero-based: progressDes shows index 2 as episode 3, and null gives an empty string rather
     * than a default episode.
     */
    var chapterIndex: Int? = null
    /** 看到的那一集 */
    var currentChapterId: String? = null
    /** 1：已收藏 */
    var onTheShelf: Int? = null
    /**
     * Mutable selection flag; starts false and is not derived from other fields.
     */
    var isSelected = false

    /** 看到第几集，没有观看位置时为空 */
    val progressDes: String
        get() = chapterIndex?.let { "看到第${it + 1}集" } ?: ""
}
