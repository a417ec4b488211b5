package com.dz.business.reader

import android.content.Intent
import com.dz.reader.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Above the text, the page header shows the book's name and the time, then the chapter's title. */
@RunWith(RobolectricTestRunner::class)
class ReaderPageStatusTest {

    @Test
    fun thePageHeaderShowsTheBookNameTheTimeAndTheChapterTitle() {
        AppDriver().use { app ->
            app.openReader("11001")
            // the clock follows the system's minute tick
            app.app.sendBroadcast(Intent(Intent.ACTION_TIME_TICK))
            app.settle(1)
            val texts = app.texts()
            assertTrue(texts.toString(), texts.containsAll(listOf("雾港灯塔", "第1章 接班")))
            assertTrue(texts.toString(), texts.any { Regex("\\d\\d:\\d\\d").matches(it) })
        }
    }
}
