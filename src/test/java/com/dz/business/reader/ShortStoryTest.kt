/*
 * Opens book 12001 as a short story (shortTag "1") and opens the short menu with a bare ACTION_UP
 * at the layout's centre. It then drives the menu's seek bar and its previous and next buttons.
 * Moving to another story puts a new ReaderActivity on top, so the test keeps both activities. It
 * checks the top one's book id, its chapter and the shortTag carried in its intent.
 */
package com.dz.business.reader

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.dz.business.reader.shortstory.ui.menu.ShortMainMenuComp
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.reader.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A short story (shortTag 1) reads in its collection: the short menu's progress bar, previous and next story. */
@RunWith(RobolectricTestRunner::class)
class ShortStoryTest {

    private fun <T : View> View.find(type: Class<T>): T? = when {
        type.isInstance(this) -> type.cast(this)
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(type) }
        else -> null
    }

    /**
     * Returns the short menu found by a depth-first search of the decor view, and asserts that it
     * is visible. The !! fails the test if no such component is found.
     */
    private fun openMenu(app: AppDriver, reader: ReaderActivity): ShortMainMenuComp {
        val layout = reader.getReaderLayout()
        val now = SystemClock.uptimeMillis()
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, layout.width / 2f, layout.height / 2f, 0))
        app.settle(1)
        return reader.window.decorView.find(ShortMainMenuComp::class.java)!!.also { assertEquals(View.VISIBLE, it.visibility) }
    }

    @Test
    fun theShortMenuSeeksByProgressAndMovesThroughTheCollection() {
        AppDriver().use { app ->
            val first = app.openReader("12001", shortTag = "1")
            assertEquals("12001001", first.getReaderLayout().currentDocInfo.fid)

            // the progress bar let go at its end opens the story's last part
            val menu = openMenu(app, first)
            assertTrue(app.texts().toString(), app.texts().containsAll(listOf("上一篇", "下一篇")))
            // Setting progress does nothing by itself, so the release callback is replayed through
            // the shadow listener. Progress 100 is used as the bar's end, and the outcome checked
            // is a change of chapter to 12001002, not a page turn.
            menu.mViewBinding.seekBar.progress = 100
            shadowOf(menu.mViewBinding.seekBar).onSeekBarChangeListener.onStopTrackingTouch(menu.mViewBinding.seekBar)
            app.settle()
            assertEquals("12001002", first.getReaderLayout().currentDocInfo.fid)

            // the first story of the collection has none before it
            app.click("上一篇", 1)
            assertEquals("已经是第一篇了", ShadowToast.getTextOfLatestToast())
            // An identity check: the toast comes with no new activity, so the first reader is
            // still on top.
            assertTrue(app.top === first)

            app.click("下一篇")
            val second = app.top as ReaderActivity
            assertEquals("12002", second.getBookId())
            assertEquals("12002001", second.getReaderLayout().currentDocInfo.fid)
            // The short-story mode carries over: the new reader's intent still holds shortTag "1".
            assertEquals("1", second.mViewModel.getReaderIntent()?.shortTag)

            openMenu(app, second)
            app.click("上一篇")
            assertEquals("12001", (app.top as ReaderActivity).getBookId())
        }
    }
}
