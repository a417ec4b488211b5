/*
 * Maps rows from the book DAO's read-books query into ReadRecord values, turning utime into text;
 * isAutoSub is always false.
 */
package reader

import database.DBHelper

/**
 * 本机的阅读记录：本地书籍表里读过的书（有阅读位置的），最近读的在前。
 */
class VMSDK private constructor() {

    /** 一本读过的书：读到的章节与时间 */
    class ReadRecord(val bookId: String?, val chapterId: String?, val readDate: String?, val isAutoSub: Boolean)

    fun getReadRecords(): List<ReadRecord> = DBHelper.bookDao().queryReadBooks().map {
        ReadRecord(it.bid, it.cur_cid, it.utime?.toString(), false)
    }

    companion object {
        private val instance = VMSDK()

        /**
         * Returns the one eagerly created instance, so the nullable result is never null here.
         */
        fun get(): VMSDK? = instance
    }
}
