/*
 * Each test opens a store list page through a scheme route or a StoreMR/SearchMR route. It then
 * checks the page type and the visible book titles, and some tests tap tabs or buttons to check
 * how the list changes. open() prepares the app for every test, and scrollTo() brings a given
 * component's cell into view before its texts are read.
 */
package com.dz.business.store

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.dz.business.base.search.SearchMR
import com.dz.business.base.store.StoreMR
import com.dz.business.search.ui.page.AuthorPageActivity
import com.dz.business.splash.SplashModule
import com.dz.business.store.ui.component.BookGroupGoodComp
import com.dz.business.store.ui.component.BookStyleGridRankComp
import com.dz.business.store.ui.page.BookFilterActivity
import com.dz.business.store.ui.page.CommonListActivity
import com.dz.business.store.ui.page.LimitFreeActivity
import com.dz.platform.common.router.SchemeRouter
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.reader.AppDriver
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The store's list pages, opened as the store banner's links and routes open them. */
@RunWith(RobolectricTestRunner::class)
class StoreListsTest {

    /**
     * Sets the consent flag directly to skip the dialog and launches a plain FragmentActivity
     * first. It then runs block, which starts the page under test, and returns settle()'s
     * AppDriver so calls can chain.
     */
    private fun AppDriver.open(block: () -> Unit): AppDriver {
        SplashModule.PrivacyAgreement.agreed = true
        launch(Intent(app, FragmentActivity::class.java))
        block()
        return settle()
    }

    /** Scrolls the page's list to the first cell shown by [comp]. */
    private fun AppDriver.scrollTo(comp: Class<*>) {
        val rv = top!!.findViewById<DzRecyclerView>(R.id.rv)
        // The index comes from the cell data, matched on exact viewClass equality, so a cell of a
        // subclass of comp would not match.
        rv.scrollToPosition(rv.allCells.indexOfFirst { it.viewClass == comp })
        settle()
    }

    @Test
    fun limitedFreeLinkShowsTheColumnWithItsCountdownAndTheColumnListShowsItsBooks() {
        AppDriver().use { app ->
            app.open { assertTrue(SchemeRouter.route("dz://com.dz.reader?action=limit_free&columnId=c107&title=限时免费")) }
            assertTrue(app.top is LimitFreeActivity)
            assertTrue(app.texts().toString(), "星轨修理工" in app.texts())
            // The countdown block must be visible on screen, not just present in the layout.
            assertTrue(app.top!!.findViewById<View>(R.id.llCountDown).isShown)

            // This page is started while LimitFreeActivity is still open, so the second check is
            // on the new top page.
            StoreMR.get().commonList().apply { columnId = "c101"; title = "本周主编推荐" }.start()
            app.settle()
            assertTrue(app.top is CommonListActivity)
            assertTrue(app.texts().toString(), "本周主编推荐" in app.texts() && "春山录" in app.texts())
        }
    }

    @Test
    fun bookFilterNarrowsTheBooksBySexThenCategory() {
        AppDriver().use { app ->
            app.open { StoreMR.get().bookFilter().apply { channelId = "1"; title = "分类筛选" }.start() }
            assertTrue(app.top is BookFilterActivity)
            assertTrue(app.texts().toString(), "男生" in app.texts() && "悬疑" in app.texts())
            app.click("女生")
            // After "女生" is chosen, the list holds two of that channel's books and leaves out
            // "雾港灯塔".
            assertTrue(app.texts().toString(), "春山录" in app.texts() && "长安小食记" in app.texts())
            assertFalse(app.texts().toString(), "雾港灯塔" in app.texts())
            app.click("现代言情")
            // The category narrows the list further: "长安小食记" drops out and "晚风写字楼" shows.
            assertTrue(app.texts().toString(), "春山录" in app.texts() && "晚风写字楼" in app.texts())
            assertFalse(app.texts().toString(), "长安小食记" in app.texts())
        }
    }

    @Test
    fun rankColumnSwitchesTagsAndBookGroupShowsTheNextFour() {
        AppDriver().use { app ->
            app.open { StoreMR.get().commonChannel().apply { channelId = "1"; title = "精选" }.start() }
            app.scrollTo(BookStyleGridRankComp::class.java)
            assertTrue(app.texts().toString(), "热度榜" in app.texts())
            app.click("新书榜")
            // the newest of the column's books ranks first
            val texts = app.texts()
            // The && stops at the first check when "TOP1" is missing, so texts[0] is never read by
            // mistake when indexOf returns -1. Otherwise the next text in traversal order must be
            // the title.
            assertTrue(texts.toString(), texts.indexOf("TOP1") >= 0 && texts[texts.indexOf("TOP1") + 1] == "星轨修理工")

            StoreMR.get().commonChannel().apply { channelId = "2"; title = "男生" }.start()
            app.settle()
            app.scrollTo(BookGroupGoodComp::class.java)
            assertTrue(app.texts().toString(), "换一换好书" in app.texts() && "雾港灯塔" in app.texts())
            assertFalse(app.texts().toString(), "晚风写字楼" in app.texts())
            app.click("换一换")
            // "换一换" swaps the group to the next four books, and "晚风写字楼" is then shown.
            assertTrue(app.texts().toString(), "晚风写字楼" in app.texts())
        }
    }

    @Test
    fun authorPageListsTheAuthorsBooks() {
        AppDriver().use { app ->
            app.open { SearchMR.get().authorPage().apply { authorName = "周既白" }.start() }
            assertTrue(app.top is AuthorPageActivity)
            assertTrue(app.texts().toString(), "星轨修理工" in app.texts())
            assertFalse(app.texts().toString(), "雾港灯塔" in app.texts())
        }
    }
}
