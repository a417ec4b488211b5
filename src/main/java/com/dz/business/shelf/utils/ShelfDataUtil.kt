/*
 * Keeps the in-memory shelf list and the local book table in step with the server shelf.
 * processShelfData makes the server list authoritative, mergeShelfData puts newly added books
 * first, and deleteLocalBooks unmarks removed books. Every change goes through updateBookList,
 * which replaces the list and notifies the registered listeners. maxBookCount caps both the local
 * load and the merge.
 */
package com.dz.business.shelf.utils

import bookshelf.ShelfDataListener
import com.dz.business.base.shelf.data.ShelfBookInfo
import com.dz.business.repository.entity.BookEntity
import com.dz.business.shelf.data.ShelfBean
import com.dz.business.shelf.data.ShelfRequestBook
import com.dz.foundation.base.manager.task.TaskManager
import database.DBHelper
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 书架的书单：服务端书架（1101/1102）与本地书籍表之间的同步，书架上限，书单变化的通知。
 */
object ShelfDataUtil {

    /** 服务端没给上限时的书架容量 */
    private const val DEFAULT_MAX = 27

    /** 常看书籍最多上报几本 */
    private const val OFTEN_COUNT = 10

    /**
     * addIfAbsent below keeps each listener registered once, so it is notified once per change.
     */
    private val listeners = CopyOnWriteArrayList<ShelfDataListener>()

    /** 书架上当前的书（不含运营书） */
    private val books = CopyOnWriteArrayList<ShelfBookInfo>()

    /**
     * The value is taken as given by setMaxBookCount, with no range check: 0 makes isFull true for
     * an empty shelf and makes mergeShelfData drop every book.
     */
    private var maxBookCount = DEFAULT_MAX

    fun addListener(listener: ShelfDataListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: ShelfDataListener) {
        listeners.remove(listener)
    }

    fun setMaxBookCount(count: Int) {
        maxBookCount = count
    }

    fun getMaxBookCount(): Int = maxBookCount

    /** 书架已放满 */
    fun isFull(): Boolean = books.size >= maxBookCount

    /**
     * The live list is returned, not a copy. Because it is a CopyOnWriteArrayList, iterating it
     * sees the contents from when the iteration began.
     */
    fun getBookList(): List<ShelfBookInfo> = books

    /** 同意隐私协议后：从本地书籍表读出书单 */
    fun initData() {
        // The work runs on an IO task because it reads the database. If no local shelf books
        // exist, listeners are not notified.
        TaskManager.launchIo {
            loadLocalShelf()?.bookshelfBooks?.let { updateBookList(it) }
        }
    }

    /** 本地书籍表里在书架上的书，没有时为 null */
    fun loadLocalShelf(): ShelfBean? {
        // The cap is applied in query order: 30 shelf rows with a cap of 27 keep the first 27.
        val local = DBHelper.bookDao().queryShelfBooks().take(maxBookCount)
        if (local.isEmpty()) return null
        return ShelfBean().apply { bookshelfBooks = local.mapTo(ArrayList()) { it.toShelfBook() } }
    }

    /**
     * 服务端书架为准：它给的书记为在架，本地在架而服务端没有的书移出书架，然后交给 [block]。
     */
    fun processShelfData(bean: ShelfBean, block: (ShelfBean) -> Unit) {
        // A null list counts as empty, so on a page without more every local shelf book is taken
        // off the shelf.
        val serverBooks = bean.bookshelfBooks.orEmpty()
        val dao = DBHelper.bookDao()
        // A first page that is not the whole shelf says nothing about the books after it.
        if (bean.hasMore != 1) {
            // Ids are put in a set so each local row is checked quickly.
            val ids = serverBooks.mapTo(HashSet()) { it.bookId }
            dao.queryShelfBooks().filter { it.bid !in ids }.forEach {
                dao.insertOrUpdate(BookEntity(it.bid).apply { add_to_shelf = 0 })
            }
        }
        // Kept in the server's order: the first book gets the latest time.
        val now = System.currentTimeMillis()
        serverBooks.forEachIndexed { i, book ->
            dao.insertOrUpdate(book.toBookEntity(0).apply { add_to_shelf = 1; utime = now - i })
        }
        // Listeners get the new list before block runs.
        updateBookList(serverBooks)
        block(bean)
    }

    /**
     * 新加入的书排到书单最前（已在书单的先去掉），超过上限的书从末尾去掉，合成的书架交给 [block]。
     */
    fun mergeShelfData(added: ShelfBean, block: (ShelfBean) -> Unit) {
        val addedBooks = added.bookshelfBooks.orEmpty()
        val ids = addedBooks.mapTo(HashSet()) { it.bookId }
        // Added books come first in their given order, then the old books not in the added set.
        // Old [A,B,C] plus added [C,D] gives [C,D,A,B].
        val merged = ArrayList<ShelfBookInfo>(addedBooks)
        books.filterTo(merged) { it.bookId !in ids }
        // The tail is trimmed to the cap: with a cap of 3, [C,D,A,B] becomes [C,D,A].
        while (merged.size > maxBookCount) merged.removeAt(merged.size - 1)
        updateBookList(merged)
        // The block gets a new bean holding the merged list and the current cap, not the one
        // passed in.
        block(ShelfBean().apply {
            bookshelfBooks = merged
            limitNum = maxBookCount
        })
    }

    /** 换成新的书单并通知监听者 */
    fun updateBookList(list: List<ShelfBookInfo>) {
        // The copy is made first so that passing the held list itself still works after clear.
        // Every listener receives this same copy.
        val copy = ArrayList(list)
        books.clear()
        books.addAll(copy)
        listeners.forEach { it.onShelfDataChanged(copy) }
    }

    /** 移出书架的书：本地行保留阅读进度，只去掉在架标记 */
    fun deleteLocalBooks(deleteBooks: List<ShelfRequestBook>) {
        // Null ids are dropped, and duplicates collapse in the set.
        val ids = deleteBooks.mapNotNullTo(HashSet()) { it.bookId }
        ids.forEach { DBHelper.bookDao().insertOrUpdate(BookEntity(it).apply { add_to_shelf = 0 }) }
        // The remaining books keep their order.
        updateBookList(books.filter { it.bookId !in ids })
    }

    /** 最近常看的书（本地最近读过的） */
    fun getOftenBookIdList(): List<String> =
        DBHelper.bookDao().queryReadBooks().take(OFTEN_COUNT).mapNotNull { it.bid }

    /**
     * Only id, name, cover, current chapter id and short tag are copied; the other ShelfBookInfo
     * fields keep their defaults.
     */
    private fun BookEntity.toShelfBook() = ShelfBookInfo().also {
        it.bookId = bid
        it.bookName = book_name
        it.coverWap = coverurl
        it.chapterId = cur_cid
        it.shortTag = short_tag
    }
}
