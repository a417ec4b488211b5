/*
 * Drives BookShelfManager and the local DAOs directly after launch, without going through shelf
 * screens. Each test makes a call, runs app.settle(), and then checks both what the callback
 * received and the row in DBHelper's tables. The last test writes rows straight to bookDao to pin
 * down how insertOrUpdate treats fields left unset.
 */
package com.dz.business.shelf

import bookshelf.AddBookCallback
import bookshelf.BookShelfManager
import com.dz.business.repository.entity.BookEntity
import com.dz.foundation.network.requester.RequestException
import com.dz.reader.AppDriver
import database.DBHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShelfServiceTest {

    @Test
    fun addingABookPutsItOnTheServerShelfAndInTheLocalTable() {
        AppDriver().use { app ->
            app.launch().click("同意")
            // Set only in onSuccess; onError throws an AssertionError wrapping the request
            // exception, so a failed add cannot pass quietly.
            var added: BookEntity? = null
            BookShelfManager.getInstance()!!.addBookToShelf("11003", null, "test", "搜索结果", object : AddBookCallback() {
                override fun onSuccess(bookInfo: BookEntity) {
                    added = bookInfo
                }

                override fun onError(e: RequestException) {
                    throw AssertionError(e)
                }
            })
            app.settle()
            assertEquals("11003", added?.bid)
            assertEquals(1, DBHelper.bookDao().queryBook("11003")?.add_to_shelf)
        }
    }

    @Test
    fun collectingAndUncollectingADramaReachesTheServerAndTheLocalTable() {
        AppDriver().use { app ->
            app.launch().click("同意")
            // The same callback serves both the collect and the uncollect call, so after both the
            // list holds the id twice, in call order.
            val done = ArrayList<String>()
            val callback = object : BookShelfManager.CollectCallback() {
                override fun onSuccess(bookId: String) {
                    done.add(bookId)
                }
            }
            BookShelfManager.getInstance()!!.addToCollect("21001", "test", "节目详情页", callback)
            app.settle()
            assertEquals(listOf("21001"), done)
            assertTrue(DBHelper.videoDao().contains("21001"))

            BookShelfManager.getInstance()!!.removeToCollect("21001", callback)
            app.settle()
            assertEquals(listOf("21001", "21001"), done)
            assertFalse(DBHelper.videoDao().contains("21001"))
        }
    }

    @Test
    fun aLocalRowKeepsItsReadingPlaceWhenTheBookLeavesAndReturnsToTheShelf() {
        AppDriver().use { app ->
            app.launch()
            // The first write stores a full row: on shelf, chapter "c9" and a name.
            DBHelper.bookDao().insertOrUpdate(BookEntity("11004").apply {
                add_to_shelf = 1
                cur_cid = "c9"
                book_name = "长安小食记"
            })
            // This entity sets only add_to_shelf = 0, yet the assertions expect cur_cid and
            // book_name to survive, so an update must keep the fields left unset here.
            DBHelper.bookDao().insertOrUpdate(BookEntity("11004").apply { add_to_shelf = 0 })
            val left = DBHelper.bookDao().queryBook("11004")
            assertNotNull(left)
            assertEquals(0, left!!.add_to_shelf)
            assertEquals("c9", left.cur_cid)
            assertEquals("长安小食记", left.book_name)
            DBHelper.bookDao().insertOrUpdate(BookEntity("11004").apply { add_to_shelf = 1 })
            // Passes only if 11004 is the first shelf book returned after it is put back on the
            // shelf, with its "c9" place still kept.
            assertEquals("c9", DBHelper.bookDao().queryFirstShelfBook()?.cur_cid)
        }
    }
}
