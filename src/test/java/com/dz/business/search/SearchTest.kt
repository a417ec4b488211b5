package com.dz.business.search

import android.content.Intent
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.dz.business.base.search.SearchMR
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.search.ui.page.SearchActivity
import com.dz.business.search.vm.SearchHomeVM
import com.dz.business.splash.SplashModule
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.reader.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Opens the search page as a user does, through SearchMR.search(), and searches [word] if given. */
fun AppDriver.openSearch(word: String? = null) {
    SplashModule.PrivacyAgreement.agreed = true
    launch(Intent(app, FragmentActivity::class.java))
    SearchMR.get().search().start()
    settle()
    if (word == null) return
    top!!.findViewById<EditText>(R.id.etSearch).setText(word)
    settle()
    click("搜索")
}

/** The search page as a user opens it through SearchMR.search(). */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    @Test
    fun typingAWordSuggestsBooksAndSearchingItShowsResultsAndKeepsIt() {
        AppDriver().use { app ->
            app.openSearch()
            assertTrue(app.top is SearchActivity)
            // home: hot words and the rank groups
            assertTrue(app.texts().toString(), "热门搜索" in app.texts() && "灯塔" in app.texts() && "热搜榜" in app.texts())

            val box = app.top!!.findViewById<EditText>(R.id.etSearch)
            box.setText("灯塔")
            app.settle()
            // suggestions while typing
            assertTrue(app.texts().toString(), "雾港灯塔" in app.texts())

            app.click("搜索")
            // the results' page of books for the word
            assertTrue(app.texts().toString(), "雾港灯塔" in app.texts())
            assertTrue(app.texts().toString(), app.texts().any { it.startsWith("作者") })

            // back on the home, the word is in the history
            box.setText("")
            app.settle()
            assertTrue(app.texts().toString(), "搜索历史" in app.texts())
        }
    }

    @Test
    fun aShortStoryFoundFromTheStartOpensInTheReadersShortStoryMode() {
        AppDriver().use { app ->
            app.launch().click("同意")
            app.closePopups().click("书架").click("搜索")
            app.top!!.findViewById<EditText>(R.id.etSearch).setText("雪夜面馆")
            app.settle()
            app.click("搜索")
            // the exact title leads the results
            app.tap(app.top!!.findViewById<DzRecyclerView>(R.id.rvResult).getChildAt(0))
            val reader = app.top as ReaderActivity
            assertEquals("12002", reader.getBookId())
            assertEquals("1", reader.mViewModel.getReaderIntent()?.shortTag)
        }
    }

    @Test
    fun anEmptyBoxSearchesNothing() {
        AppDriver().use { app ->
            app.openSearch()
            app.click("搜索")
            assertFalse(app.texts().toString(), app.texts().any { it.startsWith("作者") })
            assertTrue(app.texts().toString(), "热门搜索" in app.texts())
        }
    }

    @Test
    fun historyKeepsTheTwentyLatestWordsNewestFirstWithoutRepeats() {
        AppDriver().use {
            val home = SearchHomeVM()
            (1..21).forEach { home.addHistory("w$it") }
            home.addHistory("w5")
            // the stored list, as a new search page loads it
            val kept = SearchHomeVM().searchHistory!!
            assertEquals(20, kept.size)
            assertEquals(listOf("w5", "w21", "w20"), kept.take(3))
            assertEquals("w2", kept.last())
            assertEquals(1, kept.count { it == "w5" })
        }
    }
}
