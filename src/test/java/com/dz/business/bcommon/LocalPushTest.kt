package com.dz.business.bcommon

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.graphics.Rect
import android.os.Looper
import android.view.View
import com.dz.business.reader.openReader
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.recharge.ui.RechargeVipActivity
import com.dz.reader.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocalPushTest {
    @Test
    fun theFirstStartPushOfTheConfigIsPostedOnceItsDelayIsOverAndOpensItsBook() {
        AppDriver().use { app ->
            app.launch().click("同意")
            val manager = app.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            assertNull(shadowOf(manager).getNotification(1))
            // the config (1020) sets it an hour after the first start
            val notification = app.firePush(3600, manager, 1)
            assertEquals("书已备好", shadowOf(notification).contentTitle)

            // the user has left the app by then; a running main screen takes a deep link only once
            app.leave()
            val tapped = shadowOf(notification.contentIntent).savedIntent
            val target = app.app.packageManager.resolveActivity(tapped, 0)!!.activityInfo
            tapped.component = ComponentName(target.packageName, target.name)
            app.launch(tapped)
            assertTrue(app.top.toString(), app.top is ReaderActivity)
        }
    }

    /** Fires the system's alarm set [delay] seconds from now, and gives the notification it posts as [id]. */
    private fun AppDriver.firePush(delay: Long, manager: NotificationManager, id: Int): Notification {
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val alarm = alarms.scheduledAlarms.single { it.triggerAtTime - System.currentTimeMillis() in delay * 1000 - 60_000..delay * 1000 }
        alarms.fireAlarm(alarm)
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(manager).getNotification(id)!!
    }

    @Test
    fun aSecondBackOnTheMainScreenExitsAndTheSystemPostsTheExitPushLater() {
        AppDriver().use { app ->
            app.launch().click("同意").closePopups()
            val main = app.top!!
            main.onBackPressed()
            // the second back within 3 s exits: the process ends 200 ms later, so the test looks before that
            main.onBackPressed()
            assertTrue(main.isFinishing)
            val manager = app.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // the config (1020) sets it two hours after the exit
            val notification = app.firePush(7200, manager, 2)
            assertEquals("还没读完", shadowOf(notification).contentTitle)
            assertEquals("dz://com.dz.reader?action=main", shadowOf(notification.contentIntent).savedIntent.dataString)
        }
    }

    @Test
    fun theTopNotificationOf1030FloatsOnTheMainScreenAndLeadsToItsPage() {
        AppDriver().use { app ->
            app.launch().click("同意")
            assertTrue(app.texts().toString(), app.texts().containsAll(listOf("会员优惠券已到账", "开通会员立减5元")))
            // a top notification: it floats at the top of the page
            val root = app.top!!.window.decorView
            val card = ArrayList<View>().also { root.findViewsWithText(it, "会员优惠券已到账", View.FIND_VIEWS_WITH_TEXT) }.single()
            assertTrue(Rect().also { card.getGlobalVisibleRect(it) }.top < root.height / 4)
            app.click("去使用")
            assertTrue(app.top.toString(), app.top is RechargeVipActivity)
            // once used or closed, it stays away: the reader's 1030 brings it no more
            app.leave().openReader("11001")
            assertFalse(app.texts().toString(), "会员优惠券已到账" in app.texts())
        }
    }
}
