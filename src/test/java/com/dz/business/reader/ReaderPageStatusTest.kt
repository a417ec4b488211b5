package com.dz.business.reader

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.dz.business.base.reader.ReaderMR
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.splash.SplashModule
import com.dz.reader.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 9: above the text, the page header shows the book's name and the time, then the chapter's title. */
@RunWith(RobolectricTestRunner::class)
class ReaderPageStatusTest {

    @Test
    fun thePageHeaderShowsTheBookNameTheTimeAndTheChapterTitle() {
        AppDriver().use { app ->
            SplashModule.PrivacyAgreement.agreed = true
            app.launch(Intent(app.app, FragmentActivity::class.java))
            ReaderMR.get().reader().apply { setBookId("11001") }.startTarget(ReaderActivity::class.java)
            app.settle()
            // the clock follows the system's minute tick
            app.app.sendBroadcast(Intent(Intent.ACTION_TIME_TICK))
            app.settle(1)
            val texts = app.texts()
            assertTrue(texts.toString(), texts.containsAll(listOf("雾港灯塔", "第1章 接班")))
            assertTrue(texts.toString(), texts.any { Regex("\\d\\d:\\d\\d").matches(it) })
        }
    }
}
