/*
 * Drives the app through its start and consent, then hands OperationManager.action an
 * OperationBean built from JSON and checks which recharge popup appears. The operation helper
 * copies the server catalog's recharge data into the page, moves its gears array under gearList,
 * and adds a rightList only when asked. The two tests differ only in that flag. With rights, the
 * popup shows the right's title and refuses to pay while the agreement box is unticked. Without
 * rights, a popup mentioning 看点 appears and the right's title is absent.
 */
package com.dz.business.bcommon

import com.dz.business.base.bcommon.OperationManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.reader.AppDriver
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RechargePopupTest {
    /** An operation whose recharge page is the server's recharge data, with VIP rights or without. */
    private fun AppDriver.operation(rights: Boolean): OperationBean {
        val page = JsonObject().apply {
            addProperty("buttonText", "立即开通")
            addProperty("countDown", 600)
            // deepCopy leaves the catalog's own recharge object untouched. remove hands back the
            // gears element, which is then stored under gearList, so the copy carries the list
            // only under the new key.
            add("cgeInfo", server.catalog.recharge.deepCopy().apply { add("gearList", remove("gears")) })
            if (rights) add("rightList", Gson().toJsonTree(listOf(mapOf("title" to "全场免费看"))))
        }
        val bean = JsonObject().apply {
            addProperty("id", "op7"); addProperty("activityId", "act7"); add("operaPageVo", page)
        }
        // Gson fills OperationBean from the JSON tree, so the keys above are read as the bean's
        // fields.
        return Gson().fromJson(bean, OperationBean::class.java)
    }

    @Test
    fun anOperationWithVipRightsOpensTheVipPopupAndPayingWithoutAgreeingIsRefused() {
        AppDriver().use { app ->
            app.launch().click("同意")
            OperationManager.action(app.top, app.operation(rights = true))
            // Gives the popup time to appear before its texts are read.
            app.settle(2)
            assertTrue(app.texts().toString(), app.texts().contains("全场免费看"))
            // Taps the button whose text the page JSON set, then lets two more seconds pass for
            // the response.
            app.click("立即开通", 2)
            // the agreement is not ticked: no payment, the popup stays and says why
            assertTrue(app.texts().toString(), ShadowToast.getTextOfLatestToast()?.contains("协议") == true)
            assertTrue(app.texts().contains("全场免费看"))
        }
    }

    @Test
    fun anOperationWithARechargePageButNoRightsOpensTheSingleGearPopup() {
        AppDriver().use { app ->
            app.launch().click("同意")
            OperationManager.action(app.top, app.operation(rights = false))
            app.settle(2)
            assertTrue(app.texts().toString(), app.texts().any { "看点" in it })
            // No rightList was sent, so the right's title must not show.
            assertTrue(!app.texts().contains("全场免费看"))
        }
    }
}
