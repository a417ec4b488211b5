package com.dz.business.shelf

import android.graphics.Rect
import android.view.View
import app.user.UserStore
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.business.shelf.ui.component.ShelfAddBookItemGridComp
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import bookshelf.BookShelfManager
import com.dz.business.base.video_feed.VideoFeedMR
import com.dz.business.main.ui.MainActivity
import com.dz.business.search.ui.page.SearchActivity
import com.dz.business.shelf.ui.component.ShelfBaseTopBarActionsComp
import com.dz.business.shelf.ui.component.ShelfBookItemGridComp
import com.dz.business.shelf.ui.component.VideoShelfItemGridComp
import com.dz.business.shelf.ui.page.RecordActivity
import com.dz.business.shelf.vm.ShelfMainVM
import com.dz.business.video.feed.detail.ui.page.PlayDetailActivity
import com.dz.reader.AppDriver
import database.DBHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.dz.business.main.R as MainR

/** The shelf tab's jobs from the app's start: its top bar, the add tile, the drama collection and the watch records. */
@RunWith(RobolectricTestRunner::class)
class ShelfFromMainTest {

    private fun View.topBar(): ShelfBaseTopBarActionsComp<*>? = when (this) {
        is ShelfBaseTopBarActionsComp<*> -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).topBar() }
        else -> null
    }

    private val MainActivity.page: Int
        get() = findViewById<ViewPager2>(MainR.id.viewPager).currentItem

    /** The app's start, then the bottom bar's shelf tab (the shelf page has a "书架" tab of its own). */
    private fun AppDriver.toShelf(): MainActivity {
        launch().click("同意").closePopups()
        val main = top as MainActivity
        var tab: View = main.findViewById<View>(MainR.id.bottomBar).texts("书架")!!
        while (!tab.isClickable) tab = tab.parent as View
        tap(tab)
        return main
    }

    @Before
    fun outOfEditMode() {
        // the shelf keeps its edit mode in a static, which outlives one test's app
        ShelfMainVM.isEditMode = false
    }

    /** The running main page (singleTask) takes the new intent and shows the store tab, as asked. */
    private fun AppDriver.assertStoreOpened(from: MainActivity) {
        val main = top as MainActivity
        assertSame(from, main)
        assertEquals("store", main.mViewModel.intent?.selectedTab)
        assertEquals(1, main.page)
    }

    @Test
    fun theShelfShowsItsBooksAndTheAddTileOpensTheStore() {
        AppDriver().use { app ->
            val main = app.toShelf()
            assertEquals(0, main.page)
            // the style2 grid cells show the shelf's books by name
            assertTrue(app.shelfCells().toString(), "雾港灯塔" in app.shelfCells() && "春山录" in app.shelfCells())
            // the add tile follows the books
            val list = main.findViewById<DzRecyclerView>(R.id.drv)
            list.scrollToPosition(list.allCells.size - 1)
            app.settle(1)
            app.tap(list.firstCell(ShelfAddBookItemGridComp::class.java)!!.getAddImageView())
            app.assertStoreOpened(main)
        }
    }

    @Test
    fun theTopBarOpensTheRecordsAndTheSearch() {
        AppDriver().use { app ->
            val main = app.toShelf()
            val bar = main.window.decorView.topBar()!!
            app.tap(bar.findViewById<View>(R.id.rlReadRecord))
            assertTrue(app.top is RecordActivity)
            app.top!!.finish()
            app.tap(bar.findViewById<View>(R.id.rlSearch))
            assertTrue(app.top is SearchActivity)
        }
    }

    /** The texts shown in each view of class [cls]: the shelf's and the collection's grid cells. */
    private fun View.cellTexts(cls: Class<*>): List<String> = when {
        !isShown -> emptyList()
        cls.isInstance(this) -> allTexts()
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).cellTexts(cls) }
        else -> emptyList()
    }

    private fun View.allTexts(): List<String> = when {
        !isShown -> emptyList()
        this is android.widget.TextView -> listOfNotNull(text?.toString()?.takeIf { it.isNotBlank() })
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).allTexts() }
        else -> emptyList()
    }

    private fun AppDriver.shelfCells() = top!!.window.decorView.cellTexts(ShelfBookItemGridComp::class.java)

    private fun AppDriver.dramaCells() = top!!.window.decorView.cellTexts(VideoShelfItemGridComp::class.java)

    private fun <T> View.firstCell(cls: Class<T>): T? = when {
        cls.isInstance(this) -> cls.cast(this)
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).firstCell(cls) }
        else -> null
    }

    /** Presses the clickable view holding the text [name], long, where it has area on screen. */
    private fun AppDriver.longPress(name: String) {
        var view: View = roots().firstNotNullOf { root -> root.texts(name) }
        while (!view.isLongClickable) view = view.parent as View
        check(view.getGlobalVisibleRect(Rect())) { "$view has no area on screen" }
        view.performLongClick()
        settle(2)
    }

    private fun View.texts(name: String): View? = when {
        !isShown -> null
        this is android.widget.TextView && text?.toString() == name -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).texts(name) }
        else -> null
    }

    private fun AppDriver.collect(vararg ids: String) = ids.forEach {
        BookShelfManager.getInstance()!!.addToCollect(it, "test", "节目详情页", object : BookShelfManager.CollectCallback() {
            override fun onSuccess(bookId: String) {}
        })
        settle(2)
    }

    /** A pull to refresh (1101) brings the books the server's shelf has gained. */
    @Test
    fun aPullToRefreshShowsTheBooksTheServerShelfGained() {
        AppDriver().use { app ->
            val main = app.toShelf()
            app.server.state.account(UserStore.getUserId())!!.shelf["11003"] = System.currentTimeMillis()
            main.findViewById<DzSmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
            app.settle()
            assertTrue(app.shelfCells().toString(), "星轨修理工" in app.shelfCells())
        }
    }

    /** Scrolled to its end, the shelf loads the server shelf's next page (1101 with pageFlag). */
    @Test
    @Config(qualifiers = "w780dp-h360dp") // a phone held sideways: the first page overflows its short screen
    fun theShelfLoadsItsNextPageAtTheEnd() {
        AppDriver().use { app ->
            app.server.catalog.config.addProperty("shelfPageSize", 3)
            app.server.catalog.config.add("defaultShelf", com.google.gson.JsonArray().apply { (11001..11006).forEach { add(it.toString()) } })
            val main = app.toShelf()
            assertFalse(app.shelfCells().toString(), "晚风写字楼" in app.shelfCells())
            val list = main.findViewById<DzRecyclerView>(R.id.drv)
            list.smoothScrollToPosition(list.allCells.size - 1)
            app.settle()
            assertTrue(app.shelfCells().toString(), "晚风写字楼" in app.shelfCells())
        }
    }

    /**
     * A long press selects the book, delete and confirm: it leaves the shelf (1102 type 2) and the local table;
     * the empty shelf's page shows only when the last book goes, and leads to the store.
     */
    @Test
    fun aBookDeletedInEditModeLeavesTheShelf() {
        AppDriver().use { app ->
            val main = app.toShelf()
            app.longPress("雾港灯塔")
            // the grid stays on screen with the pressed book marked; the panel sits below it
            val cell = main.window.decorView.firstCell(ShelfBookItemGridComp::class.java)!!
            assertTrue(cell.getGlobalVisibleRect(Rect()) && cell.findViewById<View>(R.id.ivSelector).isSelected)
            val panel = Rect().also { main.findViewById<View>(R.id.bottomLayout).getGlobalVisibleRect(it) }
            assertTrue(panel.toString(), panel.top >= Rect().also { cell.getGlobalVisibleRect(it) }.bottom)
            app.click("删除(1)").click("确定")
            assertFalse(app.shelfCells().toString(), "雾港灯塔" in app.shelfCells())
            assertTrue(app.shelfCells().toString(), "春山录" in app.shelfCells())
            assertEquals(0, DBHelper.bookDao().queryBook("11001")?.add_to_shelf ?: 0)
            // one add tile still follows the book left, and no empty page
            assertEquals(app.texts().toString(), 1, app.texts().count { it == "+ 添加书籍" })
            assertFalse(app.texts().toString(), "去书城逛逛" in app.texts())

            app.longPress("春山录")
            app.click("删除(1)").click("确定")
            assertTrue(app.shelfCells().toString(), app.shelfCells().isEmpty())
            app.click("去书城逛逛")
            app.assertStoreOpened(main)
        }
    }

    @Test
    fun theCollectedDramasShowInTheirTabAndLeaveItByEditAndDelete() {
        AppDriver().use { app ->
            app.toShelf()
            app.collect("21001", "21002")
            // 1101 names the drama tab; 1153 fills it
            app.click("追剧")
            assertTrue(app.dramaCells().toString(), "归来的掌柜" in app.dramaCells() && "她的第二次花期" in app.dramaCells())

            // a long press selects that drama for editing; delete and confirm: 1154 type 2
            app.longPress("归来的掌柜")
            app.click("删除所选(1)").click("确定")
            assertFalse(app.dramaCells().toString(), "归来的掌柜" in app.dramaCells())
            assertTrue(app.dramaCells().toString(), "她的第二次花期" in app.dramaCells())
        }
    }

    @Test
    fun anEmptyCollectionLeadsToTheStore() {
        AppDriver().use { app ->
            val main = app.toShelf()
            app.click("追剧")
            assertTrue(app.texts().toString(), "暂无追剧记录" in app.texts())
            app.click("去看剧")
            app.assertStoreOpened(main)
        }
    }

    /** The watch tab (1152): a watched drama is listed; collect it, open it, delete its record (1115). */
    @Test
    fun theRecordsWatchTabCollectsOpensAndDeletes() {
        AppDriver().use { app ->
            app.toShelf()
            listOf("21001", "21002").forEach { id ->
                VideoFeedMR.get().playDetail().apply { bookId = id }.start()
                app.settle()
                app.top!!.finish()
            }
            app.click("记录")
            assertTrue(app.top is RecordActivity)
            app.click("漫剧记录")
            assertTrue(app.texts().toString(), "归来的掌柜" in app.texts() && "她的第二次花期" in app.texts())

            // the latest first: collecting it (1154) turns its button to collected
            app.click("收藏")
            assertTrue(app.texts().toString(), "已收藏" in app.texts())
            assertTrue(DBHelper.videoDao().contains("21002"))

            app.click("编辑").click("她的第二次花期").click("删除").click("确定")
            assertFalse(app.texts().toString(), "她的第二次花期" in app.texts())
            assertTrue(app.texts().toString(), "归来的掌柜" in app.texts())

            app.click("归来的掌柜")
            val play = app.top as PlayDetailActivity
            assertEquals("21001", play.mViewModel.getCurrentPageItem()?.data?.chapterInfo?.chapterId?.take(5))
        }
    }
}
