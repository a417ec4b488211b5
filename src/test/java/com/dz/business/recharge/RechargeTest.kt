/*
 * Checks the coin recharge page and the VIP page through the full app, each opened by a RechargeMR
 * route after consent. Paying is refused with a toast until the agreement is ticked. Without
 * WeChat installed, a pay tap ends in a toast and the page stays open. A VIP page opened with a
 * waiting order id offers to cancel that order, and cancelling toasts and finishes the page.
 */
package com.dz.business.recharge

import com.dz.business.base.recharge.RechargeMR
import com.dz.business.recharge.ui.RechargeActivity
import com.dz.business.recharge.ui.RechargeVipActivity
import com.dz.reader.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RechargeTest {
    private val agreement = "我已阅读并同意《用户充值协议》"

    /**
     * Every test starts from a launched app with the consent prompt accepted.
     */
    private fun AppDriver.consented(): AppDriver = launch().click("同意")

    @Test
    fun rechargePageShowsGearsAndPayWaysAndRefusesToPayBeforeTheAgreement() {
        AppDriver().use { app ->
            app.consented()
            RechargeMR.get().recharge().start()
            app.settle()
            // the page opens with the server's gift-coin popup over it
            app.click("关闭")
            assertTrue(app.top is RechargeActivity)
            val texts = app.texts()
            // Both gears, the pay ways block and the agreement line must all be shown, and the
            // default gear prices the button at 6 元.
            assertTrue(texts.toString(), texts.containsAll(listOf("600看点", "3300看点", "支付方式", "更多支付方式", agreement)))
            // Tapping pay without ticking the agreement only raises the toast.
            app.click("立即充值：6 元")
            assertEquals("请先阅读并同意《用户充值协议》", ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun choosingAGearChangesThePriceAndPayingWithoutWeChatLeavesTheOrderUnpaid() {
        AppDriver().use { app ->
            app.consented()
            RechargeMR.get().recharge().start()
            app.settle()
            // the page opens with the server's gift-coin popup over it
            app.click("关闭")
            // Picking the 3300 gear reprices the button to 30 元, so the 6 元 label no longer
            // matches.
            app.click("3300看点")
            assertTrue(app.texts().toString(), "立即充值：30 元" in app.texts())
            app.click(agreement)
            app.click("立即充值：30 元")
            // the WeChat app is missing here, so the order is made and then found unpaid
            assertEquals("请先安装微信后再支付", ShadowToast.getTextOfLatestToast())
            assertTrue(app.top is RechargeActivity)
        }
    }

    @Test
    fun vipPageShowsTheGearsAndAWaitingOrderCanBeCancelled() {
        AppDriver().use { app ->
            app.consented()
            RechargeMR.get().openVip().start()
            app.settle()
            assertTrue(app.top is RechargeVipActivity)
            val texts = app.texts()
            assertTrue(texts.toString(), texts.containsAll(listOf("月卡会员", "季卡会员", "立即开通：15元")))
            app.click("我已阅读并同意《会员服务协议》")
            app.click("立即开通：15元")
            assertEquals("请先安装微信后再支付", ShadowToast.getTextOfLatestToast())

            // With waitZfOrder set to 1, the page opens on a waiting order and shows the cancel
            // button.
            RechargeMR.get().openVip().apply { waitZfOrder = "1" }.start()
            app.settle()
            val waiting = app.top!!
            assertTrue(app.texts().toString(), "取消订单" in app.texts())
            app.click("取消订单")
            assertEquals("订单已取消", ShadowToast.getTextOfLatestToast())
            // Cancelling finishes the page that was on top while the waiting order was shown.
            assertTrue(waiting.isFinishing)
        }
    }
}
