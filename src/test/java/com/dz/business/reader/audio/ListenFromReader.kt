package com.dz.business.reader.audio

import android.speech.tts.UtteranceProgressListener
import android.view.MotionEvent
import com.dz.business.reader.ui.page.AudioOpener
import com.dz.business.reader.openReader
import com.dz.reader.AppDriver
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

/** Opens book 11001 in the reader, opens its menu with a tap in the middle of the page and taps 听书. */
fun AppDriver.listenFromReader(): AppDriver {
    val page = openReader("11001").getReaderLayout()
    page.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, page.width / 2f, page.height / 2f, 0))
    settle(1)
    return click("听书")
}

/** The speech engine the listening session speaks through. */
fun speechEngine() = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())

/** Ends the listening session, so that the next test starts with none. */
fun AppDriver.endListening() {
    AudioOpener.instance.close()
    settle(1)
}

/** The engine starts each section and never finishes it (a long sentence); the ids it started. */
fun holdSpeech(): List<String> {
    val started = ArrayList<String>()
    ShadowTextToSpeech.getLastTextToSpeechInstance().setOnUtteranceProgressListener(object : UtteranceProgressListener() {
        override fun onStart(utteranceId: String?) {
            utteranceId?.let { started += it }
        }

        override fun onDone(utteranceId: String?) {}

        @Deprecated("Deprecated in Java")
        override fun onError(utteranceId: String?) {}
    })
    return started
}
