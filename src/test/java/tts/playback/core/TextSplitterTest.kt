/*
 * Checks under Robolectric that TextSplitter.split drops the BOM, collapses blank runs, merges
 * short pieces and cuts 150 characters into 60, 60 and 30.
 */
package tts.playback.core

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextSplitterTest {
    @Test
    fun splitsAtPunctuationMergesShortPiecesAndCutsLongOnesAt60() {
        val long = "字".repeat(150)
        val pieces = TextSplitter.split("ab,cd.\uFEFF  x\n\n$long")
        assertEquals(listOf("ab,cd. x\n", "字".repeat(60), "字".repeat(60), "字".repeat(30)), pieces)
    }
}
