package com.dz.business.splash

import android.os.Looper
import com.dz.business.splash.ui.SplashActivity
import com.dz.reader.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchConsentTest {
    private val consent = "用户协议与隐私政策"

    @Test
    fun firstLaunchAsksConsentAgreeingStartsTheAppAndALaterLaunchSkipsTheDialog() {
        AppDriver().use { app ->
            app.launch()
            assertTrue(app.texts().toString(), consent in app.texts())
            // no ad is showing yet, so the splash shows no ad button under the dialog
            assertFalse(app.texts().toString(), "点击查看详情" in app.texts())
            app.click("同意")
            assertTrue(SplashModule.PrivacyAgreement.isAgreed())
            assertFalse(app.top is SplashActivity)
        }
        AppDriver().use { app ->
            app.launch()
            assertFalse(consent in app.texts())
        }
    }

    @Test
    fun refusingShowsTheBasicModeAndRefusingThatExits() {
        AppDriver().use { app ->
            app.launch()
            app.click("不同意")
            assertTrue(app.texts().toString(), "基本功能模式" in app.texts())
            // exiting ends the process 200 ms later, so the test runs the tap's click and looks before that
            app.click("退出应用", seconds = 0)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(null, app.top)
            assertFalse(SplashModule.PrivacyAgreement.isAgreed())
        }
    }
}
