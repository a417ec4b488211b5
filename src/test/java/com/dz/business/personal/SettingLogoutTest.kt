/*
 * Logs in through PhoneCodeLoginTest.logIn, opens settings and checks its version and account
 * entries. It then taps 退出登录 and expects a guest: logged out, a user id different from the one
 * held while logged in, and the settings page gone from the top.
 */
package com.dz.business.personal

import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.utils.AppUserUtils
import com.dz.business.personal.ui.page.SettingActivity
import com.dz.reader.AppDriver
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingLogoutTest {

    @Test
    fun settingsShowTheVersionAndLoggingOutLeavesAGuest() {
        AppDriver().use { app ->
            app.launch()
            app.click("同意")
            PhoneCodeLoginTest.logIn(app, "13800002222")
            assertTrue(AppUserUtils.isLoggedIn)
            // Kept so the guest's id after logout can be shown to differ.
            val userId = AppUserUtils.getUserIdText()

            PersonalMR.get().setting().start()
            app.settle()
            assertTrue(app.top is SettingActivity)
            assertTrue(app.texts().toString(), "当前版本" in app.texts() && "账号与安全" in app.texts())
            app.click("退出登录")
            assertFalse(AppUserUtils.isLoggedIn)
            assertFalse(AppUserUtils.getUserIdText() == userId)
            assertFalse(app.top is SettingActivity)
        }
    }
}
