/*
 * Reads and writes the chapter table through EntityTable, where bid and cid together identify a
 * row.
 */
package database

import com.dz.business.repository.entity.ChapterEntity

/**
 * 章节表：按书籍 ID 与章节 ID 缓存章节正文、序号与前后章。
 */
class ChapterDao internal constructor(private val table: EntityTable<ChapterEntity>) {

    fun queryChapter(bookId: String?, chapterId: String?): ChapterEntity? {
        // If either id is null, the method returns null without a query.
        if (bookId == null || chapterId == null) return null
        return table.first("bid=? AND cid=?", arrayOf(bookId, chapterId))
    }

    /**
     * The index is passed as a string argument, so 12 is sent as "12"; only the first matching row
     * is returned.
     */
    fun queryByIndex(bookId: String?, index: Int): ChapterEntity? = if (bookId == null) null else
        table.first("bid=? AND chapter_num=?", arrayOf(bookId, index.toString()))

    /** 有值的字段写入，为 null 的字段保持原值；没有这一章时新增一行。 */
    fun updateChapter(vararg chapters: ChapterEntity) {
        // Upsert skips any chapter that lacks a bid or a cid.
        chapters.forEach { table.upsert(it) }
    }

    /** 删除这些书的全部章节 */
    fun deleteByBookIds(vararg bookIds: String?) {
        // Null ids are dropped before each delete runs.
        bookIds.filterNotNull().forEach { table.delete("bid=?", arrayOf(it)) }
    }
}
