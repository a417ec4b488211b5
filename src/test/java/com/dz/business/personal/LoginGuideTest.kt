/*
 * Checks the login guide dialog on the Me tab for a guest. It is shown on the first visit and
 * dismissed by 取消, then shown again on the next visit, where 去登录 opens LoginActivity. On a third
 * visit the same day it is held back. Switching to 书城 and back re-enters the tab each time.
 * Setting LoginGuidePrefs' last day to a past date makes the count start over.
 */
package com.dz.business.personal

import com.dz.business.personal.ui.page.LoginActivity
import com.dz.reader.AppDriver
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import prefs.LoginGuidePrefs

@RunWith(RobolectricTestRunner::class)
class LoginGuideTest {

    private val guide = "登录后书架与阅读记录换机不丢失"

    @Test
    fun theMeTabShowsTheLoginGuideTwiceADayAndItsButtonOpensLogin() {
        AppDriver().use { app ->
            app.launch().click("同意")
            app.click("我的")
            assertTrue(app.texts().toString(), guide in app.texts() && "去登录" in app.texts())
            app.click("取消")
            assertFalse(guide in app.texts())

            app.click("书城").click("我的")
            assertTrue(guide in app.texts())
            app.click("去登录")
            assertTrue(app.top.toString(), app.top is LoginActivity)
            app.top!!.finish()
            app.settle(1)
            // Closing the login page returns to the Me tab without the guide.
            assertFalse(guide in app.texts())

            // the stand-in's loginGuideVo allows two shows a day
            app.click("书城").click("我的")
            // The Me page itself is there, shown by 点击登录, while the guide stays away after two
            // shows.
            assertTrue(app.texts().toString(), "点击登录" in app.texts())
            assertFalse(guide in app.texts())

            // on another day the count starts again
            LoginGuidePrefs.setLastDay("2000-01-01")
            app.click("书城").click("我的")
            assertTrue(guide in app.texts())
        }
    }
}
