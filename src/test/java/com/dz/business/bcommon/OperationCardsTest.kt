package com.dz.business.bcommon

import android.view.View
import com.dz.business.base.bcommon.BCommonBridge
import com.dz.business.main.ui.MainActivity
import com.dz.business.main.util.HomeDialogManager
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.recharge.ui.RechargeActivity
import com.dz.business.reader.openReader
import com.dz.reader.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import app.stats.LaunchStats
import app.user.UserStore

/** The gift-coin popup, the book card (red dot) and the highlight preview, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class OperationCardsTest {
    private fun AppDriver.shown(id: Int): View? = top?.window?.decorView?.findViewById<View>(id)?.takeIf { it.isShown }

    /** The app's start in a new process: the launch flag, the popup queue and the free time are process-long. */
    private fun AppDriver.start(consent: Boolean = true): AppDriver {
        LaunchStats.setFlag(false)
        HomeDialogManager.clearTasks()
        BCommonBridge.getInstance()!!.getDialogState().recordTime("none", null)
        launch()
        if (consent) click("同意")
        assertTrue(top.toString(), top is MainActivity)
        return this
    }

    @Test
    fun theRechargePageTheOverlayLeadsToTellsOfTheGiftCoinsUntilClosed() {
        AppDriver().use { app ->
            app.start()
            // the server's first popup (op1) leads to the recharge page
            app.shown(R.id.ivImage)!!.performClick()
            app.settle()
            assertTrue(app.top.toString(), app.top is RechargeActivity)
            assertTrue(app.texts().toString(), "300" in app.texts())
            app.click("关闭", 1)
            assertFalse(app.texts().toString(), "300" in app.texts())
        }
    }

    @Test
    fun afterReadingABookTheNextStartShowsItsCardThatCountsDownAndOpensIt() {
        AppDriver().use { app ->
            app.start()
            app.openReader("11004")
            // the process ends: the reader and the main screen close
            app.leave().leave()
            app.start(consent = false)
            val left = app.server.state.account(UserStore.getUserId())!!.reads["11004"]!!.get("chapterId").asString
            val texts = app.texts()
            assertTrue(texts.toString(), texts.containsAll(listOf("长安小食记", "接着上次读到的地方读下去")))
            // the button counts the card's 10 s down, then opens the book where it was left
            assertTrue(texts.toString(), texts.any { Regex("\\d继续阅读").matches(it) })
            app.settle(10)
            val reader = app.top as ReaderActivity
            assertEquals(left, reader.getReaderLayout().currentDocInfo.fid)
        }
    }

    @Test
    fun leavingABookWithAHighlightPreviewsItAndItsButtonJumpsThere() {
        AppDriver().use { app ->
            app.start()
            val reader = app.openReader("11003")
            reader.onBackPressed()
            app.settle(1)
            assertFalse(reader.isFinishing)
            app.click("跳到精彩章节")
            val jumped = app.top as ReaderActivity
            assertEquals("11003002", jumped.getReaderLayout().currentDocInfo.fid)
        }
    }
}
