/*
 * Opens book 11003 at the largest font and brings up its menu with a bare ACTION_UP at the
 * layout's centre. It then finds the menu's components by searching the decor view. The seek bar
 * is set to its max and its release is replayed, which must land the layout on the chapter's last
 * page. Then the title's more button must toast, and the book's stored row must show it on the
 * shelf.
 */
package com.dz.business.reader

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.dz.business.reader.ui.component.menu.MenuMainComp
import com.dz.business.reader.ui.component.menu.MenuSwitchChapterComp
import com.dz.business.reader.utils.ReaderSettings
import com.dz.reader.AppDriver
import database.DBHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The menu's progress bar and add-to-shelf: the bar turns to a page of the chapter; the title's button puts the book on the shelf. */
// real text measuring, so the chapter's text spans pages
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class ReaderMenuSeekShelfTest {

    /**
     * Depth-first and pre-order: the view itself is tested before its children, and the first
     * match in child order wins. Returns null when no view in the subtree is an instance of type.
     */
    private fun <T : View> View.find(type: Class<T>): T? = when {
        type.isInstance(this) -> type.cast(this)
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(type) }
        else -> null
    }

    @Test
    fun theProgressBarTurnsToThePageLetGoAtAndTheTitleButtonAddsTheBookToTheShelf() {
        AppDriver().use { app ->
            ReaderSettings.setFontSize(60) // large type: the chapter spans several pages
            // 11003 is not on a new guest's shelf
            val reader = app.openReader("11003")
            val layout = reader.getReaderLayout()
            val now = SystemClock.uptimeMillis()
            // A lone ACTION_UP with no ACTION_DOWN before it is what the test relies on as a tap
            // in the middle that opens the menu; settle(1) lets the menu show before it is
            // searched for.
            layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, layout.width / 2f, layout.height / 2f, 0))
            app.settle(1)

            val seekBar = reader.window.decorView.find(MenuSwitchChapterComp::class.java)!!.mViewBinding.seekBar
            val last = seekBar.max
            assertTrue("the chapter has several pages: $last", last > 0)
            assertEquals(0, seekBar.progress)
            seekBar.progress = last
            // Setting progress alone turns no page, so the release callback is invoked through the
            // shadow listener, as on a finger's lift.
            shadowOf(seekBar).onSeekBarChangeListener.onStopTrackingTouch(seekBar)
            app.settle(1)
            assertEquals("11003001", layout.currentDocInfo.fid)
            // Page indexes count from 0, so the bar's max must equal the last page's contentIndex
            // for the two to match here.
            assertEquals(last, layout.currentPage.first().contentIndex)

            val menu = reader.window.decorView.find(MenuMainComp::class.java)!!
            menu.mViewBinding.compMenuTitle.mViewBinding.ivMore.performClick()
            app.settle()
            assertEquals("已成功加入书架", ShadowToast.getTextOfLatestToast())
            assertEquals(1, DBHelper.bookDao().queryBook("11003")!!.add_to_shelf)
        }
    }
}
