/*
 * Shows the free-time popup (style 1 with an advert) through OperationManager.action and checks
 * both of its buttons. The ad button closes the popup without leaving the page, and the VIP button
 * opens another page.
 */
package com.dz.business.bcommon

import com.dz.business.base.bcommon.OperationManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.AdInfo
import com.dz.reader.AppDriver
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OperationFreeTimeByAdTest {
    private fun freeTime() = OperationBean().apply {
        id = "op8"; activityId = "act8"; style = 1
        // maxFreeReadMinutes 30 and freeReadUnit show as two separate texts, "30" and "分钟", as the
        // assert below expects.
        text1 = "免费时长已用完"; text2 = "看视频最多可得"; maxFreeReadMinutes = 30; freeReadUnit = "分钟"
        text3 = "看视频续时长"; text4 = "开通会员"; action = "dz://com.dz.reader?action=recharge"
        advertInfoVo = AdInfo().apply { advertId = "ad_free_time"; locationId = 1 }
    }

    @Test
    fun anAdOperationOffersFreeTimeTheAdButtonClosesItAndTheVipButtonGoesOn() {
        AppDriver().use { app ->
            app.launch().click("同意")
            val main = app.top
            OperationManager.action(main, freeTime())
            app.settle(2)
            assertTrue(app.texts().toString(), app.texts().containsAll(listOf("免费时长已用完", "30", "分钟", "开通会员")))
            app.click("看视频续时长", 2)
            assertFalse(app.texts().contains("免费时长已用完"))
            // Identity check: the same main page is still on top, so the ad button navigated
            // nowhere.
            assertTrue(app.top === main)

            OperationManager.action(main, freeTime())
            app.settle(2)
            app.click("开通会员")
            // The VIP button opens a page, so top is no longer the main page.
            assertFalse(app.top === main)
        }
    }
}
