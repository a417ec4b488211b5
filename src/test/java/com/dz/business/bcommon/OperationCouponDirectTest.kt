/*
 * Checks the coupon popup that OperationManager.action opens. With directRec set to 1, the coupon
 * is received when the popup shows, and closing the popup reports the result in a toast. With no
 * directRec but an advert countdown, the ad row counts down and then hands the operation to
 * AdConfig's operation flow. The coupon helper builds the OperationBean that each test passes in.
 */
package com.dz.business.bcommon

import android.view.View
import android.view.ViewGroup
import app.ad.countdown.AdConfig
import com.dz.business.base.bcommon.OperationManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.AdInfo
import com.dz.business.base.recharge.data.StuckData
import com.dz.business.bcommon.ui.OperationCouponDialog
import com.dz.reader.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OperationCouponDirectTest {
    /**
     * direct goes into stuckInfo.directRec; an advert with that many countdown seconds is attached
     * only when adSeconds is given.
     */
    private fun coupon(direct: Int?, adSeconds: Int? = null) = OperationBean().apply {
        id = "op21"; activityId = "act21"; title = "新人优惠券"; buttonText = "看视频领券"
        stuckInfo = StuckData().apply { mon = 5; name = "会员优惠券"; directRec = direct }
        adSeconds?.let { advertInfoVo = AdInfo().apply { advertId = "ad_coupon"; countDownSeconds = it } }
    }

    private fun closeDialog(app: AppDriver) {
        val content = app.top!!.findViewById<ViewGroup>(android.R.id.content)
        // Takes the last OperationCouponDialog among the direct children of the content view, so
        // when several are stacked the newest one is closed.
        val dialog = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<OperationCouponDialog>().last()
        dialog.findViewById<View>(R.id.ivClose).performClick()
        // Two seconds let the close and its toast finish before the caller checks.
        app.settle(2)
    }

    @Test
    fun aDirectCouponIsReceivedAsItShowsAndClosingTellsTheResult() {
        AppDriver().use { app ->
            app.launch().click("同意")
            OperationManager.action(app.top, coupon(1))
            app.settle(2)
            assertTrue(app.texts().toString(), app.texts().contains("新人优惠券"))
            closeDialog(app)
            assertEquals("领取成功，请去我的-优惠券查看", ShadowToast.getTextOfLatestToast())
            assertFalse(app.texts().contains("新人优惠券"))

            // received already: the second one tells so when it closes
            OperationManager.action(app.top, coupon(1))
            app.settle(2)
            closeDialog(app)
            assertEquals("领取失败", ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun theAdRowCountsDownThenHandsTheOperationToTheAdUnlock() {
        AppDriver().use { app ->
            app.launch().click("同意")
            var unlocked: OperationBean? = null
            // The observer records the bean the ad unlock is handed, so the test can compare
            // identity later.
            AdConfig.get().getOperation().observeForever("test") { unlocked = it }
            val bean = coupon(null, 3)
            OperationManager.action(app.top, bean)
            app.settle(1)
            // One of the three countdown seconds has passed: the row still shows its button text
            // and a label ending in 秒后解锁, and nothing has been handed on yet.
            assertTrue(app.texts().toString(), app.texts().contains("看视频领券") && app.texts().any { it.endsWith("秒后解锁") })
            assertEquals(null, unlocked)
            // Four more seconds pass the 3 s countdown: the row switches to 立即解锁 and the very same
            // bean instance reaches the flow, as assertSame checks.
            app.settle(4)
            assertTrue(app.texts().toString(), app.texts().contains("立即解锁"))
            assertSame(bean, unlocked)
        }
    }
}
