package com.dz.business.search

import com.dz.reader.AppDriver
import database.DBHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A search for a book's exact title leads with that book in the new style; its button puts it on the shelf (1102). */
@RunWith(RobolectricTestRunner::class)
class SearchShelfButtonTest {

    @Test
    fun anExactTitleLeadsWithItsButtonsAndAddingPutsTheBookOnTheShelf() {
        AppDriver().use { app ->
            app.openSearch("星轨修理工")
            assertTrue(app.texts().toString(), "加入书架" in app.texts() && "开始阅读" in app.texts())

            app.click("加入书架")
            assertTrue(app.texts().toString(), "已加书架" in app.texts())
            assertEquals(1, DBHelper.bookDao().queryBook("11003")?.add_to_shelf)
        }
    }
}
