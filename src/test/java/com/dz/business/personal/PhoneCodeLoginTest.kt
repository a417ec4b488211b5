/*
 * Exercises the phone-code login: the login page, the code page, its 60-second resend countdown,
 * and companion helpers that other tests reuse to log in. Codes are captured by swapping
 * System.out for a buffer while a click runs and picking six digits from the printed line, so no
 * test needs to know the code in advance. type writes only into the first EditText found in the
 * top window. sentCode yields null when nothing was sent, which is how a refused resend is
 * detected.
 */
package com.dz.business.personal

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.utils.AppUserUtils
import com.dz.business.personal.ui.page.LoginActivity
import com.dz.business.personal.ui.page.LoginVerifyCodeActivity
import com.dz.reader.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.io.PrintStream

@RunWith(RobolectricTestRunner::class)
class PhoneCodeLoginTest {

    @Test
    fun theCodeSentByTheServerLogsInAWrongCodeIsRefused() {
        AppDriver().use { app ->
            app.launch()
            app.click("同意")
            PersonalMR.get().login().start()
            app.settle()
            assertTrue(app.top.toString(), app.top is LoginActivity)

            // Five digits is not a phone number, so the tap on 获取验证码 stays on LoginActivity.
            app.type("12345")
            app.click("获取验证码")
            assertTrue(app.top is LoginActivity)

            app.type("13800001111")
            val code = smsCode { app.click("获取验证码") }
            assertTrue(app.top is LoginVerifyCodeActivity)
            // the 60 s countdown runs before a new code can be asked for
            assertTrue(app.texts().toString(), app.texts().any { it.endsWith("秒后重新获取") })
            assertFalse("重新获取验证码" in app.texts())

            // Picks a six-digit code sure to differ from the sent one: if the sent code is 111111
            // it types 222222, otherwise 111111.
            app.type(if (code == "111111") "222222" else "111111")
            app.click("登录")
            assertFalse(AppUserUtils.isLoggedIn)
            assertTrue(app.top is LoginVerifyCodeActivity)

            // The code page is still on top after the refusal, so the right code goes into the
            // same field.
            app.type(code)
            app.click("登录")
            assertTrue(AppUserUtils.isLoggedIn)
            assertFalse(app.top is LoginVerifyCodeActivity || app.top is LoginActivity)
        }
    }

    @Test
    fun aNewCodeCanBeAskedForOnlyWhenTheSixtySecondCountdownEnds() {
        AppDriver().use { app ->
            app.launch()
            app.click("同意")
            PersonalMR.get().login().start()
            app.settle()
            app.type("13800002222")
            smsCode { app.click("获取验证码") }
            val shown = app.texts().first { it.endsWith("秒后重新获取") }
            val sinceShown = SystemClock.uptimeMillis()
            // The label reads N秒后重新获取; N is what remains after the suffix is removed.
            val left = shown.removeSuffix("秒后重新获取").toInt()
            // six seconds of app time have passed since the code was sent
            assertTrue(shown, left in 53..55)
            // Tapping the countdown label while it runs sends nothing, so sentCode returns null.
            assertNull(sentCode { app.click(shown, 1) })

            // Settles one second at a time until the resend label appears. It gives up after at
            // most 70 rounds, so a stuck countdown cannot hold the loop forever.
            var waited = 0
            while ("重新获取验证码" !in app.texts() && waited++ < 70) app.settle(1)
            // The wait, measured in uptime, must match the seconds the label showed to within 1.5
            // s. For example, a label of 54 allows 52.5 to 55.5 s.
            assertEquals(left.toDouble(), (SystemClock.uptimeMillis() - sinceShown) / 1000.0, 1.5)
            // Once 重新获取验证码 shows, a tap sends a new code and the countdown label comes back.
            assertNotNull(sentCode { app.click("重新获取验证码", 1) })
            assertTrue(app.texts().toString(), app.texts().any { it.endsWith("秒后重新获取") })
        }
    }

    companion object {
        /**
         * Depth-first in child order, so the first EditText in view order wins; null when the tree
         * holds none.
         */
        private fun editText(view: View): EditText? = when (view) {
            is EditText -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { editText(view.getChildAt(it)) }
            else -> null
        }

        fun AppDriver.type(text: String) {
            // Throws if no activity is on top or its window holds no EditText.
            editText(top!!.window.decorView)!!.setText(text)
        }

        /** Runs [block] and returns the code the server stand-in printed in place of an SMS. */
        fun smsCode(block: () -> Unit): String = sentCode(block)!!

        /** Runs [block] and returns the code the server stand-in printed, null when it sent none. */
        fun sentCode(block: () -> Unit): String? {
            // System.out is process-wide, so the original stream is restored in finally even when
            // block throws; otherwise later output would keep landing in the buffer.
            val out = System.out
            val buffer = ByteArrayOutputStream()
            // Autoflush pushes each println into the buffer at once.
            System.setOut(PrintStream(buffer, true))
            try {
                block()
            } finally {
                System.setOut(out)
            }
            // Takes the six digits between "code " and " for". If a block sends several codes,
            // only the first is returned.
            return Regex("code (\\d{6}) for").find(buffer.toString())?.groupValues?.get(1)
        }

        /** Logs in through the login pages with the code the server sends. */
        fun logIn(app: AppDriver, phone: String) {
            // Does not check the outcome; callers assert AppUserUtils.isLoggedIn themselves.
            PersonalMR.get().login().start()
            app.settle()
            app.type(phone)
            val code = smsCode { app.click("获取验证码") }
            app.type(code)
            app.click("登录")
        }
    }
}
