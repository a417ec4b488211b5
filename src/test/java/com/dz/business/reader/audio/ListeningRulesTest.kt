/*
 * Checks two rules with no player running. The first is how the reader's paragraph parser turns
 * chapter text into spoken sections and maps a text position back to one. The second is how the
 * speed gear view turns a touch position into a speed. Under Robolectric the gear view is measured
 * and laid out by hand before any touch is fed to it.
 */
package com.dz.business.reader.audio

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.dz.business.reader.ui.view.SpeedGearView
import com.dz.foundation.base.utils.DimenUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import reader.xo.utils.XoReaderParseUtil
import tts.xo.base.SectionInfo

/** The rules listening rests on: a chapter split into sections, the speed steps (the timer's end is in TtsPlayerTest). */
@RunWith(RobolectricTestRunner::class)
class ListeningRulesTest {

    @Test
    fun aChapterIsSpokenAsItsNonBlankLinesTrimmedAndAReaderPositionFindsItsSection() {
        // Two real lines are separated by an empty line and a spaces-only line, and the blank
        // lines yield no section, so the paragraph indexes stay 0 and 1.
        val text = "\u3000\u3000甲。\n\n  \n\u3000\u3000乙乙。"
        val sections = XoReaderParseUtil.parseParagraph("c1", text)
        assertEquals(listOf("甲。", "乙乙。"), sections.map { it.text })
        assertEquals(listOf(0, 1), sections.map { it.paragraphIndex })
        // startPos is the offset in the untrimmed text, which points at the leading ideographic
        // spaces rather than at the trimmed text.
        assertEquals(text.indexOf("\u3000\u3000乙"), sections[1].startPos)
        val info = SectionInfo("c1", sections)
        // Offsets 0 to 3 are the first line, with 3 being its full stop, so position 3 resolves to
        // paragraph 0. The last character of the text resolves to paragraph 1.
        assertEquals(0, info.findParagraphByPosition(3)?.paragraphIndex)
        assertEquals(1, info.findParagraphByPosition(text.length - 1)?.paragraphIndex)
    }

    @Test
    fun theSpeedGearStepsByATenthFromHalfToThreeAndRoundsToTheNearestStep() {
        val width = 548
        val gear = SpeedGearView(ApplicationProvider.getApplicationContext())
        gear.layoutParams = ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        gear.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), 0)
        gear.layout(0, 0, width, gear.measuredHeight)
        val chosen = ArrayList<Pair<Float, Boolean>>()
        gear.speedChangeListener = object : SpeedGearView.SpeedChangeListener {
            override fun onSpeedChanged(speed: Float, finished: Boolean) {
                chosen += speed to finished
            }
        }
        val start = DimenUtils.dpToPx(24).toFloat()
        // The track is the width less a 24 dp margin on each side, cut into 25 steps, so it runs
        // from 0.5 at the left edge to 3.0 at the right in tenths.
        val step = (width - start * 2) / 25
        // obtain takes the down time, event time, action, x, y and meta state.
        fun touch(action: Int, x: Float) = gear.onTouchEvent(MotionEvent.obtain(0, 0, action, x, 10f, 0))
        // A move reports a speed without finishing: 10 steps is 0.5 + 1.0 = 1.5.
        touch(MotionEvent.ACTION_MOVE, start + 10 * step)
        // 10.6 steps rounds to 11, giving 1.6 with finished true. The two lifts past either end
        // are clamped to 0.5 and 3.0.
        touch(MotionEvent.ACTION_UP, start + 10.6f * step)
        touch(MotionEvent.ACTION_UP, -50f)
        touch(MotionEvent.ACTION_UP, width + 50f)
        assertEquals(listOf(1.5f to false, 1.6f to true, 0.5f to true, 3.0f to true), chosen)
    }
}
