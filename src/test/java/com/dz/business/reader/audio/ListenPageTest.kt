/*
 * Drives listening from start to end. It enters AudioActivity from the reader's menu or from a
 * search result, then works through TtsPlayer.instance and AudioOpener.instance. Their state
 * outlives the activity, and the assertions read it directly. Where speech is checked, the
 * engine's init callback is fired by hand. Each test closes the session in finally, so the next
 * starts without one.
 */
package com.dz.business.reader.audio

import android.speech.tts.TextToSpeech
import com.dz.business.reader.ui.page.AudioActivity
import com.dz.business.reader.ui.page.AudioOpener
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.ui.page.ReaderCatalogActivity
import com.dz.business.search.openSearch
import com.dz.reader.AppDriver
import database.DBHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Listening started from the reader's menu, and the listen page's controls. */
@RunWith(RobolectricTestRunner::class)
class ListenPageTest {
    /**
     * The shared player singleton; its status and timer are read straight from it.
     */
    private val player = TtsPlayer.instance

    /**
     * From the start: the coupon card (1030), once closed, stays closed and leaves the menu's 听书 to the finger.
     * The paid chapter that the coins cover asks to confirm (`confirmPay()`), which pays it and goes on.
     */
    @Test
    fun theReaderMenuOpensTheListenPageWhichSpeaksTheChapterAndFollowsIntoTheNextPaidOnceConfirmed() {
        AppDriver().use { app ->
            try {
                // Unlike the other tests, this one comes through the launch screen and its privacy
                // prompt before the reader is opened.
                app.launch().click("同意").closePopups()
                app.listenFromReader()
                assertTrue(app.top is AudioActivity)
                assertTrue(app.texts().toString(), "雾港灯塔" in app.texts() && "第1章 接班" in app.texts())

                speechEngine().onInitListener.onInit(TextToSpeech.SUCCESS)
                app.settle()
                // spokenTextList gathers every text given to the shadow engine, in order; its
                // first entry must hold chapter 1's opening.
                val spoken = speechEngine().spokenTextList
                assertTrue(spoken.toString(), spoken.first().contains("渡船靠岸的时候"))
                // chapter 2 follows; chapter 3 is paid: not spoken until its price is confirmed
                assertTrue(spoken.toString(), spoken.any { "塔顶的工作间" in it })
                assertTrue(spoken.toString(), spoken.none { "第七天夜里" in it })
                // Chapter 3's title and the figures 15 and 100 must show before 解锁 is clicked. The
                // click must pay for the chapter and let speech go on into it.
                assertTrue(app.texts().toString(), app.texts().containsAll(listOf("第3章 第七次涨潮", "15", "100")))
                app.click("解锁")
                assertTrue(speechEngine().spokenTextList.toString(), speechEngine().spokenTextList.any { "第七天夜里" in it })

                // The closePopups and two leave calls get back to the tabs. The 85 on 我的 is 100 -
                // 15, the two figures shown before the unlock.
                app.closePopups().leave().leave().click("我的")
                assertTrue(app.texts().toString(), "赠送 85" in app.texts())
            } finally {
                app.endListening()
            }
        }
    }

    @Test
    fun playPauseChaptersTimerCatalogAndBackToTheReader() {
        AppDriver().use { app ->
            try {
                app.listenFromReader()
                // the label follows the player: it is playing (the engine is still coming up)
                assertEquals(TtsPlayer.STATUS_PLAYING, player.status)
                app.click("暂停")
                assertEquals(TtsPlayer.STATUS_PAUSED, player.status)
                app.click("播放")
                assertEquals(TtsPlayer.STATUS_PLAYING, player.status)
                assertTrue(app.texts().toString(), "暂停" in app.texts())

                app.click("下一章")
                assertTrue(app.texts().toString(), "第2章 潮汐日记" in app.texts())
                app.click("上一章")
                assertEquals("11001001", AudioOpener.instance.getChapterEntity()?.cid)

                app.click("定时").click("听完本章")
                assertEquals(-2, player.getTimer().getTimerType())

                app.click("目录")
                assertTrue(app.top is ReaderCatalogActivity)
                app.click("第2章 潮汐日记")
                assertTrue(app.top is AudioActivity)
                // Picking a chapter in the catalog brings back AudioActivity, and AudioOpener now
                // holds chapter 11001002.
                assertEquals("11001002", AudioOpener.instance.getChapterEntity()?.cid)

                app.click("看书")
                // 看书 opens a ReaderActivity on the chapter being listened to.
                assertEquals("11001002", (app.top as ReaderActivity).getReaderLayout().currentDocInfo.fid)
            } finally {
                app.endListening()
            }
        }
    }

    @Test
    fun aSearchResultsListenButtonOpensTheListenPageOnThatBookWhichAddsItToTheShelf() {
        AppDriver().use { app ->
            try {
                app.openSearch("星轨修理工")
                app.click("听书")
                assertTrue(app.top is AudioActivity)
                assertTrue(app.texts().toString(), "星轨修理工" in app.texts())
                // The chapter entity being played belongs to 11003, the book the search found.
                assertEquals("11003", AudioOpener.instance.getChapterEntity()?.bid)
                // not on the shelf yet: the listen page adds it (1102)
                app.click("加入书架")
                assertEquals("已成功加入书架", ShadowToast.getTextOfLatestToast())
                assertEquals(1, DBHelper.bookDao().queryBook("11003")?.add_to_shelf)
            } finally {
                app.endListening()
            }
        }
    }
}
