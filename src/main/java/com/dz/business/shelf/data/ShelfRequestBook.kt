/*
 * Describes one book sent in a shelf request; all five fields are nullable and start as null.
 */
package com.dz.business.shelf.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 书架请求（1101 上传阅读记录、1102 加入/移出书架）里的一本书。
 */
class ShelfRequestBook : BaseBean() {
    var bookId: String? = null
    var chapterId: String? = null
    var source: String? = null
    /**
     * Read time kept as a String; no format is enforced here.
     */
    var readDate: String? = null
    var autoSub: Int? = null
}
