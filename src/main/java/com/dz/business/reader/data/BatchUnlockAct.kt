package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

/** The batch-unlock link under the order block: its text, and the book and chapter it starts from. */
class BatchUnlockAct : BaseBean() {
    var text: String? = null
    var bookId: String? = null
    var chapterId: String? = null
    var bookName: String? = null
    var source: String? = null
}
