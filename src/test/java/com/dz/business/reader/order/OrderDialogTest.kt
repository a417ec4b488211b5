package com.dz.business.reader.order

import android.view.View
import android.view.ViewGroup
import com.dz.business.reader.ui.component.order.ChapterOrderComp
import com.dz.business.reader.ui.component.order.SingleOrderDialogComp
import com.dz.business.reader.ui.component.order.VipOrderDialogComp
import com.dz.business.reader.ui.component.order.VipOrderDialogCompB
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.openReader
import com.dz.business.reader.touch
import com.dz.reader.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * A paid chapter's order block pays from the balance when the coins cover the price; when
 * they fall short it opens the order dialog its order style names, and paying stays unpaid and
 * the chapter locked.
 */
@RunWith(RobolectricTestRunner::class)
class OrderDialogTest {

    private fun <T : View> View.find(type: Class<T>): T? = when {
        type.isInstance(this) && isShown -> type.cast(this)
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(type) }
        else -> null
    }

    /** Opens [chapterId] of [bookId], a paid chapter, as a guest with no coins, and taps its order block's button. */
    private fun orderFromBlock(app: AppDriver, bookId: String, chapterId: String): ReaderActivity {
        app.server.catalog.config.addProperty("newUserAward", 0)
        val reader = app.openReader(bookId, chapterId)
        val root = reader.window.decorView
        // the order block stands after the chapter's preview pages
        repeat(10) {
            if (root.find(ChapterOrderComp::class.java) == null) {
                reader.getReaderLayout().nextPage()
                app.settle(1)
            }
        }
        val block = root.find(ChapterOrderComp::class.java)
        assertNotNull("the paid chapter shows its order block", block)
        app.click("充值并解锁")
        return reader
    }

    @Test
    fun aChapterTheCoinsCoverUnlocksFromItsBlockAndTheMeTabShowsTheLowerBalance() {
        AppDriver().use { app ->
            app.launch().click("同意").closePopups().click("雾港灯塔")
            val reader = app.top as ReaderActivity
            // chapters 1 and 2, the preview of 3, then its order block
            repeat(3) { app.touch(0.9f) }
            assertTrue(app.texts().toString(), app.texts().containsAll(listOf("价格", "15", "余额", "100")))
            app.click("解锁")
            assertEquals("11001003", reader.getReaderLayout().currentDocInfo.fid)
            assertTrue(app.texts().toString(), app.texts().any { "灯座发出细微的嗡鸣" in it })

            reader.onBackPressed()
            app.settle(2).click("我的")
            assertTrue(app.texts().toString(), "赠送 85" in app.texts())
        }
    }

    @Test
    fun theOrderDialogOpensFromThePaidChapterAndPayingLeavesItLocked() {
        AppDriver().use { app ->
            val reader = orderFromBlock(app, "11001", "11001003")
            val root = reader.window.decorView

            val dialog = root.find(SingleOrderDialogComp::class.java)
            assertNotNull("the single-chapter order dialog: ${app.texts()}", dialog)
            assertTrue(app.texts().toString(), app.texts().contains("解锁第3章 第七次涨潮"))

            // paying before agreeing to the recharge terms only says so
            dialog!!.mViewBinding.btnAction.performClick()
            app.settle(1)
            assertEquals("请先阅读并同意《用户充值协议》", ShadowToast.getTextOfLatestToast())

            app.click("我已阅读并同意《用户充值协议》", 1)
            dialog.mViewBinding.btnAction.performClick()
            app.settle()
            // the payment stand-in never pays: the dialog says so and the chapter stays locked
            assertNotEquals("请先阅读并同意《用户充值协议》", ShadowToast.getTextOfLatestToast())
            assertEquals("11001003", reader.getReaderLayout().currentDocInfo.fid)
            assertNotNull(root.find(ChapterOrderComp::class.java))
        }
    }

    @Test
    fun aVipStyledOrderOpensTheVipDialogOverTheVipGearsAndStaysUnpaid() {
        AppDriver().use { app ->
            // 11003's orders are style 1: the VIP order dialog
            val reader = orderFromBlock(app, "11003", "11003003")
            val root = reader.window.decorView
            assertNull(root.find(SingleOrderDialogComp::class.java))
            val dialog = root.find(VipOrderDialogComp::class.java)
            assertNotNull("the VIP order dialog: ${app.texts()}", dialog)
            assertTrue(app.texts().toString(), app.texts().containsAll(listOf("解锁第3章 出舱", "月卡会员")))

            app.click("我已阅读并同意《会员服务协议》", 1)
            dialog!!.mViewBinding.btnAction.performClick()
            app.settle()
            assertEquals("11003003", reader.getReaderLayout().currentDocInfo.fid)
            assertNotNull(root.find(ChapterOrderComp::class.java))
        }
    }

    @Test
    fun aPaidChapterOfAStyleBBookOpensDialogBAndStaysLocked() {
        AppDriver().use { app ->
            // 11004's orders are VIP style with halfScreenPayStyleHit 1
            val reader = orderFromBlock(app, "11004", "11004003")
            val root = reader.window.decorView
            assertNull(root.find(VipOrderDialogComp::class.java))
            val dialog = root.find(VipOrderDialogCompB::class.java)
            assertNotNull("VIP order dialog B: ${app.texts()}", dialog)
            app.click("我已阅读并同意《会员服务协议》", 1)
            dialog!!.mViewBinding.btnAction.performClick()
            app.settle()
            assertEquals("11004003", reader.getReaderLayout().currentDocInfo.fid)
            assertNotNull(root.find(ChapterOrderComp::class.java))
        }
    }
}
