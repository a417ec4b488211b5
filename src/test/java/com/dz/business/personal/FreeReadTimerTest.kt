/*
 * Opens the free-reading-time page through PersonalMR after consent and checks its counter at
 * 00:00:00, its three list tabs and its video button. It then taps 开通会员 and expects
 * RechargeVipActivity on top.
 */
package com.dz.business.personal

import com.dz.business.base.personal.PersonalMR
import com.dz.business.personal.ui.page.FreeReadTimerActivity
import com.dz.business.recharge.ui.RechargeVipActivity
import com.dz.reader.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FreeReadTimerTest {
    @Test
    fun theFreeTimePageShowsItsTabsAndItsVipButtonOpensTheVipPage() {
        AppDriver().use { app ->
            app.launch().click("同意")
            PersonalMR.get().freeReadTimer().start()
            app.settle()
            // The message names whatever activity is on top instead, should the check fail.
            assertTrue(app.top.toString(), app.top is FreeReadTimerActivity)
            assertTrue(app.texts().toString(), app.texts().containsAll(listOf("免费阅读时长", "00:00:00", "热门", "新书", "高分", "看视频续时长")))
            app.click("开通会员")
            assertTrue(app.top.toString(), app.top is RechargeVipActivity)
        }
    }
}
