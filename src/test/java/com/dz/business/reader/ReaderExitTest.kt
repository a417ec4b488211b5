package com.dz.business.reader

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.dz.business.splash.SplashModule
import com.dz.reader.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 6: leaving a book that is not on the shelf offers other books first; a shelf book just closes. */
@RunWith(RobolectricTestRunner::class)
class ReaderExitTest {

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
