/*
 * Opens book 11001 and taps the page centre with tapMiddle to show the menu. It then walks the
 * settings panel, night mode, next chapter and catalog in one sequence. Each step is checked
 * against ReaderConfig, the shown texts or the layout's current document.
 */
package com.dz.business.reader

import android.os.SystemClock
import android.view.MotionEvent
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.ui.page.ReaderCatalogActivity
import com.dz.business.reader.utils.ReaderConfig
import com.dz.reader.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A tap in the page's middle opens the menu: font size, night mode, next chapter, catalog. */
@RunWith(RobolectricTestRunner::class)
class ReaderMenuTest {

    /**
     * Sends only an ACTION_UP at the layout's centre, with no ACTION_DOWN. The settle(1) after it
     * gives the menu time to show before the caller looks for its texts.
     */
    private fun tapMiddle(app: AppDriver, reader: ReaderActivity) {
        val layout = reader.getReaderLayout()
        val now = SystemClock.uptimeMillis()
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, layout.width / 2f, layout.height / 2f, 0))
        app.settle(1)
    }

    @Test
    fun theMenuChangesTheFontSizeAndNightModeTurnsToTheNextChapterAndOpensTheCatalog() {
        AppDriver().use { app ->
            val reader = app.openReader("11001")
            assertEquals("11001001", reader.getReaderLayout().currentDocInfo.fid)
            tapMiddle(app, reader)
            assertTrue(app.texts().toString(), app.texts().containsAll(listOf("目录", "夜间", "设置", "上一章", "下一章")))

            // font size: steps of 2, shown between A- and A+
            app.click("设置", 1)
            // The size is read once the panel is open, so the A+ and A- checks are relative to
            // whatever size the reader started with: one A+ then one A- must come back to it.
            val size = ReaderConfig.getFontSize()
            app.click("A+", 1)
            assertEquals(size + 2, ReaderConfig.getFontSize())
            assertTrue(app.texts().contains("${size + 2}"))
            app.click("A-", 1)
            assertEquals(size, ReaderConfig.getFontSize())

            // night mode, and back to day
            app.click("夜间", 1)
            assertTrue(ReaderConfig.isNightMode())
            app.click("日间", 1)
            assertTrue(!ReaderConfig.isNightMode())

            app.click("下一章")
            assertEquals("11001002", reader.getReaderLayout().currentDocInfo.fid)

            // The menu is opened again before 目录 is looked for, since the catalog check follows
            // the chapter change.
            tapMiddle(app, reader)
            app.click("目录")
            assertTrue(app.top is ReaderCatalogActivity)
        }
    }
}
