/*
 * Holds nullable chapter-open fields plus one derived check; only marketingHeight is non-null, and
 * it defaults to 0f.
 */
package com.dz.business.reader.data

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.BaseBean

/**
 * 1306：章节打开后的信息。diff 为 1 表示章节内容在服务端已变，需重新加载；字数与累计字数；
 * 章末的推书（chapterEndBookInfo）或运营位（marketingItem，高 marketingHeight）。
 */
class ChapterOpenBean : BaseBean() {
    var bookId: String? = null
    var bookName: String? = null
    var currentChatperId: String? = null
    var diff: Int? = null
    var wordNum: Long? = null
    var totalSize: Long? = null
    var chapterEndBookInfo: ChapterEndBookInfo? = null
    var marketingItem: OperationBean? = null
    var marketingHeight: Float = 0f

    /**
     * True when either end-of-chapter item is present, so a bean with only chapterEndBookInfo set
     * counts as having a marketing item even while marketingItem is null.
     */
    fun hasMarketingItem(): Boolean = chapterEndBookInfo != null || marketingItem != null
}
