/*
 * Stores favorite short dramas in the video table, with one row per bid and the time it was added.
 */
package database

/**
 * 收藏的短剧表 video：剧 ID 与收藏时间。
 */
class VideoDao internal constructor(private val table: EntityTable<VideoEntity>) {

    /** 一行收藏 */
    class VideoEntity {
        var bid: String? = null
        var utime: Long? = null
    }

    fun add(bookId: String) {
        // Adding the same drama again keeps a single row and moves its utime to now.
        table.upsert(VideoEntity().apply {
            bid = bookId
            utime = System.currentTimeMillis()
        })
    }

    fun remove(bookId: String) {
        table.delete("bid=?", arrayOf(bookId))
    }

    /**
     * The query asks for at most one row, by bid.
     */
    fun contains(bookId: String): Boolean = table.first("bid=?", arrayOf(bookId)) != null
}
