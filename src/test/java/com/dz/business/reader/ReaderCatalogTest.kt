package com.dz.business.reader

import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.ui.page.ReaderCatalogActivity
import com.dz.reader.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The reader's catalog (the menu's 目录): the book's chapters with lock marks; a tap opens one. */
@RunWith(RobolectricTestRunner::class)
class ReaderCatalogTest {

    @Test
    fun theCatalogListsTheChaptersMarksTheLockedOnesAndALockedOneOpensOnItsOrderBlock() {
        AppDriver().use { app ->
            app.openReader("11001", "11001002")
            app.touch(0.5f).click("目录")
            assertTrue(app.top is ReaderCatalogActivity)
            val texts = app.texts()
            assertTrue(texts.toString(), "共4章" in texts && "第1章 接班" in texts && "第4章 黄狗" in texts)
            // chapters 3 and 4 are paid and not unlocked for a new guest
            assertEquals(texts.toString(), 2, texts.count { it == "锁" })

            app.click("第3章 第七次涨潮")
            val reader = app.top as ReaderActivity
            assertEquals("11001003", reader.getReaderLayout().currentDocInfo.fid)
            // its preview line, then the order block
            app.touch(0.9f)
            assertTrue(app.texts().toString(), "解锁" in app.texts())
        }
    }
}
