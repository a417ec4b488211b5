/*
 * Opens settings and its 消息通知 page, then toggles the first of three push switches off and on
 * again. switches lists the 已开启 and 已关闭 labels in view order, so each assertion pins down which
 * switch changed. Each toggle raises its own toast. Closing and reopening the page shows the first
 * switch still off, read back from what the server now keeps.
 */
package com.dz.business.personal

import com.dz.business.base.personal.PersonalMR
import com.dz.business.personal.ui.page.MessageNotificationActivity
import com.dz.reader.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PushSwitchTest {

    /**
     * Only exact label texts count, so other texts on the page are ignored.
     */
    private fun AppDriver.switches() = texts().filter { it == "已开启" || it == "已关闭" }

    @Test
    fun settingsOpenThePushSwitchesAndTheServerKeepsAToggle() {
        AppDriver().use { app ->
            app.launch()
            app.click("同意")
            PersonalMR.get().setting().start()
            app.settle()
            app.click("消息通知")
            assertTrue(app.top.toString(), app.top is MessageNotificationActivity)
            assertTrue(app.texts().toString(), "更新提醒" in app.texts() && "福利活动" in app.texts())
            assertEquals(listOf("已开启", "已开启", "已开启"), app.switches())

            // Only the first switch flips, and the toast says pushes will stop.
            app.click("已开启")
            assertEquals(listOf("已关闭", "已开启", "已开启"), app.switches())
            assertEquals("将不再发送推送通知", ShadowToast.getTextOfLatestToast())

            // the page opened again reads the switch the server now keeps off
            app.top!!.finish()
            app.settle(1)
            app.click("消息通知")
            assertEquals(listOf("已关闭", "已开启", "已开启"), app.switches())
            // The reopened page's first label is now 已关闭, so this tap turns that same switch back
            // on.
            app.click("已关闭")
            assertEquals(listOf("已开启", "已开启", "已开启"), app.switches())
            assertEquals("将以推送的形式提醒", ShadowToast.getTextOfLatestToast())
        }
    }
}
