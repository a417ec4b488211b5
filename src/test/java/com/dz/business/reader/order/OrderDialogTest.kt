package com.dz.business.reader.order

import android.view.View
import android.view.ViewGroup
import com.dz.business.reader.ui.component.order.ChapterOrderComp
import com.dz.business.reader.ui.component.order.SingleOrderDialogComp
import com.dz.business.reader.ui.component.order.VipOrderDialogComp
import com.dz.business.reader.ui.component.order.VipOrderDialogCompB
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.openReader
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

/** Job 5: a paid chapter's order block opens the order dialog its order style names; paying stays unpaid and the chapter locked. */
@RunWith(RobolectricTestRunner::class)
class OrderDialogTest {

    private fun <T : View> View.find(type: Class<T>): T? = when {
        type.isInstance(this) && isShown -> type.cast(this)
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(type) }
        else -> null
    }

    /** Opens [chapterId] of [bookId], a paid chapter, and taps its order block's button. */
    private fun orderFromBlock(app: AppDriver, bookId: String, chapterId: String): ReaderActivity {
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
        block!!.mViewBinding.btnAction.performClick()
        app.settle()
        return reader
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
