/*
 * Drives the common-business bridge through the app under Robolectric. It covers three things: the
 * 1030 operation fetch and its home overlay popup, a local push that the system alarm posts as a
 * notification, and the per-book free reading time held by the dialog state and echoed on
 * timeFlow. Each test launches the app and accepts consent. It then lets posted work run with
 * settle before asserting.
 */
package com.dz.business.bcommon

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.dz.business.base.bcommon.BCommonBridge
import com.dz.business.base.bcommon.OperationFlows
import com.dz.business.base.bcommon.OperationManager
import com.dz.business.base.bcommon.data.Opera1030Bean
import com.dz.business.base.data.bean.LocalPushInfoData
import com.dz.reader.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import request.RequestToken

@RunWith(RobolectricTestRunner::class)
class BCommonBridgeTest {
    @Test
    fun theServersHomeOverlayComesFrom1030AndShowsAsAPopup() {
        AppDriver().use { app ->
            app.launch().click("同意")
            // the main screen is not in the build yet: the popup shows on a plain page
            val page = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            var answer: Opera1030Bean? = null
            // fetchOperation answers through a callback, so answer stays null until settle lets
            // the request finish; the double bang fails the test at once if no bridge is
            // registered.
            BCommonBridge.getInstance()!!.fetchOperation(RequestToken()) { answer = it }
            app.settle(2)
            // Both the answer and its homePageOverlay must be present, or the test fails here with
            // a null pointer.
            val overlay = answer!!.homePageOverlay!!
            assertEquals("op1", overlay.id)
            OperationManager.action(page, overlay)
            app.settle(2)
            // The overlay counts as shown only if ivImage is found in this page's window and
            // isShown, which also needs every ancestor visible.
            assertNotNull(page.window.decorView.findViewById<View>(R.id.ivImage)?.takeIf { it.isShown })
        }
    }

    @Test
    fun aLocalPushIsPostedAfterItsDelayAndOpensItsDeepLink() {
        AppDriver().use { app ->
            app.launch().click("同意")
            // The values are read back below: 7 is the notification id, the first text its title,
            // the link what a tap opens, and 3 the delay in seconds, as the alarm check shows.
            BCommonBridge.getInstance()!!.handleLocalPush(
                LocalPushInfoData(7, "还没读完", "上次读到的章节在等你", "dz://com.dz.reader?action=main", 3)
            )
            val manager = app.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // the system's alarm posts it, 3 s from now
            val alarms = shadowOf(app.app.getSystemService(AlarmManager::class.java))
            val alarm = alarms.peekNextScheduledAlarm()!!
            // The window 2000..3000 ms allows for time spent since scheduling: a 3 s delay puts
            // the trigger at most 3000 ms ahead, and no more than a second should have passed.
            assertTrue(alarm.triggerAtTime - System.currentTimeMillis() in 2000..3000)
            // Before the alarm fires nothing is posted under id 7.
            assertNull(shadowOf(manager).getNotification(7))
            alarms.fireAlarm(alarm)
            app.settle(1)
            val notification = shadowOf(manager).getNotification(7)!!
            assertEquals("还没读完", shadowOf(notification).contentTitle)
            // savedIntent is the intent the PendingIntent wraps, so its data string is the deep
            // link a tap would open.
            val opened = shadowOf(notification.contentIntent).savedIntent
            assertEquals("dz://com.dz.reader?action=main", opened.dataString)
        }
    }

    @Test
    fun freeReadingTimeOfABookNeverGoesBackAndEachChangeIsPosted() {
        AppDriver().use { app ->
            app.launch().click("同意")
            // recordTime takes a book id and seconds; the asserts below show that a lower value
            // for the same book is ignored, a repeat posts nothing, and a new book replaces the
            // stored time.
            val state = BCommonBridge.getInstance()!!.getDialogState()
            val posted = ArrayList<Long?>()
            // timeFlow is observed under the tag "test", and the same tag removes the observer at
            // the end.
            OperationFlows().timeFlow.observeForever("test") { it: Long? -> posted.add(it) }
            state.recordTime("book1", 300)
            // 200 is below the 300 already held for book1, so it is dropped and nothing is posted.
            state.recordTime("book1", 200)
            assertEquals(300L, state.getPlayTime())
            state.recordTime("book1", 400)
            // The repeated 400 posts no second value.
            state.recordTime("book1", 400)
            // A different book replaces the value even though 100 is lower than 400.
            state.recordTime("book2", 100)
            app.settle(1)
            assertEquals(100L, state.getPlayTime())
            // Trace: 300 posted, 200 dropped, 400 posted, 400 skipped, 100 posted for book2,
            // giving [300, 400, 100].
            assertEquals(listOf<Long?>(300, 400, 100), posted)
            OperationFlows().timeFlow.removeObservers("test")
        }
    }
}
