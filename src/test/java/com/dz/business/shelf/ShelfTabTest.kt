/*
 * ShelfHostActivity puts the fragment from BookShelfManager.createShelfFragment into a bare
 * FrameLayout, so the shelf tab can run outside MainActivity. The first test builds that host and
 * reads the book names from the list's cell data. It then long-presses a laid-out cell and checks
 * the static ShelfMainVM.isEditMode flag, the selected flags in the cell data and the bar's texts.
 * The second test calls ShelfDataUtil directly to check how the shelf cap trims the book list on a
 * merge.
 */
package com.dz.business.shelf

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import bookshelf.BookShelfManager
import com.dz.business.shelf.utils.ShelfDataUtil
import com.dz.business.shelf.vm.ShelfMainVM
import com.dz.business.shelf.ui.component.ShelfBookItemGridComp
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.business.shelf.data.ShelfBean
import com.dz.business.base.shelf.data.ShelfBookInfo
import com.dz.reader.AppDriver
import database.DBHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Hosts the shelf tab as MainActivity will, through the shelf service. */
class ShelfHostActivity : FragmentActivity() {
    /**
     * The container gets a generated id because the fragment transaction adds by id. commitNow
     * attaches the fragment before onCreate returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(root)
        supportFragmentManager.beginTransaction()
            .add(root.id, BookShelfManager.getInstance()!!.createShelfFragment()).commitNow()
    }
}

@RunWith(RobolectricTestRunner::class)
class ShelfTabTest {

    /**
     * Depth-first in child order, skipping views that are not shown and dropping blank texts.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the first shown TextView whose text equals the given text exactly, or null.
     */
    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text?.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Takes the first DzRecyclerView found depth-first as the shelf list.
     */
    private fun recycler(view: View): DzRecyclerView? = when (view) {
        is DzRecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { recycler(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun theShelfShowsTheUsersBooksAndALongPressEntersEditModeWithThatBook() {
        AppDriver().use { app ->
            app.launch().click("同意")
            val host = Robolectric.buildActivity(ShelfHostActivity::class.java).setup().get()
            app.settle()
            val root = host.window.decorView
            val list = recycler(root)!!
            // The safe cast drops any cell whose data is not a ShelfBookInfo.
            val books = list.allCells.mapNotNull { (it.viewData as? ShelfBookInfo)?.bookName }
            assertTrue(books.toString(), "雾港灯塔" in books && "春山录" in books)
            assertEquals(1, DBHelper.bookDao().queryBook("11001")?.add_to_shelf)

            // a long press on a book enters edit mode with that book selected
            fun cell(name: String) = (0 until list.childCount).map { list.getChildAt(it) }
                .first { it is ShelfBookItemGridComp && it.mData?.bookName == name }
            // cell() searches only the list's attached child views, so the book must be laid out;
            // first() throws when it is not.
            cell("雾港灯塔").performLongClick()
            app.settle()
            // isEditMode is a static, so it stays set after this test's app ends.
            assertTrue(ShelfMainVM.isEditMode)
            // Selection is read from the cells' data flags, not from the views.
            val selected = list.allCells.mapNotNull { it.viewData as? ShelfBookInfo }.filter { it.isSelected }
            assertEquals(listOf("雾港灯塔"), selected.map { it.bookName })
            // the bar counts the selected book
            assertTrue(texts(root).toString(), "完成" in texts(root) && "删除(1)" in texts(root))
        }
    }

    @Test
    fun theShelfCapDropsTheOldestBooksWhenABookIsAdded() {
        AppDriver().use { app ->
            app.launch()
            // Worked case: with the cap at 2 and the stored list [a, b], merging a server list [c]
            // gives [c, a]. The new book leads, b at the end is dropped, and the stored list stays
            // at 2.
            ShelfDataUtil.setMaxBookCount(2)
            ShelfDataUtil.updateBookList(listOf("a", "b").map { id -> ShelfBookInfo().apply { bookId = id } })
            var merged: ShelfBean? = null
            ShelfDataUtil.mergeShelfData(ShelfBean().apply {
                bookshelfBooks = mutableListOf(ShelfBookInfo().apply { bookId = "c" })
            }) { merged = it }
            assertEquals(listOf("c", "a"), merged!!.bookshelfBooks!!.map { it.bookId })
            assertEquals(2, ShelfDataUtil.getBookList().size)
        }
    }
}
