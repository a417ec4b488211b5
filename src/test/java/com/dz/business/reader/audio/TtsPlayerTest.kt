/*
 * Exercises TtsPlayer on its own, with a fake Host in place of the reader and Robolectric's
 * text-to-speech shadow as the engine. Each test sets the host, calls prepare, plays a chapter and
 * completes the engine's init. The main looper is then idled so queued speech and callbacks run,
 * and the spoken text is read back from the shadow. The host records chapter requests and chapter
 * ends so tests can see when the player moves on, and the After hook releases the player because
 * it is one shared instance.
 */
package com.dz.business.reader.audio

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.speech.tts.TextToSpeech
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import com.dz.business.reader.ui.notification.AudioPlayUtilService
import com.dz.business.repository.entity.ChapterEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowTextToSpeech
import reader.xo.base.TextSection
import reader.xo.utils.XoReaderParseUtil
import settings.StorageUtil
import tts.xo.base.SectionInfo
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TtsPlayerTest {
    private val player = TtsPlayer.instance
    /**
     * Holds the flag of each requestChapter call, in call order.
     */
    private val requests = ArrayList<Boolean>()
    /**
     * Holds the ids passed to onChapterEnd, in call order.
     */
    private val ended = ArrayList<String>()

    private val host = object : TtsPlayer.Host {
        // Sections come from the real paragraph parser, and a null content is parsed as empty
        // text.
        override fun parseSections(chapter: ChapterEntity): List<TextSection> =
            XoReaderParseUtil.parseParagraph(chapter.cid, chapter.content ?: "")

        /** The reader showed the second paragraph. */
        override fun getFirstParagraph(info: SectionInfo): Int = 1
        override fun requestChapter(next: Boolean) {
            requests += next
        }

        override fun requestPreviousChapter() {}
        override fun onStartTtsMode(bookId: String, fid: String) {}
        override fun onSectionStart(section: TextSection, index: Int, count: Int) {}
        override fun onChapterEnd(chapterId: String) {
            ended += chapterId
        }

        override fun onCheckTextSection(section: TextSection) {}
        override fun onStopTtsMode() {}
        override fun setStartSource(source: Int) {}
        override fun setSwitchSource(source: Int) {}
    }

    /**
     * Builds a chapter of book b1 whose name is built from its number; the notification test reads
     * that name back.
     */
    private fun chapter(cid: String, num: Int, text: String) = ChapterEntity().apply {
        bid = "b1"
        book_name = "星河"
        this.cid = cid
        chapter_name = "第${num}章"
        chapter_num = num
        content = text
    }

    /** Plays the chapter and lets the speech engine come up. */
    private fun start(text: String = "一段。\n二段。\n三段。") {
        // The engine is taken as the last TextToSpeech instance seen after play, and its init is
        // fired last.
        player.host = host
        player.prepare()
        player.play(chapter("c1", 1, text))
        shadowOf(engine()).onInitListener.onInit(TextToSpeech.SUCCESS)
    }

    /**
     * This is the last TextToSpeech instance Robolectric saw created, which is the one the player
     * speaks through here.
     */
    private fun engine() = ShadowTextToSpeech.getLastTextToSpeechInstance()
    private fun spoken() = shadowOf(engine()).spokenTextList
    /**
     * Runs everything queued on the main looper now, without moving the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun release() {
        // The player is a single shared instance, so its controller is released and its host
        // cleared after every test.
        player.getPlayerController().release()
        player.host = null
    }

    @Test
    fun speaksFromTheShownParagraphSectionBySectionThenAsksForTheNextChapter() {
        // The host reports paragraph 1 as shown, so of three sections the first is skipped. At the
        // chapter's end the player reports c1 and makes one chapter request with true.
        start()
        idle()
        assertEquals(listOf("二段。", "三段。"), spoken())
        assertEquals(listOf("c1"), ended)
        assertEquals(listOf(true), requests)
    }

    @Test
    fun timerSetToTheChapterEndStopsThereAndMinutesPauseWhenTheyRunOut() {
        // Timer -2 stops at the chapter's end, so no chapter is requested, the player pauses and
        // the timer type falls back to -1.
        player.getTimer().setTimer(-2)
        start()
        idle()
        assertEquals(emptyList<Boolean>(), requests)
        assertEquals(TtsPlayer.STATUS_PAUSED, player.status)
        assertEquals(-1, player.getTimer().getTimerType())

        player.play(chapter("c2", 2, "甲。\n乙。"))
        // With a 15-minute timer, c2 is spoken and the next chapter requested within 14 minutes,
        // which leaves the player loading. The 15th minute then pauses it and resets the type to
        // -1.
        player.getTimer().setTimer(15)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(14))
        assertEquals(listOf(true), requests) // c2 was spoken and the next chapter asked for
        assertEquals(TtsPlayer.STATUS_LOADING, player.status)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        assertEquals(TtsPlayer.STATUS_PAUSED, player.status)
        assertEquals(-1, player.getTimer().getTimerType())
    }

    @Test
    fun aNewSpeedIsKeptAndTheSectionBeingSpokenStartsAgainAtIt() {
        start()
        // the engine is up: the first section is spoken
        while (spoken().isEmpty()) shadowOf(Looper.getMainLooper()).runOneTask()
        player.getSpeedPresenter().setSpeed(1.5f)
        idle()
        // The section being spoken is spoken again from its start at the new speed before speech
        // moves on, and the speed is stored.
        assertEquals(listOf("二段。", "二段。", "三段。"), spoken())
        assertEquals(1.5f, StorageUtil.getTtsSpeed())
    }

    @Test
    fun theNotificationShowsBookAndChapterAndItsButtonsControlThePlayer() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val service = Robolectric.buildService(AudioPlayUtilService::class.java).create().get()
        start()
        // Starting playback starts the notification service.
        assertEquals(AudioPlayUtilService::class.java.name, shadowOf(app).nextStartedService.component?.className)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).getNotification(10086100)
        assertEquals("星河", shown.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("第1章", shown.extras.getString(NotificationCompat.EXTRA_TEXT))
        assertEquals(listOf("上一章", "播放", "下一章"), shown.actions.map { it.title.toString() })

        // The middle action pauses the player after only the first section, and the reposted
        // notification relabels that button.
        shown.actions[1].actionIntent.send()
        idle()
        assertEquals(TtsPlayer.STATUS_PAUSED, player.status)
        assertEquals(listOf("二段。"), spoken())
        val paused = shadowOf(manager).getNotification(10086100)
        assertEquals("暂停", paused.actions[1].title.toString())
        // Sending it again resumes, repeating the paused section from its start.
        paused.actions[1].actionIntent.send()
        idle()
        assertEquals(listOf("二段。", "二段。", "三段。"), spoken())
        service.onDestroy()
    }

    @Test
    fun aSpeechEngineThatFailsStopsListeningAndReportsTheVoiceError() {
        player.host = host
        player.prepare()
        player.play(chapter("c1", 1, "一段。\n二段。"))
        // The init fails, so nothing is spoken, the player pauses and a voiceError event is
        // logged.
        shadowOf(engine()).onInitListener.onInit(TextToSpeech.ERROR)
        idle()
        assertEquals(TtsPlayer.STATUS_PAUSED, player.status)
        assertEquals(emptyList<String>(), spoken())
        val tracked = ShadowLog.getLogsForTag("track") + ShadowLog.getLogsForTag("sensor")
        assertTrue(tracked.map { it.msg }.toString(), tracked.any { "voiceError" in it.msg })
    }
}
