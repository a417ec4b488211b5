/*
 * Checks the notification permission guide. It is opened directly through BCommonMR with
 * notifications off, and also from the records page's offer and after collecting a book. Two
 * recursive helpers read the visible view tree. texts collects every shown TextView's text in
 * order, and find returns the first shown TextView whose text matches. A hidden view cuts off its
 * whole subtree in both helpers.
 */
package com.dz.business.bcommon

import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dz.business.base.bcommon.BCommonMR
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.platform.common.router.onDismiss
import bookshelf.BookShelfManager
import com.dz.reader.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushPermissionGuideTest {
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        // Matching is on the full text, so searching 允许 does not hit 不允许.
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun withNotificationsOffTheGuideAsksAndEitherAnswerClosesIt() {
        AppDriver().use { app ->
            app.launch().click("同意")
            // the main screen is not in the build yet: the guide shows on a plain page
            val page = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val notifications = app.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The shadow turns notifications off before the guide starts.
            shadowOf(notifications).setNotificationsEnabled(false)
            var closed = 0
            BCommonMR.get().pushPermissionGuide().apply {
                operationBean = OperationBean().apply { id = "op9"; activityId = "act9"; action = "" }
            }.onDismiss { closed++ }.start()
            app.settle(1)
            val root = page.window.decorView
            assertTrue(texts(root).toString(), "开启通知，不错过追更提醒" in texts(root))
            find(root, "不允许")!!.performClick()
            app.settle(1)
            // One answer closes the guide exactly once.
            assertEquals(1, closed)
            // No visible text equals 允许 afterwards, so the guide's other button is gone too.
            assertTrue("允许" !in texts(root))
        }
    }

    /** The guide's operation (pushConfOpera) that the records (1107) and collect (1154) answers carry while notifications are off. */
    @Test
    fun withNotificationsOffTheRecordsPageAndACollectOpenTheGuide() {
        AppDriver().use { app ->
            app.launch().click("同意").closePopups()
            shadowOf(app.app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
            var tab: View = find(app.top!!.findViewById(com.dz.business.main.R.id.bottomBar), "书架")!!
            // The found label may sit inside the clickable tab, so the loop climbs parents until
            // one is clickable; the cast would throw if it climbed past the root view.
            while (!tab.isClickable) tab = tab.parent as View
            app.tap(tab).click("记录")
            // the records page bars the offer; its button opens the guide, and an answer closes it
            assertTrue(app.texts().toString(), "开启通知，追更不错过" in app.texts())
            app.click("开启")
            assertTrue(app.texts().toString(), "开启通知，不错过追更提醒" in app.texts())
            app.click("不允许")
            assertTrue(app.texts().toString(), "开启通知，不错过追更提醒" !in app.texts())

            // Collecting book 21001 while notifications are still off opens the guide again; the
            // callback does nothing, as the test checks only the screen.
            BookShelfManager.getInstance()!!.addToCollect("21001", "test", "节目详情页", object : BookShelfManager.CollectCallback() {
                override fun onSuccess(bookId: String) {}
            })
            app.settle(2)
            assertTrue(app.texts().toString(), "开启通知，不错过追更提醒" in app.texts())
            // This time the other answer, 允许, closes it too.
            app.click("允许")
            assertTrue(app.texts().toString(), "开启通知，不错过追更提醒" !in app.texts())
        }
    }
}
