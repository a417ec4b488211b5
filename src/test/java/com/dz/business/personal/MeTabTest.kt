/*
 * Starts the app as a guest with the home popups closed and checks the Me tab: its entries, a
 * finished footer, and where 设置, 阅读记录 and 充值 lead. A login guide covers the page for a guest, so
 * each test dismisses it with 取消 before tapping an entry.
 */
package com.dz.business.personal

import com.dz.business.personal.ui.page.SettingActivity
import com.dz.business.recharge.ui.RechargeActivity
import com.dz.business.shelf.ui.page.RecordActivity
import com.dz.reader.AppDriver
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MeTabTest {

    @Test
    fun theMeTabShowsTheMePageAndItsSettingsEntryOpensSettings() {
        AppDriver().use { app ->
            app.launch().click("同意").closePopups()
            app.click("我的")
            val texts = app.texts()
            // A guest sees 点击登录 in place of a name, along with the records and settings entries.
            assertTrue(texts.toString(), "点击登录" in texts && "阅读记录" in texts && "设置" in texts)
            // the footer under the entries shows the end of the page, not an endless 加载中...
            assertFalse(texts.toString(), "加载中..." in texts)
            // a guest first dismisses the login guide over the page
            app.click("取消")
            app.click("设置")
            assertTrue(app.top.toString(), app.top is SettingActivity)
            assertTrue(app.texts().toString(), "当前版本" in app.texts())
            // the version the package declares
            val version = app.app.packageManager.getPackageInfo(app.app.packageName, 0).versionName!!
            assertTrue(app.texts().toString(), version.isNotEmpty() && version in app.texts())
        }
    }

    @Test
    fun theMeTabsRecordsEntryOpensTheRecordsAndItsRechargeButtonTheRechargePage() {
        AppDriver().use { app ->
            app.launch().click("同意").closePopups()
            app.click("我的")
            // A guest's balance shows as 看点 0.
            assertTrue(app.texts().toString(), "看点 0" in app.texts())
            app.click("取消")
            app.click("阅读记录")
            assertTrue(app.top.toString(), app.top is RecordActivity)
            // Finishing the record page and settling returns to the Me tab, where 充值 is tapped.
            app.top!!.finish()
            app.settle(1)
            app.click("充值")
            assertTrue(app.top.toString(), app.top is RechargeActivity)
        }
    }
}
