/*
 * Loads chapters through ContentLoader directly, with no reader view, and checks what comes back.
 * The top-level load turns the callback into a return value by settling the app until onResult has
 * fired. A free chapter must come back as a file and be stored in the chapter table, with the next
 * free chapter preloaded. A second load then reads the table even when the server cannot be
 * reached. A paid chapter returns an order page bean instead of a file, from which the loader
 * builds a preview page.
 */
package com.dz.business.reader

import com.dz.business.reader.data.EmptyBlockInfo
import com.dz.business.reader.load.ContentLoader
import com.dz.business.reader.load.LoadCallback
import com.dz.business.reader.load.LoadResult
import com.dz.business.reader.utils.ReaderConfig
import app.user.UserStore
import com.dz.reader.AppDriver
import database.DBHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import reader.xo.base.XoContent
import request.ChapterRequest

/** Loads [request] through [loader] and waits for its result. */
internal fun load(app: AppDriver, loader: ContentLoader, request: ChapterRequest): LoadResult {
    // Set from the callback, which may fire during a later settle rather than inside loadChapter.
    var result: LoadResult? = null
    loader.loadChapter(request, object : LoadCallback {
        override fun onResult(loadResult: LoadResult) {
            result = loadResult
        }
    })
    // A wall-clock deadline of 15 s: if no result comes, the !! below throws instead of the test
    // hanging.
    val end = System.currentTimeMillis() + 15_000
    while (result == null && System.currentTimeMillis() < end) app.settle(1)
    // Two more seconds let work that follows the result, such as the preload checked later, finish
    // before the caller reads the database.
    app.settle(2)
    return result!!
}

/** Opening a book's chapters through the reader's loader, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChapterLoadTest {
    private val book = "11001"

    @Test
    fun aFreeChapterIsShownStoredAndTheNextOnesPreloaded() {
        AppDriver().use { app ->
            ReaderConfig.setPreloadNum(2)
            val loader = ContentLoader()
            val result = load(app, loader, ChapterRequest(bookId = book))
            // Code 1 goes with a loaded chapter; the loader's message is shown if it differs.
            assertEquals(result.message, 1, result.code)
            val file = result.data!!.xoFile!!
            assertEquals("11001001", file.fid)
            assertTrue((file.content as XoContent.StringContent).str.contains("渡船靠岸"))
            // the chapter is in the table; the preload window reached the next free chapter
            val stored = runBlocking { DBHelper.chapterDao().queryChapter(book, "11001001") }
            assertTrue(stored!!.contentAvailable())
            assertEquals("11001002", stored.next_cid)
            assertTrue(runBlocking { DBHelper.chapterDao().queryChapter(book, "11001002") }!!.contentAvailable())
            // the next open reads the table: it answers even with the server out of reach
            UserStore.setDebugHost("127.0.0.1:1")
            val again = load(app, loader, ChapterRequest(bookId = book, chapterId = "11001002"))
            assertEquals(1, again.code)
            assertEquals("11001002", again.data!!.xoFile!!.fid)
        }
    }

    @Test
    fun aPaidChapterGivesTheOrderPageWithItsPreview() {
        AppDriver().use { app ->
            val loader = ContentLoader()
            val result = load(app, loader, ChapterRequest(bookId = book, chapterId = "11001003"))
            // Code 3 goes with a paid chapter: an order page bean and no file.
            assertEquals(3, result.code)
            val bean = result.data!!.bean!!
            assertNotNull(bean.orderPageVo)
            assertNull(result.data!!.xoFile)
            // buildPreviewFile turns the order bean into a page with text whose tag is an
            // EmptyBlockInfo of block type 1.
            val page = loader.buildPreviewFile(bean)!!
            assertEquals(1, (page.tag as EmptyBlockInfo).blockType)
            assertTrue((page.content as XoContent.StringContent).str.isNotEmpty())
        }
    }
}
