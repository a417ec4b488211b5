package com.dz.business.reader

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dz.business.reader.ad.ReaderBottomAdComp
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.ReaderConfig
import com.dz.business.reader.utils.ReaderSettings
import com.dz.business.splash.SplashModule
import com.dz.foundation.base.utils.AppInfo
import com.dz.foundation.base.utils.DateUtil
import com.dz.reader.AppDriver
import kv.ReaderAdKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reader.xo.base.PageType
import reader.xo.config.ReaderConfigs

/**
 * The reader's ads through the ad stand-in. The bottom banner (1301's bottomAdvertOperate:
 * a refresh every 20 s, 3 shows a day) and the page inserted between pages (1030's
 * drawAdvertConf: at least 2 content pages apart), which a swipe or a tap on its sides turns.
 */
@RunWith(RobolectricTestRunner::class)
class ReaderAdTest {

    private fun open(app: AppDriver, before: () -> Unit = {}): ReaderActivity {
        SplashModule.PrivacyAgreement.agreed = true
        app.launch(Intent(app.app, FragmentActivity::class.java))
        before()
        return app.openReader("11001")
    }

    private fun adShown(view: View): Boolean = view.isShown && when (view) {
        is TextView -> view.text.toString() == "广告"
        is ViewGroup -> (0 until view.childCount).any { adShown(view.getChildAt(it)) }
        else -> false
    }

    /** The reader's config outlives the test's app: the next test starts at the usual size. */
    @After
    fun restoreFontSize() {
        ReaderConfigs.fontSize = ReaderConfig.defaultFontSize()
    }

    private val today get() = DateUtil.formatDay(AppInfo.currentTime())

    @Test
    fun theBannerShowsRefreshesAndHidesAtItsDailyCap() {
        AppDriver().use { app ->
            val banner = open(app).findViewById<ReaderBottomAdComp>(R.id.compReaderBottomAd)
            assertTrue(adShown(banner))
            assertEquals(today, ReaderAdKV.bottomAdShowDay)
            assertEquals(1, ReaderAdKV.bottomAdShowCount)

            app.settle(21)
            assertEquals(2, ReaderAdKV.bottomAdShowCount)
            app.settle(21)
            assertEquals(3, ReaderAdKV.bottomAdShowCount)
            assertTrue(adShown(banner))
            // the fourth would pass the day's 3: the banner goes
            app.settle(21)
            assertEquals(3, ReaderAdKV.bottomAdShowCount)
            assertEquals(View.GONE, banner.visibility)
        }
    }

    @Test
    fun aCapReachedTodayKeepsTheBannerHiddenAndANewDayStartsAgain() {
        AppDriver().use { app ->
            val banner = open(app) {
                ReaderAdKV.bottomAdShowDay = today
                ReaderAdKV.bottomAdShowCount = 3
            }.findViewById<ReaderBottomAdComp>(R.id.compReaderBottomAd)
            assertNotEquals(View.VISIBLE, banner.visibility)
            assertEquals(3, ReaderAdKV.bottomAdShowCount)
        }
        AppDriver().use { app ->
            val banner = open(app) {
                ReaderAdKV.bottomAdShowDay = "2000-01-01"
                ReaderAdKV.bottomAdShowCount = 3
            }.findViewById<ReaderBottomAdComp>(R.id.compReaderBottomAd)
            assertTrue(adShown(banner))
            assertEquals(today, ReaderAdKV.bottomAdShowDay)
            assertEquals(1, ReaderAdKV.bottomAdShowCount)
        }
    }

    @Test
    @Config(qualifiers = "w320dp-h240dp")
    fun anAdPageComesAfterTheConfiguredContentPages() {
        AppDriver().use { app ->
            // a small screen and the largest font, so that a chapter of the stand-in's books spans pages
            val layout = open(app) { ReaderSettings.setFontSize(60); ReaderConfig.check() }.getReaderLayout()
            app.closePopups()
            val contentPages = ArrayList<String>()
            while (layout.currentPage.first().type == PageType.CONTENT && contentPages.size < 10) {
                contentPages.add(layout.currentPage.first().let { "${it.fid}/${it.contentIndex}" })
                app.touch(0.9f)
            }
            val page = layout.currentPage.first()
            assertEquals("after $contentPages", PageType.EXT_AFTER_PAGE, page.type)
            // never before drawMinPageInterval (2) pages, after the page it was put behind, which is no chapter's last
            assertTrue("after $contentPages", contentPages.size >= 2)
            assertEquals(contentPages.last(), "${page.fid}/${page.contentIndex}")
            assertTrue(page.contentIndex < page.contentPageCount - 1)
            assertTrue(adShown(layout))

            // a left swipe, as the page says, goes on with the text; taps on its sides turn it as on any page
            app.touch(0.8f, toX = 0.2f)
            assertEquals(PageType.CONTENT, layout.currentPage.first().type)
            assertEquals(page.contentIndex + 1, layout.currentPage.first().contentIndex)
            app.touch(0.1f)
            assertEquals(PageType.EXT_AFTER_PAGE, layout.currentPage.first().type)
            app.touch(0.9f)
            assertEquals(page.contentIndex + 1, layout.currentPage.first().contentIndex)
        }
    }
}
