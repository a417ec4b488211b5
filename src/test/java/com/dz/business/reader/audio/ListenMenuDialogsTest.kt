/*
 * Each test opens the listen page with listenFromReader and ends the session in finally, so a
 * failed assertion still leaves no session behind. The voice test adds two voices to the shadow
 * engine before the app starts and fires the engine's init callback by hand. The speed test finds
 * the shown SpeedGearView and taps a computed x.
 */
package com.dz.business.reader.audio

import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.dz.business.reader.ui.view.SpeedGearView
import com.dz.foundation.base.utils.DimenUtils
import com.dz.reader.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowTextToSpeech
import java.util.Locale

/** The listen page's more, voice and speed dialogs. */
@RunWith(RobolectricTestRunner::class)
class ListenMenuDialogsTest {
    /**
     * One player shared by all tests; the speed changed here is set back to 1f in finally so later
     * tests start at 1.0x.
     */
    private val player = TtsPlayer.instance

    @Test
    fun moreShowsTheBookWithShareAndCloses() {
        AppDriver().use { app ->
            try {
                app.listenFromReader().click("更多")
                assertTrue(app.texts().toString(), "分享" in app.texts())
                assertEquals(app.texts().toString(), 2, app.texts().count { it == "雾港灯塔" })
                app.click("关闭")
                assertFalse(app.texts().toString(), "分享" in app.texts())
            } finally {
                app.endListening()
            }
        }
    }

    @Test
    fun theVoiceListHoldsTheEnginesChineseVoicesAndTheChosenOneSpeaks() {
        // Only the Locale.CHINA voice should be listed; the US voice is added so the test can show
        // that the list leaves it out.
        ShadowTextToSpeech.addVoice(Voice("cmn-cn-x-ccc", Locale.CHINA, 400, 200, false, emptySet()))
        ShadowTextToSpeech.addVoice(Voice("en-us-x-sfg", Locale.US, 400, 200, false, emptySet()))
        AppDriver().use { app ->
            try {
                app.listenFromReader()
                holdSpeech()
                // onInit is invoked by hand with SUCCESS. The holdSpeech call before it keeps
                // every started section from finishing.
                speechEngine().onInitListener.onInit(TextToSpeech.SUCCESS)
                app.settle(1).click("标准音色")
                assertTrue(app.texts().toString(), "cmn-cn-x-ccc" in app.texts())
                assertFalse(app.texts().toString(), "en-us-x-sfg" in app.texts())
                app.click("cmn-cn-x-ccc")
                assertEquals("cmn-cn-x-ccc", speechEngine().currentVoice?.name)
                assertEquals("cmn-cn-x-ccc", player.getVoicePresenter().getCurrentVoice()?.id)
                assertTrue(app.texts().toString(), "cmn-cn-x-ccc" in app.texts())
            } finally {
                app.endListening()
            }
        }
    }

    @Test
    fun theSpeedDialogNamesTheStepTheGearIsOnAndSetsIt() {
        AppDriver().use { app ->
            try {
                app.listenFromReader().click("语速 1.0x")
                val gear = app.roots().firstNotNullOf { find(it) }
                val start = DimenUtils.dpToPx(24).toFloat()
                // For a gear w px wide and 24dp equal to s px, step = (w - 2s) / 25, and the tap
                // goes at s + 10 * step, the tenth step from the track's start, which must give
                // 1.5x.
                val step = (gear.width - start * 2) / 25
                gear.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, start + 10 * step, 10f, 0))
                app.settle(1)
                assertEquals(1.5f, player.getSpeedPresenter().getSpeed())
                assertEquals(app.texts().toString(), 2, app.texts().count { it == "语速 1.5x" })
            } finally {
                player.getSpeedPresenter().setSpeed(1f)
                app.endListening()
            }
        }
    }

    /**
     * Only a shown SpeedGearView counts, so a hidden one is passed over and the search in
     * app.roots() moves on to the next root.
     */
    private fun find(view: View): SpeedGearView? = when (view) {
        is SpeedGearView -> view.takeIf { it.isShown }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
}
