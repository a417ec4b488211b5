/*
 * Opens a coupon popup built from an OperationBean with stuckInfo and checks that it shows the
 * title, amount, coupon name and limit. Tapping 立即领取 receives the coupon, toasts the result and
 * closes the popup. A second receipt of the same coupon toasts failure.
 */
package com.dz.business.bcommon

import com.dz.business.base.bcommon.OperationManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.recharge.data.StuckData
import com.dz.reader.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OperationCouponTest {
    private fun coupon() = OperationBean().apply {
        id = "op9"; activityId = "act9"; title = "限时优惠券"
        stuckInfo = StuckData().apply { mon = 5; name = "充值优惠券"; limitDesc = "满30元可用" }
    }

    @Test
    fun aCouponPopupReceivesItsCouponOnceAndClosesWithTheResult() {
        AppDriver().use { app ->
            app.launch().click("同意")
            OperationManager.action(app.top, coupon())
            app.settle(2)
            // The amount mon = 5 is displayed as the separate text "5".
            assertTrue(app.texts().toString(), app.texts().containsAll(listOf("限时优惠券", "5", "充值优惠券", "满30元可用")))
            app.click("立即领取", 2)
            assertEquals("领取成功，请去我的-优惠券查看", ShadowToast.getTextOfLatestToast())
            assertFalse(app.texts().contains("立即领取"))

            // the server hands each coupon out once
            OperationManager.action(app.top, coupon())
            app.settle(2)
            app.click("立即领取", 2)
            assertEquals("领取失败", ShadowToast.getTextOfLatestToast())
            // Even a failed receipt closes the popup.
            assertFalse(app.texts().contains("立即领取"))
        }
    }
}
