package com.dz.business.recharge

import android.view.ViewGroup
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.base.utils.UserPrefs
import com.dz.business.personal.vm.PersonalVM
import com.dz.business.recharge.ui.RechargeVipActivity
import com.dz.business.recharge.ui.component.VipLotteryCardComp
import com.dz.business.recharge.ui.component.VipLotteryCardItemComp
import com.dz.reader.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import recharge.RechargeComponentFactory

@RunWith(RobolectricTestRunner::class)
class VipPageTest {

    private fun AppDriver.countdown(): String? = texts().firstOrNull { it.endsWith("后失效") }

    @Test
    fun theOfferCountdownOnThePayButtonRunsDown() {
        AppDriver().use { app ->
            app.launch().click("同意")
            RechargeMR.get().openVip().start()
            app.settle()
            assertTrue(app.top is RechargeVipActivity)
            // the server's offer lasts 30 minutes
            val first = app.countdown()
            assertTrue(app.texts().toString(), first != null && first.startsWith("00:29:"))
            app.settle(61)
            val later = app.countdown()
            assertTrue("$first then $later", later != null && later.startsWith("00:28:"))
        }
    }

    @Test
    fun aVipFlipsTodaysLotteryCardAndItsRewardIsAdded() {
        AppDriver().use { app ->
            app.launch().click("同意")
            // a member (test-only: the server stand-in's account is made VIP)
            app.server.state.account(UserPrefs.userId)!!.user.addProperty("svipEndDate", "2099-12-31")
            // the Me tab's data (1005) carries the card draw
            val personal = PersonalVM()
            personal.requestData(false)
            app.settle()
            val award = personal.vipAward().value
            assertNotNull(award)

            val activity = app.top!!
            val card = RechargeComponentFactory.service!!.createLotteryView(activity) as VipLotteryCardComp
            activity.findViewById<ViewGroup>(android.R.id.content).addView(card)
            card.bindData(award)
            app.settle()
            assertTrue(app.texts().toString(), app.texts().containsAll(listOf("会员翻卡领看点", "第1天", "第2天")))

            (card.mViewBinding.drv.getChildAt(0) as VipLotteryCardItemComp).mViewBinding.ivCard.performClick()
            app.settle()
            // the reward flies to the amount, which rolls to the new total; the card shows flipped
            assertEquals("10", card.mViewBinding.tvTargetAmount.text.toString())
            assertTrue(app.texts().toString(), "已翻开" in app.texts())

            // one card a day
            (card.mViewBinding.drv.getChildAt(1) as VipLotteryCardItemComp).mViewBinding.ivCard.performClick()
            app.settle()
            personal.requestData(false)
            app.settle()
            assertEquals(listOf(2, 0), personal.vipAward().value!!.cardInfos!!.take(2).map { it.status })
        }
    }
}
