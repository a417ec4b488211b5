package com.dz.business.main

import android.view.View
import android.view.ViewGroup
import com.dz.business.bcommon.ui.OperationDialog
import androidx.viewpager2.widget.ViewPager2
import app.stats.LaunchStats
import com.dz.business.main.ui.MainActivity
import com.dz.reader.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /** The app's start; the user closes the home popups over the main screen. */
    private fun AppDriver.toMain(): MainActivity {
        launch().click("同意").closePopups()
        return top as MainActivity
    }

    @Before
    fun homePopupsAgain() {
        // the home popups are fetched once a process, a flag that outlives one test's app
        LaunchStats.setFlag(false)
    }

    private fun View.find(cls: Class<*>): View? =
        if (cls.isInstance(this)) this else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(cls) } }

    private val MainActivity.page: Int
        get() = findViewById<ViewPager2>(R.id.viewPager).currentItem

    @Test
    fun splashOpensMainWithItsTabsAndATapSwitchesThePage() {
        AppDriver().use { app ->
            val main = app.toMain()
            assertTrue(app.texts().toString(), app.texts().containsAll(listOf("书架", "书城", "会员", "分类", "我的")))
            assertEquals(1, main.page)
            app.click("分类")
            assertEquals(3, main.page)
        }
    }

    @Test
    fun backOnAnotherTabGoesToTheStoreAndASecondBackSoonAfterExits() {
        AppDriver().use { app ->
            val main = app.toMain()
            // not the Me tab: its login guide, which back does not close, shows there for a guest
            app.click("分类")
            main.onBackPressed()
            app.settle(1)
            assertEquals(1, main.page)
            assertTrue(!main.isFinishing)
            // exiting ends the process 200 ms later, so the test looks before that
            main.onBackPressed()
            assertTrue(main.isFinishing)
        }
    }

    /** After consent the home popups show: the operation dialog and the coupon card, each closed by its own close button. */
    @Test
    fun theHomePopupsShowAndCloseByTheirCloseButtons() {
        AppDriver().use { app ->
            val dialog = app.launch().click("同意").top!!.window.decorView.find(OperationDialog::class.java)
            assertTrue(dialog != null && dialog.isShown)
            assertTrue(app.texts().toString(), "会员优惠券已到账" in app.texts())
            app.closePopups()
            assertFalse(dialog!!.isShown)
            assertFalse(app.texts().toString(), "会员优惠券已到账" in app.texts())
        }
    }
}
