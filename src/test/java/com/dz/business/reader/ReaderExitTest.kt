package com.dz.business.reader

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.ReaderConfig
import com.dz.business.reader.utils.ReaderSettings
import com.dz.business.splash.SplashModule
import com.dz.reader.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import reader.xo.base.PageType
import reader.xo.config.ReaderConfigs

/**
 * Leaving a book that is not on the shelf offers other books first; a shelf book just
 * closes. The place left is kept: the records name its chapter and the book reopens there.
 */
@RunWith(RobolectricTestRunner::class)
class ReaderExitTest {

    /** The reader's config outlives the test's app: the next test starts at the usual size. */
    @After
    fun restoreFontSize() {
        ReaderConfigs.fontSize = ReaderConfig.defaultFontSize()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theRecordsNameTheChapterLeftAndReopenItOnThePageLeft() {
        AppDriver().use { app ->
            app.launch().click("同意").closePopups()
            // the largest font, so that chapter 1 spans pages
            ReaderSettings.setFontSize(60)
            ReaderConfig.check()
            app.click("雾港灯塔")
            val layout = (app.top as ReaderActivity).getReaderLayout()
            // on to its third page (an inserted ad page may come between)
            repeat(4) { if (layout.currentPage.first().let { it.type != PageType.CONTENT || it.contentIndex < 2 }) app.touch(0.9f) }
            val left = layout.currentPage.first()
            app.top!!.onBackPressed()
            // the Me tab's login guide first, by its own button
            app.settle(2).click("我的").click("取消").click("阅读记录")
            assertTrue(app.texts().toString(), "读到第1章" in app.texts())

            app.click("雾港灯塔")
            val page = (app.top as ReaderActivity).getReaderLayout().currentPage.first()
            assertEquals("11001001", page.fid)
            assertTrue("left at ${left.startPos}, shows ${page.startPos}-${page.endPos}", left.startPos in page.startPos until page.endPos)
        }
    }

    @Test
    fun backFromABookNotOnTheShelfShowsTheRetentionDialogAndItsExitLeaves() {
        AppDriver().use { app ->
            SplashModule.PrivacyAgreement.agreed = true
            app.launch(Intent(app.app, FragmentActivity::class.java))
            // 11001 is on the new user's shelf: back closes it at once
            val shelfBook = app.openReader("11001")
            shelfBook.onBackPressed()
            app.settle(1)
            assertTrue(shelfBook.isFinishing)

            val reader = app.openReader("11004")
            // the page header names the book; the dialog adds no other mention of it
            val named = app.texts().count { it == "长安小食记" }
            reader.onBackPressed()
            app.settle(1)
            val texts = app.texts()
            assertFalse(reader.isFinishing)
            assertTrue(texts.toString(), texts.containsAll(listOf("再读一本？这些书也很好看", "星轨修理工", "去书城看看")))
            assertEquals("the book being left is not offered", named, texts.count { it == "长安小食记" })

            reader.window.decorView.findViewById<View>(com.dz.business.bcommon.R.id.ivExit).performClick()
            app.settle(1)
            assertTrue(reader.isFinishing)
        }
    }
}
