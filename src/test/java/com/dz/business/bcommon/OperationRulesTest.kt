/*
 * Checks the home popup queue of HomeDialogManager on the main screen. Popups show one at a time,
 * and info that arrives while one is open waits. A recharge drops the overlay task, and the free
 * time of the book in hand running out brings the 1030 overlay back. A popup click reaches the
 * Sensors SDK with the operation's fields. The main helper resets process-long state by hand
 * before each launch, including a private dialogBlocked field through reflection.
 */
package com.dz.business.bcommon

import android.view.View
import com.dz.business.base.bcommon.BCommonBridge
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.AdInfo
import com.dz.business.main.data.HomeDialogInfoBean
import com.dz.business.main.ui.MainActivity
import com.dz.business.main.util.HomeDialogManager
import com.dz.reader.AppDriver
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import app.stats.LaunchStats
import recharge.RechargeService
import recharge.RechargeStatus
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The home popups' order, free-time expiry, and the fields of a popup's events. */
@RunWith(RobolectricTestRunner::class)
class OperationRulesTest {
    private fun AppDriver.shown(id: Int): View? = top?.window?.decorView?.findViewById<View>(id)?.takeIf { it.isShown }

    /**
     * Starts the app on the main screen, where the server's overlay (1030, op1 for a guest) is the
     * first popup, and closes it when [close]. The launch flag, the popup queue, the recharge block
     * and the free reading time live as long as the process: a new process starts with none.
     */
    private fun AppDriver.main(close: Boolean = true): AppDriver {
        LaunchStats.setFlag(false)
        HomeDialogManager.clearTasks()
        // dialogBlocked is private, so it is reset through reflection; set with a null receiver
        // works only because the field is static.
        HomeDialogManager::class.java.getDeclaredField("dialogBlocked").apply { isAccessible = true }.set(null, false)
        // A null time for the book id "none" puts the free-time state back to none before the
        // launch.
        BCommonBridge.getInstance()!!.getDialogState().recordTime("none", null)
        launch().click("同意")
        assertTrue(top.toString(), top is MainActivity)
        // The close view is looked up from ivImage's parent, so it is the close button of that
        // same popup.
        if (close) (shown(R.id.ivImage)!!.parent as View).findViewById<View>(R.id.ivClose)!!.performClick()
        // settle gives back the driver, so the helper can return it as its result.
        return settle(1)
    }

    private fun freeTime(text: String) = OperationBean().apply {
        // The text serves as the id and as the first line, so each popup is recognised on screen
        // by the name it was given.
        id = text; activityId = "act_$text"; style = 1
        text1 = text; text2 = "看视频最多可得"; maxFreeReadMinutes = 30; freeReadUnit = "分钟"
        text3 = "看视频续时长"; text4 = "开通会员"; action = "dz://com.dz.reader?action=recharge"
        advertInfoVo = AdInfo().apply { advertId = "ad_free_time"; locationId = 1 }
    }

    @Test
    fun homePopupsShowOneAtATimeTheColdStartCashierBeforeTheOperation() {
        AppDriver().use { app ->
            app.main()
            // Both popups arrive in one info bean; the cold start cashier must show first and the
            // operation only after it closes.
            HomeDialogManager.handleHomeDialogInfo(
                HomeDialogInfoBean(cgeColdStartOpera = freeTime("冷启收银台"), operating = freeTime("首页运营"))
            )
            app.settle(2)
            assertTrue(app.texts().toString(), app.texts().contains("冷启收银台"))
            assertFalse(app.texts().contains("首页运营"))
            // The ad button closes the current popup, which lets the queue show the next one.
            app.click("看视频续时长", 2)
            assertTrue(app.texts().toString(), app.texts().contains("首页运营"))
            app.click("看视频续时长", 2)
            assertFalse(app.texts().contains("首页运营"))
        }
    }

    @Test
    fun homePopupInfoArrivingWhileAPopupIsOpenWaitsForItToClose() {
        AppDriver().use { app ->
            app.main(close = false)
            HomeDialogManager.handleHomeDialogInfo(HomeDialogInfoBean(operating = freeTime("首页运营")))
            app.settle(2)
            // op1, left open by main(close = false), is still showing, so the new operation is
            // held back.
            assertFalse(app.texts().toString(), app.texts().contains("首页运营"))
            (app.shown(R.id.ivImage)!!.parent as View).findViewById<View>(R.id.ivClose)!!.performClick()
            app.settle(2)
            assertTrue(app.texts().toString(), app.texts().contains("首页运营"))
        }
    }

    @Test
    fun afterARechargeTheHomeOverlayIsDroppedButOtherPopupsStillShow() {
        AppDriver().use { app ->
            app.main()
            try {
                // Posting this recharge status sets the block; the overlay added next is discarded
                // rather than queued, as hasPendingTasks shows.
                RechargeService.service.rechargeStatusFlow.post(RechargeStatus(1, true))
                app.settle(1)
                HomeDialogManager.addOverlayOperationDialogTask(freeTime("首页浮层"))
                app.settle(2)
                assertFalse(app.texts().contains("首页浮层"))
                assertFalse(HomeDialogManager.hasPendingTasks())
                // Only the overlay is blocked: a regular operation still shows.
                HomeDialogManager.handleHomeDialogInfo(HomeDialogInfoBean(operating = freeTime("首页运营")))
                app.settle(2)
                assertTrue(app.texts().toString(), app.texts().contains("首页运营"))
            } finally {
                // the block lasts for the process; later tests start a new one
                HomeDialogManager::class.java.getDeclaredField("dialogBlocked").apply { isAccessible = true }.set(null, false)
            }
        }
    }

    @Test
    fun whenTheFreeTimeOfTheBookInHandRunsOutThe1030OverlayShowsOnTheMainScreen() {
        AppDriver().use { app ->
            app.main()
            val state = BCommonBridge.getInstance()!!.getDialogState()
            // 11001 gets 300 s of free time; on its own this brings up no overlay.
            state.recordTime("11001", 300)
            // a book that had no time: its null ends nothing
            state.recordTime("11002", null)
            app.settle(2)
            assertNull(app.shown(R.id.ivImage))
            // Now 11002 holds 300 s, so the null that follows ends its time and the overlay
            // appears.
            state.recordTime("11002", 300)
            state.recordTime("11002", null)
            app.settle(2)
            assertNotNull(app.shown(R.id.ivImage))
        }
    }

    @Test
    fun tappingThePopupSendsTheSensorsSdkAClickCarryingTheOperationsFields() {
        val events = LinkedBlockingQueue<Pair<String, JSONObject>>()
        AppDriver().use { app ->
            app.main(close = false)
            try {
                // The callback copies each event through its JSON text into a blocking queue and
                // returns true for every event.
                SensorsDataAPI.sharedInstance().setTrackEventCallBack { name, properties ->
                    events.add(name to JSONObject(properties.toString())); true
                }
                app.shown(R.id.ivImage)!!.performClick()
                app.settle(2)
                var click: JSONObject? = null
                // Events are drained until a positionClick arrives; a 5 s poll that gets nothing
                // breaks the loop and leaves click null for the assert.
                while (click == null) {
                    val (name, properties) = events.poll(5, TimeUnit.SECONDS) ?: break
                    if (name == "positionClick") click = properties
                }
                assertNotNull("no positionClick reached the SDK", click)
                assertEquals("click", click!!.getString("action"))
                assertEquals("op1", click.getString("otype_id"))
                assertEquals("act1", click.getString("activity_id"))
                assertEquals("新人福利", click.getString("title"))
                assertEquals("recharge", click.getString("content_type"))
            } finally {
                // The callback is cleared even when an assert fails, since the SDK instance
                // outlives this test.
                SensorsDataAPI.sharedInstance().setTrackEventCallBack(null)
            }
        }
    }
}
