/*
 * Nullable mutable properties, all null until set, with no logic beyond what BaseBean brings.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.BaseBookInfo

/** 章末推书：推荐的书，以及它们出现在哪本书、哪一章之后。 */
class ChapterEndBookInfo : BaseBean() {
    var chapterEndBooks: List<BaseBookInfo>? = null
    var currentBookId: String? = null
    var currentBookName: String? = null
    var currentChapterId: String? = null
}
