/*
 * Checks the reader's rules at two levels: through the UI, where font size changes by the menu's
 * A+ and A- buttons and their toasts, and by calling ReaderVM.calcChapterProgress and
 * ContentLoader directly with hand-made chapters, documents and requests. The loader tests read
 * results back through stored. A null row means the chapter was never fetched, and
 * contentAvailable tells a row with text from one without.
 */
package com.dz.business.reader

import android.os.SystemClock
import android.view.MotionEvent
import com.dz.business.reader.data.EmptyBlockInfo
import com.dz.business.reader.load.ContentLoader
import com.dz.business.reader.utils.ReaderConfig
import com.dz.business.reader.utils.ReaderSettings
import com.dz.business.reader.vm.ReaderVM
import com.dz.business.repository.entity.ChapterEntity
import com.dz.reader.AppDriver
import database.DBHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import reader.xo.base.DocInfo
import reader.xo.base.PageInfo
import reader.xo.base.PageType
import reader.xo.base.XoContent
import reader.xo.base.XoFile
import request.ChapterRequest

/** The rules the reader's jobs rest on: font bounds, progress percent, preload window, order page. */
@RunWith(RobolectricTestRunner::class)
class ReaderRulesTest {

    /**
     * Runs the chapter query under runBlocking so the test gets the row synchronously; the result
     * is null when no row exists for that book and chapter pair.
     */
    private fun stored(bookId: String, chapterId: String) = runBlocking { DBHelper.chapterDao().queryChapter(bookId, chapterId) }

    @Test
    fun theFontSizeStepsBy2AndStopsAt60And12() {
        AppDriver().use { app ->
            ReaderSettings.setFontSize(58)
            val layout = app.openReader("11001").getReaderLayout()
            val now = SystemClock.uptimeMillis()
            layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, layout.width / 2f, layout.height / 2f, 0))
            app.settle(1)
            app.click("设置", 1)
            app.click("A+", 1)
            assertEquals(60, ReaderConfig.getFontSize())
            app.click("A+", 1)
            assertEquals("已是最大字号", ShadowToast.getTextOfLatestToast())
            assertEquals(60, ReaderConfig.getFontSize())
            // From 60, 24 steps of 2 take off 48, which gives 12. The clicks settle 0 each and one
            // settle(1) follows the batch, so the label is checked only after all of them.
            repeat(24) { app.click("A-", 0) }
            app.settle(1)
            assertEquals(12, ReaderConfig.getFontSize())
            assertTrue(app.texts().contains("12"))
            app.click("A-", 1)
            assertEquals("已是最小字号", ShadowToast.getTextOfLatestToast())
            assertEquals(12, ReaderConfig.getFontSize())
        }
    }

    @Test
    fun theProgressPercentCountsTheWordsReadOfTheReadableOnes() {
        val vm = ReaderVM()
        val file = XoFile("c", XoContent.StringContent("正文", true), "书", "章", null, false, false, false, false)
        val chapter = ChapterEntity().apply { cid = "c"; word_num = 3000; pre_total_num = 12000 }
        val doc = DocInfo(file).apply { charIndex = 1510 }
        // 9000 words before the chapter, 1510 into it, of 20000: 52.55, rounded
        assertEquals(53, vm.calcChapterProgress(chapter, doc, null, 20000).progress)
        // the chapter's last page counts all its words
        val lastPage = PageInfo(file, PageType.CONTENT, contentIndex = 4, contentPageCount = 5)
        // On the last page the count is pre_total_num itself, 12000 of 20000, hence 60. So
        // pre_total_num includes the chapter's own 3000 words, and 12000 - 3000 gives the 9000
        // before it.
        assertEquals(60, vm.calcChapterProgress(chapter, doc, lastPage, 20000).progress)
        // a started book shows at least 1, never over 100
        doc.charIndex = 0
        chapter.pre_total_num = 3000
        // Here no words precede the chapter (3000 - 3000) and charIndex is 0, so the raw share is
        // 0 and the floor gives 1. On the next line the last page counts 3000 of 2000, which is
        // 150, and the cap gives 100.
        assertEquals(1, vm.calcChapterProgress(chapter, doc, null, 900000).progress)
        assertEquals(100, vm.calcChapterProgress(chapter, doc, lastPage, 2000).progress)
        // without the readable word count there is no percent
        val none = vm.calcChapterProgress(chapter, doc, null, 0)
        assertFalse(none.isValid)
        assertEquals(0, none.progress)
    }

    @Test
    fun thePreloadWindowFetchesThatManyChaptersAfterTheOpenedOne() {
        AppDriver().use { app ->
            ReaderConfig.setPreloadNum(1)
            // With a window of 1, the chapter after the opened one (11002002) gets a row with
            // text, and 11002003 gets no row at all.
            load(app, ContentLoader(), ChapterRequest(bookId = "11002"))
            assertTrue(stored("11002", "11002002")!!.contentAvailable())
            assertNull(stored("11002", "11002003"))

            ReaderConfig.setPreloadNum(2)
            load(app, ContentLoader(), ChapterRequest(bookId = "11004"))
            assertTrue(stored("11004", "11004002")!!.contentAvailable())
            // the paid chapter in the window is fetched: its row holds no text
            assertFalse(stored("11004", "11004003")!!.contentAvailable())
        }
    }

    @Test
    fun turningIntoAPaidChapterGivesItsOrderPageOnlyWhenPagesTurnOneByOne() {
        AppDriver().use { app ->
            val loader = ContentLoader()
            load(app, loader, ChapterRequest(bookId = "11001", chapterId = "11001002"))
            // The two calls differ only in the last flag. Only the call with it true yields a
            // document, and its tag is an EmptyBlockInfo with blockType 1.
            val paged = runBlocking(Dispatchers.IO) { loader.getNextDoc("11001", "11001002", true, true) }
            assertNotNull(paged)
            assertEquals(1, (paged!!.tag as EmptyBlockInfo).blockType)
            // scrolling shows no order page between chapters
            assertNull(runBlocking(Dispatchers.IO) { loader.getNextDoc("11001", "11001002", true, false) })
        }
    }
}
