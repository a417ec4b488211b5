package com.dz.business.reader

import com.dz.business.reader.data.BookEndFid
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.reader.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Past a book's last chapter the book-end page shows its recommendation and opens it. */
@RunWith(RobolectricTestRunner::class)
class BookEndTest {

    /** Opens 11005, whose one free chapter is its last, and turns pages to its book-end page. */
    private fun toBookEnd(app: AppDriver): Pair<ReaderActivity, BookEndFid> {
        val reader = app.openReader("11005")
        val layout = reader.getReaderLayout()
        assertEquals("11005001", layout.currentDocInfo.fid)
        repeat(30) {
            if (!BookEndFid.isBookEnd(layout.currentDocInfo.fid)) {
                layout.nextPage()
                app.settle(1)
            }
        }
        val end = BookEndFid.parse(layout.currentDocInfo.fid)
        assertTrue(layout.currentDocInfo.fid, end != null)
        assertEquals("11005", end!!.bookId)
        assertEquals("11005001", end.preChapterId)
        assertNotEquals("", end.recommendBookId)
        return reader to end
    }

    @Test
    fun theBookEndPageShowsTheBooksStateAndTheRecommendedBookAndTurningOnOpensIt() {
        AppDriver().use { app ->
            val (reader, end) = toBookEnd(app)
            // a serial book; the first book neither read nor on the shelf, at its first chapter
            val texts = app.texts()
            assertTrue(texts.toString(), texts.containsAll(listOf("未完待续", "星轨修理工", "第1章 值班", "继续阅读")))
            assertEquals("11003", end.recommendBookId)

            reader.getReaderLayout().nextPage()
            app.settle()
            // the running reader (singleTask) reloads with the recommended book
            assertEquals(end.recommendChapterId, (app.top as ReaderActivity).getReaderLayout().currentDocInfo.fid)
        }
    }

    @Test
    fun continueReadingOnTheBookEndPageOpensTheRecommendedBook() {
        AppDriver().use { app ->
            val (_, end) = toBookEnd(app)
            app.click("继续阅读")
            assertEquals(end.recommendChapterId, (app.top as ReaderActivity).getReaderLayout().currentDocInfo.fid)
        }
    }
}
