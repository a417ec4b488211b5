/*
 * Holds the app's single SQLite database, the three tables built on it and one DAO for each table.
 * Every EntityTable reaches the database through db(), which reopens the helper whenever AppModule
 * returns a different Application, so the DAOs stay the same while the connection behind them can
 * change. The save methods turn server data about chapters and books into upserts or partial
 * column updates, and a null field leaves the stored value unchanged. Callers are expected to run
 * these methods off the main thread.
 */
package database

import android.app.Application
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.dz.business.base.data.bean.BaseChapterInfo
import com.dz.business.repository.entity.BookEntity
import com.dz.business.repository.entity.ChapterEntity
import com.dz.foundation.base.module.AppModule

/**
 * 本地数据库（SQLiteOpenHelper）：书籍表 book、章节表 chapter 与收藏的短剧表 video。
 * 各方法同步执行，调用方自行切到 IO 线程。
 */
object DBHelper {

    private const val NAME = "reader.db"
    /**
     * Raising this number drops and rebuilds every table on upgrade, so all stored rows are lost.
     */
    private const val VERSION = 1

    /**
     * Books are keyed by bid, chapters by bid and cid together, and videos by bid.
     */
    private val books = EntityTable("book", BookEntity::class.java, listOf("bid"), ::db)
    private val chapters = EntityTable("chapter", ChapterEntity::class.java, listOf("bid", "cid"), ::db)
    private val videos = EntityTable("video", VideoDao.VideoEntity::class.java, listOf("bid"), ::db)
    /**
     * onCreate and onUpgrade walk this list, so a table missing from it is never created or
     * dropped.
     */
    private val tables = listOf(books, chapters, videos)

    private val bookDao = BookDao(books)
    private val chapterDao = ChapterDao(chapters)
    private val videoDao = VideoDao(videos)

    private var app: Application? = null
    private var helper: SQLiteOpenHelper? = null

    /** 按当前 Application 打开数据库，Application 换了就重新打开 */
    @Synchronized
    private fun db(): SQLiteDatabase {
        val application = AppModule.getApplication()
        // The check compares identity; on the first call app is null, so the helper is always
        // opened then.
        if (application !== app) {
            helper?.close()
            app = application
            helper = object : SQLiteOpenHelper(application, NAME, null, VERSION) {
                override fun onCreate(db: SQLiteDatabase) {
                    // Each table's CREATE TABLE IF NOT EXISTS statement is built from the fields
                    // of its entity class.
                    tables.forEach { db.execSQL(it.createSql()) }
                }

                override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
                    tables.forEach { db.execSQL("DROP TABLE IF EXISTS ${it.name}") }
                    onCreate(db)
                }
            }
        }
        // getWritableDatabase opens or creates the file on first use and runs onCreate or
        // onUpgrade as needed.
        return helper!!.writableDatabase
    }

    fun bookDao(): BookDao = bookDao

    fun chapterDao(): ChapterDao = chapterDao

    fun videoDao(): VideoDao = videoDao

    /**
     * 把服务端给的章节存入章节表（有正文时连同正文），返回存后的整行。
     * 没有下一章的章节记为书的最后一章。
     */
    fun queryEntity(chapter: BaseChapterInfo): ChapterEntity? {
        // Without a book id or a chapter id, nothing is stored and the method returns null.
        val bookId = chapter.bookId ?: return null
        val chapterId = chapter.chapterId ?: return null
        chapterDao.updateChapter(ChapterEntity().apply {
            bid = bookId
            cid = chapterId
            book_name = chapter.bookName
            chapter_name = chapter.chapterName
            chapter_num = chapter.index
            // An empty body becomes null, so a body cached earlier is kept rather than
            // overwritten.
            content = chapter.content?.takeIf { it.isNotEmpty() }
            pre_cid = chapter.preChapterId
            next_cid = chapter.nextChapterId
            word_num = chapter.wordNum
            charge = chapter.charge
        })
        // The book's last_cid is updated only when the chapter has an index and its next id is
        // null or empty.
        if (chapter.index != null && chapter.nextChapterId.isNullOrEmpty()) {
            bookDao.insertOrUpdate(BookEntity(bookId).apply { last_cid = chapterId })
        }
        // The row is read back, so the caller sees the merged fields, such as a body that was
        // cached earlier.
        return chapterDao.queryChapter(bookId, chapterId)
    }

    /** 保存书籍信息，为 null 的项保持原值 */
    fun saveBook(
        bookId: String?, bookName: String?, coverWap: String?, author: String?, bookStatus: Int?,
        tag: String?, authorImg: String?, comScore: String?, readUv: String?, readWords: String?,
    ) {
        // A null id returns before anything is written.
        bookDao.insertOrUpdate(BookEntity(bookId ?: return).apply {
            book_name = bookName
            coverurl = coverWap
            this.author = author
            status = bookStatus
            book_tag = tag
            avatar_url = authorImg
            score = comScore
            reading_num = readUv
            // read_words is stored as text, and when it parses as an Int it is also stored as
            // can_read_num; if it does not parse, can_read_num keeps its old value.
            read_words = readWords
            // the words the reader can read: the base of the reading progress percent
            can_read_num = readWords?.toIntOrNull()
        })
    }

    /** 更新已存书籍的书名与封面 */
    fun updateBook(bookId: String, bookName: String?, coverWap: String?) {
        val values = ContentValues().apply {
            bookName?.let { put("book_name", it) }
            coverWap?.let { put("coverurl", it) }
        }
        // If both values are null, no update runs, and a missing book row is never created here.
        if (values.size() > 0) books.update(values, "bid=?", arrayOf(bookId))
    }

    /** 章节需要订购：丢掉本地缓存的正文，下次从服务端取 */
    fun saveOrderPage(bookId: String?, chapterId: String?) {
        if (bookId == null || chapterId == null) return
        // Only the content column is set to null, and a chapter row that does not exist is not
        // created.
        chapters.update(ContentValues().apply { putNull("content") }, "bid=? AND cid=?", arrayOf(bookId, chapterId))
    }
}
