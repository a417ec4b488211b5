/*
 * Checks the reading-exit dialogs. In the first, a bean parsed with Gson carries a list of
 * recommended books; the dialog shows three at a time, and its swap button moves on round the
 * list. An empty list still shows the prompt. Leaving a book in the reader shows an exit button
 * that opens the store tab. texts walks the visible view tree, skipping hidden subtrees, to read
 * what is on screen.
 */
package com.dz.business.bcommon

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dz.business.base.bcommon.BCommonMR
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.main.ui.MainActivity
import com.dz.business.reader.openReader
import com.dz.reader.AppDriver
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReadExitBookRecTest {
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theDialogShowsThreeBooksAndSwapSwitchesToTheNextThreeRoundTheList() {
        AppDriver().use { app ->
            app.launch().click("同意")
            // the reader is not in this build yet: the dialog shows on a plain page
            val page = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            // Builds four entries with ids 11001..11004 and titles 书1..书4, joined into a JSON
            // array.
            val books = (1..4).joinToString(",") { """{"id":"1100$it","title":"书$it"}""" }
            // Gson builds the bean from JSON, filling recommendVo.recommendBookInfo with the
            // entries.
            val bean = Gson().fromJson(
                """{"id":"op3","activityId":"act3","showText":"喜欢这本书吗？","recommendVo":{"recommendBookInfo":[$books]}}""",
                OperationBean::class.java
            )
            BCommonMR.get().operationReadExitBookRecDialog().apply { operationBean = bean }.start()
            app.settle(1)
            val root = page.window.decorView
            // Only texts starting with 书 are titles; the first view shows the first three of the
            // four.
            assertEquals(listOf("书1", "书2", "书3"), texts(root).filter { it.startsWith("书") })
            root.findViewById<View>(R.id.tvConvert).performClick()
            app.settle(1)
            // Swap takes the next three and wraps round: 书4, then 书1 and 书2 from the list's start.
            assertEquals(listOf("书4", "书1", "书2"), texts(root).filter { it.startsWith("书") })
        }
    }

    /** An operation whose recommendation list came back empty still shows the dialog, with no book. */
    @Test
    fun anEmptyRecommendationListShowsTheDialogWithNoBooks() {
        AppDriver().use { app ->
            app.launch().click("同意")
            val page = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val bean = Gson().fromJson(
                """{"id":"op3","activityId":"act3","showText":"喜欢这本书吗？","recommendVo":{"recommendBookInfo":[]}}""",
                OperationBean::class.java
            )
            BCommonMR.get().operationReadExitBookRecDialog().apply { operationBean = bean }.start()
            app.settle(1)
            val shown = texts(page.window.decorView)
            // The prompt from showText still shows.
            assertTrue(shown.toString(), "喜欢这本书吗？" in shown)
            // No title text shows.
            assertEquals(emptyList<String>(), shown.filter { it.startsWith("书") })
        }
    }

    /** Leaving a book not on the shelf (1301's exit operation): the dialog's button shows the operation's words and opens the store. */
    @Test
    fun theExitDialogsButtonShowsItsWordsAndOpensTheStore() {
        AppDriver().use { app ->
            val reader = app.openReader("11004")
            reader.onBackPressed()
            // One second lets the exit dialog appear after the back press.
            app.settle(1)
            val button = reader.window.decorView.findViewById<TextView>(R.id.tvCustom)
            assertEquals("去书城看看", button.text.toString())
            app.tap(button)
            val main = app.top as MainActivity
            // The selected tab is read from the intent held by the main screen's view model.
            assertEquals("store", main.mViewModel.intent?.selectedTab)
        }
    }
}
