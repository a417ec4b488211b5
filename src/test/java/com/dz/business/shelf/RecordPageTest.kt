package com.dz.business.shelf

import android.content.Intent
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.shelf.ui.page.RecordActivity
import com.dz.business.reader.openReader
import com.dz.reader.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The records page lists the books the user read; a deleted record is gone, a tap reopens a book. */
@RunWith(RobolectricTestRunner::class)
class RecordPageTest {

    @Test
    fun readBooksShowInTheRecordsADeletedOneIsGoneAndATapReopensTheOther() {
        AppDriver().use { app ->
            app.launch().click("同意")
            // reading a book is what makes its record
            listOf("11001", "11002").forEach { id ->
                app.openReader(id).finish()
            }
            app.launch(Intent(app.app, ShelfHostActivity::class.java)).click("记录")
            assertTrue(app.top is RecordActivity)
            assertTrue(app.texts().toString(), "春山录" in app.texts())

            // 1115: edit, select one record, delete and confirm
            app.click("编辑").click("春山录").click("删除").click("确定")
            assertFalse(app.texts().toString(), "春山录" in app.texts())
            assertTrue(app.texts().toString(), "雾港灯塔" in app.texts())

            app.click("雾港灯塔")
            val reader = app.top as ReaderActivity
            assertEquals("11001", reader.getReaderLayout().currentDocInfo.fid!!.take(5))
        }
    }
}
