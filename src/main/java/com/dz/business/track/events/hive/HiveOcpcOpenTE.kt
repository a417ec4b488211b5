/*
 * Builds the ocpcOpen event on the HiveTE base, adding only a book id (bid) and a chapter id (cid)
 * through chainable setters.
 */
package com.dz.business.track.events.hive

import tracking.putProperty

class HiveOcpcOpenTE : HiveTE() {

    /**
     * ——————————阅读相关———————————————————
     * 书籍ID
     */
    fun withBookId(bookId: String): HiveOcpcOpenTE {
        return putProperty("bid", bookId)
    }

    /**
     * 章节ID
     */
    fun withChapterId(chapterId: String): HiveOcpcOpenTE {
        return putProperty("cid", chapterId)
    }


}
