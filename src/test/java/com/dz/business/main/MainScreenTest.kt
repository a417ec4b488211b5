package com.dz.business.main

import androidx.viewpager2.widget.ViewPager2
import com.dz.business.main.ui.MainActivity
import com.dz.reader.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private fun AppDriver.toMain(): MainActivity {
        launch().click("同意")
        return top as MainActivity
    }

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
}
