package com.dz.business.reader

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.dz.business.base.reader.ReaderMR
import com.dz.business.reader.ui.page.ReaderCatalogActivity
import com.dz.business.splash.SplashModule
import com.dz.reader.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The reader's catalog (ReaderMR.readerCatalog()): the book's chapters with lock marks. */
@RunWith(RobolectricTestRunner::class)
class ReaderCatalogTest {

    @Test
    fun theCatalogListsTheChaptersMarksTheLockedOnesAndATapLeavesIt() {
        AppDriver().use { app ->
            SplashModule.PrivacyAgreement.agreed = true
            app.launch(Intent(app.app, FragmentActivity::class.java))
            ReaderMR.get().readerCatalog().apply {
                setBookId("11001")
                setChapterId("11001002")
            }.startTarget(ReaderCatalogActivity::class.java)
            app.settle()
            assertTrue(app.top is ReaderCatalogActivity)
            val texts = app.texts()
            assertTrue(texts.toString(), "共4章" in texts && "第1章 接班" in texts && "第4章 黄狗" in texts)
            // chapters 3 and 4 are paid and not unlocked for a new guest
            assertEquals(texts.toString(), 2, texts.count { it == "锁" })

            app.click("第3章 第七次涨潮")
            assertFalse(app.top is ReaderCatalogActivity)
        }
    }
}
