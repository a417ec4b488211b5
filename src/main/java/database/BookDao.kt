/*
 * Reads and writes the book table through EntityTable, matching rows by bid. The list queries
 * return the rows with the newest utime first.
 */
package database

import com.dz.business.repository.entity.BookEntity

/**
 * 书籍表：阅读进度、书架标记与书籍信息。
 */
class BookDao internal constructor(private val table: EntityTable<BookEntity>) {

    /**
     * A null id returns null without querying the table.
     */
    fun queryBook(bookId: String?): BookEntity? =
        bookId?.let { table.first("bid=?", arrayOf(it)) }

    /** 书架上最近更新的一本 */
    fun queryFirstShelfBook(): BookEntity? = table.first("add_to_shelf=1", null, "utime DESC")

    /** 书架上的书，最近更新的在前 */
    fun queryShelfBooks(): List<BookEntity> = table.query("add_to_shelf=1", null, "utime DESC")

    /** 读过的书（有阅读位置），最近读的在前 */
    fun queryReadBooks(): List<BookEntity> = table.query("cur_cid IS NOT NULL", null, "utime DESC")

    /** 有值的字段写入，为 null 的字段保持原值；没有这本书时新增一行。 */
    fun insertOrUpdate(vararg books: BookEntity) {
        // Each book gets its own upsert and transaction, and upsert skips any book whose bid is
        // null.
        books.forEach { table.upsert(it) }
    }

    fun deleteByBookIds(vararg bookIds: String?) {
        // Null ids are dropped, and each remaining id gets its own delete.
        bookIds.filterNotNull().forEach { table.delete("bid=?", arrayOf(it)) }
    }
}
