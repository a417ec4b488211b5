/*
 * Checks the VIP tab of the main screen: its membership card, price switching, channel columns and
 * pay flow. `vipTab` launches through the launcher, agrees, checks that the main screen is on top
 * and taps 会员. Toasts are read with ShadowToast, and the pay flow is followed until its toast,
 * never to a payment.
 */
package com.dz.business.vipchannel

import androidx.recyclerview.widget.LinearLayoutManager
import com.dz.business.main.ui.MainActivity
import com.dz.business.vipchannel.ui.page.VipChannelFragment
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.reader.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VipChannelTabTest {
    private val agreement = "我已阅读并同意《会员服务协议》"

    /**
     * Fails early if agreeing does not land on MainActivity, so each later failure points at the
     * tab itself.
     */
    private fun AppDriver.vipTab(): AppDriver {
        launch().click("同意")
        assertTrue(top is MainActivity)
        return click("会员")
    }

    @Test
    fun vipTabShowsTheMembershipCardAndTheChannelColumns() {
        AppDriver().use { app ->
            val texts = app.vipTab().texts()
            assertTrue(texts.toString(), texts.containsAll(listOf("暂未开通会员", "月卡会员", "季卡会员", "支付方式", "微信支付", "更多支付方式", "立即开通：15元", agreement)))
            // a gear tap moves the price on the pay button
            app.click("季卡会员")
            assertTrue(app.texts().toString(), "立即开通：40元" in app.texts())
            // the channel's columns follow the card
            val main = app.top as MainActivity
            val page = main.supportFragmentManager.fragments.first { it is VipChannelFragment }
            val list = page.requireView().findViewById<DzRecyclerView>(com.dz.business.store.R.id.rv)
            (list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(1, 0)
            app.settle(1)
            assertTrue(app.texts().toString(), app.texts().containsAll(listOf("会员专享好书", "星轨修理工")))
        }
    }

    @Test
    fun payButtonAsksForTheAgreementThenOrdersAndTheOrderStaysUnpaid() {
        AppDriver().use { app ->
            app.vipTab().click("立即开通：15元")
            // Without the agreement ticked, the first tap only shows this toast.
            assertEquals("请先阅读并同意《会员服务协议》", ShadowToast.getTextOfLatestToast())
            app.click(agreement)
            app.click("立即开通：15元")
            // the order is made (1402); WeChat is missing here, so it is never paid
            assertEquals("请先安装微信后再支付", ShadowToast.getTextOfLatestToast())
            assertTrue(app.top is MainActivity)
        }
    }
}
