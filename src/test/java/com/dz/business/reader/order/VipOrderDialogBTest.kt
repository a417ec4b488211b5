package com.dz.business.reader.order

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.dz.business.base.reader.ReaderMR
import com.dz.business.reader.ui.component.order.ChapterOrderComp
import com.dz.business.reader.ui.component.order.VipOrderDialogComp
import com.dz.business.reader.ui.component.order.VipOrderDialogCompB
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.splash.SplashModule
import com.dz.reader.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 5, VIP order dialog B: the server's order page names the half-screen pay style B; paying stays unpaid. */
@RunWith(RobolectricTestRunner::class)
class VipOrderDialogBTest {

    private fun <T : View> View.find(type: Class<T>): T? = when {
        type.isInstance(this) && isShown -> type.cast(this)
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(type) }
        else -> null
    }

    @Test
    fun aPaidChapterOfAStyleBBookOpensDialogBAndStaysLocked() {
        AppDriver().use { app ->
            SplashModule.PrivacyAgreement.agreed = true
            app.launch(Intent(app.app, FragmentActivity::class.java))
            // 11004's orders are VIP style with halfScreenPayStyleHit 1
            ReaderMR.get().reader().apply { setBookId("11004"); setChapterId("11004003") }.startTarget(ReaderActivity::class.java)
            app.settle()
            val reader = app.top as ReaderActivity
            val root = reader.window.decorView
            repeat(10) {
                if (root.find(ChapterOrderComp::class.java) == null) {
                    reader.getReaderLayout().nextPage()
                    app.settle(1)
                }
            }
            root.find(ChapterOrderComp::class.java)!!.mViewBinding.btnAction.performClick()
            app.settle()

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
