package com.dz.business.search

import android.content.Intent
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.dz.business.base.search.SearchMR
import com.dz.business.reader.audio.endListening
import com.dz.business.reader.ui.page.AudioActivity
import com.dz.business.splash.SplashModule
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
            SplashModule.PrivacyAgreement.agreed = true
            app.launch(Intent(app.app, FragmentActivity::class.java))
            SearchMR.get().search().start()
            app.settle()
            app.top!!.findViewById<EditText>(R.id.etSearch).setText("星轨修理工")
            app.settle()
            app.click("搜索")
            assertTrue(app.texts().toString(), "加入书架" in app.texts() && "开始阅读" in app.texts())

            app.click("加入书架")
            assertTrue(app.texts().toString(), "已加书架" in app.texts())
            assertEquals(1, DBHelper.bookDao().queryBook("11003")?.add_to_shelf)
        }
    }

    @Test
    fun listeningFromAResultOpensTheListenPageOnThatBook() {
        AppDriver().use { app ->
            SplashModule.PrivacyAgreement.agreed = true
            app.launch(Intent(app.app, FragmentActivity::class.java))
            SearchMR.get().search().start()
            app.settle()
            app.top!!.findViewById<EditText>(R.id.etSearch).setText("星轨修理工")
            app.settle()
            app.click("搜索")
            try {
                app.click("听书")
                assertTrue(app.top.toString(), app.top is AudioActivity)
                assertTrue(app.texts().toString(), "星轨修理工" in app.texts())
            } finally {
                app.endListening()
            }
        }
    }
}
