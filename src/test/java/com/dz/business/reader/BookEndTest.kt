package com.dz.business.reader

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.dz.business.base.reader.ReaderMR
import com.dz.business.reader.data.BookEndFid
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.splash.SplashModule
import com.dz.reader.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 6: past a book's last chapter the book-end page loads; turning on opens its recommended book. */
@RunWith(RobolectricTestRunner::class)
class BookEndTest {

    @Test
    fun pastTheLastChapterTheBookEndPageLoadsAndOpensTheRecommendedBook() {
        AppDriver().use { app ->
            SplashModule.PrivacyAgreement.agreed = true
            app.launch(Intent(app.app, FragmentActivity::class.java))
            // 11005 has one free chapter: its first chapter is its last
            ReaderMR.get().reader().apply { setBookId("11005") }.startTarget(ReaderActivity::class.java)
            app.settle()
            val reader = app.top as ReaderActivity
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

            // turning on from the book-end page opens the recommended book at its chapter
            layout.nextPage()
            app.settle()
            val next = app.top as ReaderActivity
            assertNotEquals(reader, next)
            assertEquals(end.recommendChapterId, next.getReaderLayout().currentDocInfo.fid)
        }
    }
}
