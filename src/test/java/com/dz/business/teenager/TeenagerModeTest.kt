/*
 * Checks that a stored teenager mode sends the start of the app to the teenager page. Only the
 * saved PIN turns the mode off there. `enterPin` finds the password page's first EditText, fills
 * it and settles. Both KV values are written before the driver launches, so the start already
 * reads them.
 */
package com.dz.business.teenager

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.dz.business.teenager.ui.page.TeenagerModeActivity
import com.dz.business.teenager.ui.page.TeenagerPasswordActivity
import com.dz.reader.AppDriver
import kv.AppKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TeenagerModeTest {

    /**
     * Searches depth-first and returns the first EditText in child order, or null if the tree has
     * none.
     */
    private fun editText(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { editText(view.getChildAt(it)) }
        else -> null
    }

    private fun AppDriver.enterPin(pin: String) {
        // Setting the text is the only input. Checking the PIN therefore relies on the page
        // reacting to the changed text.
        editText(top!!.window.decorView)!!.setText(pin)
        settle()
    }

    @Test
    fun theStartOpensTheTeenagerPageOnlyTheRightPinTurnsTheModeOff() {
        AppKV.setTeenagerMode(1)
        AppKV.setTeenagerPassword("1234")
        AppDriver().use { app ->
            app.launch()
            app.click("同意")
            assertTrue(app.top.toString(), app.top is TeenagerModeActivity)
            app.click("关闭青少年模式")
            assertTrue(app.top is TeenagerPasswordActivity)
            assertTrue(app.texts().toString(), "输入密码关闭青少年模式" in app.texts())

            // A wrong PIN leaves the page open and the stored mode at 1.
            app.enterPin("4321")
            assertTrue(app.top is TeenagerPasswordActivity)
            assertEquals(1, AppKV.getTeenagerMode())

            app.enterPin("1234")
            assertEquals(0, AppKV.getTeenagerMode())
            assertFalse(app.top is TeenagerPasswordActivity || app.top is TeenagerModeActivity)
        }
    }
}
