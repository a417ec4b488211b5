/*
 * Drives the whole app through AppDriver to check listening as a session. The session survives
 * leaving the listen page, is controlled from the notification, yields to reward ads and stops on
 * speech errors. Each test starts listening from the reader and calls endListening in finally, so
 * listening is ended even when an assertion fails. The speech engine is Robolectric's shadow, so
 * tests fire its init and progress callbacks by hand, then settle the app to let posted work run.
 */
package com.dz.business.reader.audio

import android.app.NotificationManager
import android.content.Context
import android.speech.tts.TextToSpeech
import android.view.MotionEvent
import androidx.core.app.NotificationCompat
import app.ad.countdown.AdConfig
import com.dz.business.reader.ui.notification.AudioPlayUtilService
import com.dz.business.reader.ui.page.AudioActivity
import com.dz.business.reader.ui.page.AudioOpener
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.reader.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import tts.xo.base.XoTts

/** The session outlives the listen page; a failing speech engine is reported. */
@RunWith(RobolectricTestRunner::class)
class ListeningSessionTest {
    /**
     * The same player instance the app plays through, read directly to check its status.
     */
    private val player = TtsPlayer.instance

    @Test
    fun listeningGoesOnAfterThePageClosesUnderTheNotificationAndHoldsForARewardAd() {
        AppDriver().use { app ->
            try {
                app.listenFromReader()
                // Robolectric does not run a started service on its own, so the notification
                // service is created by hand here and destroyed at the end.
                val service = Robolectric.buildService(AudioPlayUtilService::class.java).create().get()
                (app.top as AudioActivity).onBack()
                // Closing the listen page must leave the reader on top while the player keeps its
                // playing status.
                app.settle(1)
                assertTrue(app.top is ReaderActivity)
                assertEquals(TtsPlayer.STATUS_PLAYING, player.status)
                // The book being listened to stays registered with the opener after its page has
                // closed.
                assertTrue(AudioOpener.instance.isCurrentBook("11001"))

                val manager = app.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Reads the notification posted under this id. actions[1] is the middle play
                // button, so sending it twice first pauses and then resumes.
                val shown = shadowOf(manager).getNotification(10086100)
                assertEquals("第1章 接班", shown.extras.getString(NotificationCompat.EXTRA_TEXT))
                shown.actions[1].actionIntent.send()
                app.settle(1)
                assertEquals(TtsPlayer.STATUS_PAUSED, player.status)
                // The notification is looked up again because a status change posts a new one.
                shadowOf(manager).getNotification(10086100).actions[1].actionIntent.send()
                app.settle(1)
                assertEquals(TtsPlayer.STATUS_PLAYING, player.status)

                // The ad signals are driven directly with null values. Speech stops on the status
                // post and goes on after the config post.
                AdConfig.get().getAdStatus().post(null)
                assertFalse(XoTts.isSpeaking())
                AdConfig.get().getAdConfig().post(null)
                assertTrue(XoTts.isSpeaking())
                service.onDestroy()
            } finally {
                app.endListening()
            }
        }
    }

    @Test
    fun aSpeechEngineThatFailsPausesListeningAndReportsTheVoiceError() {
        AppDriver().use { app ->
            try {
                app.listenFromReader()
                // The engine's init is failed outright, so the player must pause, the page must
                // show the play label, and a voiceError event must be logged.
                speechEngine().onInitListener.onInit(TextToSpeech.ERROR)
                app.settle(1)
                assertEquals(TtsPlayer.STATUS_PAUSED, player.status)
                assertTrue(app.texts().toString(), "播放" in app.texts())
                // The event may be logged under either tag, so both are searched.
                val tracked = ShadowLog.getLogsForTag("track") + ShadowLog.getLogsForTag("sensor")
                assertTrue(tracked.map { it.msg }.toString(), tracked.any { "voiceError" in it.msg })
            } finally {
                app.endListening()
            }
        }
    }

    @Test
    fun theReaderOffersBackToPlayingWhenItsPageLeavesTheSpokenSection() {
        AppDriver().use { app ->
            try {
                app.listenFromReader()
                holdSpeech()
                // The engine comes up fine here, so speech begins on the spoken section before the
                // listen page is closed.
                speechEngine().onInitListener.onInit(TextToSpeech.SUCCESS)
                app.settle(1)
                (app.top as AudioActivity).onBack()
                app.settle(1)
                val reader = app.top as ReaderActivity
                // While the reader's page still holds the spoken section, the back-to-playing
                // offer is not shown.
                assertFalse(app.texts().toString(), "回到播放位置" in app.texts())
                val page = reader.getReaderLayout()
                // A lift on the right tenth of the page at mid height turns to the next page.
                page.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, page.width * 0.9f, page.height / 2f, 0))
                app.settle(1)
                // the first chapter is one page: the page after it is the second chapter's
                assertEquals("11001002", page.currentDocInfo.fid)
                // The offer turns the reader back to the spoken chapter and then hides itself,
                // leaving the spoken section on the shown page.
                app.click("回到播放位置")
                assertEquals("11001001", page.currentDocInfo.fid)
                assertFalse(app.texts().toString(), "回到播放位置" in app.texts())
                assertTrue(page.checkCurrentPageContainsTextSection(player.presenter.textSection))
            } finally {
                app.endListening()
            }
        }
    }

    @Test
    fun aSectionThatFailsToSynthesizePausesListeningAndReportsTheVoiceError() {
        AppDriver().use { app ->
            try {
                app.listenFromReader()
                val engineListener = speechEngine().utteranceProgressListener
                // The ids collected by holdSpeech are used below as utterance ids for the engine's
                // error callback.
                val started = holdSpeech()
                speechEngine().onInitListener.onInit(TextToSpeech.SUCCESS)
                app.settle(1)
                assertEquals(TtsPlayer.STATUS_PLAYING, player.status)
                // A synthesis error on the last started utterance is what pauses the player and
                // logs the voiceError event.
                engineListener.onError(started.last(), TextToSpeech.ERROR_SYNTHESIS)
                app.settle(1)
                assertEquals(TtsPlayer.STATUS_PAUSED, player.status)
                val tracked = ShadowLog.getLogsForTag("track") + ShadowLog.getLogsForTag("sensor")
                assertTrue(tracked.map { it.msg }.toString(), tracked.any { "voiceError" in it.msg })
            } finally {
                app.endListening()
            }
        }
    }
}
