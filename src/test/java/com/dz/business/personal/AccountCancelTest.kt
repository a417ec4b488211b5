/*
 * Logs in by phone code, opens settings, and goes through 账号与安全 to the cancel notice page. It
 * checks that the cancel button does nothing until its countdown has run and the agreement is
 * ticked. The first tap, with the box ticked but seconds still left, leaves both the page and the
 * login in place. After 30 seconds of settling, the second tap ends the session and leaves a user
 * id different from the one held while logged in.
 */
package com.dz.business.personal

import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.utils.AppUserUtils
import com.dz.business.personal.ui.page.LogoutNoticeActivity
import com.dz.reader.AppDriver
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountCancelTest {

    @Test
    fun cancellingNeedsTheCountdownAndTheAgreementThenLeavesAGuest() {
        AppDriver().use { app ->
            app.launch()
            app.click("同意")
            PhoneCodeLoginTest.logIn(app, "13800003333")
            val userId = AppUserUtils.getUserIdText()

            PersonalMR.get().setting().start()
            app.settle()
            app.click("账号与安全", seconds = 2)
            assertTrue(app.top is LogoutNoticeActivity)
            assertTrue(app.texts().toString(), "注销须知" in app.texts())
            // the rules show for 30 s before the button can be used, and the agreement must be ticked
            assertTrue(app.texts().toString(), app.texts().any { it.matches(Regex("注销账号 \\d+s")) })
            app.click("☐ 我已阅读并同意以上注销须知", seconds = 2)
            // The label still carries the seconds left, so the button is found by its prefix
            // rather than by exact text.
            app.click(app.texts().first { it.startsWith("注销账号 ") }, seconds = 1)
            assertTrue(app.top is LogoutNoticeActivity)
            assertTrue(AppUserUtils.isLoggedIn)

            // Lets the 30 s countdown run out, after which the label reads plain 注销账号.
            app.settle(30)
            app.click("注销账号")
            assertFalse(app.top is LogoutNoticeActivity)
            assertFalse(AppUserUtils.isLoggedIn)
            assertFalse(AppUserUtils.getUserIdText() == userId)
        }
    }
}
