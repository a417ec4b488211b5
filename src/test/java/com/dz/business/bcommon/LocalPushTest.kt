package com.dz.business.bcommon

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.os.Looper
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.recharge.ui.RechargeVipActivity
import com.dz.reader.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LocalPushTest {
    @Test
    fun theFirstStartPushOfTheConfigIsPostedOnceItsDelayIsOverAndOpensItsBook() {
        AppDriver().use { app ->
            app.launch().click("同意")
            val manager = app.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            assertNull(shadowOf(manager).getNotification(1))
            // the config (1020) posts it an hour after the first start
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3600))
            val notification = shadowOf(manager).getNotification(1)!!
            assertEquals("书已备好", shadowOf(notification).contentTitle)

            val tapped = shadowOf(notification.contentIntent).savedIntent
            val target = app.app.packageManager.resolveActivity(tapped, 0)!!.activityInfo
            tapped.component = ComponentName(target.packageName, target.name)
            app.launch(tapped)
            assertTrue(app.top.toString(), app.top is ReaderActivity)
        }
    }

    @Test
    fun theTopNotificationOf1030FloatsOnTheMainScreenAndLeadsToItsPage() {
        AppDriver().use { app ->
            app.launch().click("同意")
            assertTrue(app.texts().toString(), app.texts().containsAll(listOf("会员优惠券已到账", "开通会员立减5元")))
            app.click("去使用")
            assertTrue(app.top.toString(), app.top is RechargeVipActivity)
        }
    }
}
