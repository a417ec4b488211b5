/*
 * Walks the VIP page's coupon flow through the full app. The coupon list splits the coupons by
 * whether the chosen gear's price meets each coupon's threshold. Picking a usable coupon closes
 * the list and lowers the price on the open button.
 */
package com.dz.business.recharge

import com.dz.business.base.recharge.RechargeMR
import com.dz.reader.AppDriver
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RechargeCouponTest {

    @Test
    fun couponListSplitsByGearAndTheChosenCouponLowersTheVipPrice() {
        AppDriver().use { app ->
            app.launch().click("同意")
            RechargeMR.get().openVip().start()
            app.settle()
            assertTrue(app.texts().toString(), app.texts().containsAll(listOf("未使用优惠券", "立即开通：15元")))
            app.click("未使用优惠券")
            // the month card (15 元) reaches only the 15 元 threshold
            assertTrue(app.texts().toString(), app.texts().containsAll(listOf("可用优惠券(1)", "不可用优惠券(2)", "会员立减券", "没有更多了")))
            app.click("不可用优惠券(2)")
            // The coupons for the other gears are listed as unusable.
            assertTrue(app.texts().toString(), app.texts().containsAll(listOf("季卡立减券", "年卡立减券", "不可用")))
            app.click("规则")
            assertTrue(app.texts().toString(), "会员规则" in app.texts())
            app.click("我知道了")
            app.click("可用优惠券(1)")
            app.click("会员立减券")
            // Choosing a coupon closes the list, so its tab label is no longer shown.
            assertFalse(app.texts().toString(), "可用优惠券(1)" in app.texts())
            // The 5 元 coupon on the 15 元 month card gives 15 − 5 = 10 元.
            assertTrue(app.texts().toString(), app.texts().containsAll(listOf("会员立减券 -5元", "立即开通：10元")))
        }
    }
}
