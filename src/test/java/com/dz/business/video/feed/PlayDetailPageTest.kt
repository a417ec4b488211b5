package com.dz.business.video.feed

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.dz.business.splash.SplashModule
import com.dz.business.base.video_feed.VideoFeedMR
import com.dz.business.video.data.PageItem
import com.dz.business.video.feed.detail.ui.page.PlayDetailActivity
import com.dz.reader.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The drama play page, opened by the route a drama in the store takes. */
@RunWith(RobolectricTestRunner::class)
class PlayDetailPageTest {

    @Test
    fun theDramaRouteOpensThePlayPageWithItsEpisodesFromTheFirst() {
        AppDriver().use { app ->
            SplashModule.PrivacyAgreement.agreed = true
            app.launch(Intent(app.app, FragmentActivity::class.java))
            // the store's drama cells open the page through this route (ColumnItemAction)
            VideoFeedMR.get().playDetail().apply { bookId = "21001" }.start()
            app.settle()
            val page = app.top as PlayDetailActivity
            val vm = page.mViewModel
            // 2301: every episode of the series is a page, then the end page
            val episodes = vm.pageItems.filter { it.type != PageItem.PageType.END }
            assertTrue(vm.pageItems.toString(), episodes.size >= 4)
            assertEquals("21001001", vm.getCurrentPageItem()?.data?.chapterInfo?.chapterId)
            // 2303: the free first episode has its address and plays
            assertEquals(PageItem.PageType.VIDEO, vm.getCurrentPageItem()?.type)
        }
    }

    /** The collect button collects the drama (1154) and shows it. */
    @Test
    fun theCollectButtonCollectsTheDramaAndTurnsSelected() {
        AppDriver().use { app ->
            app.launch().click("同意")
            VideoFeedMR.get().playDetail().apply { bookId = "21001" }.start()
            app.settle()
            // playing hides the controls after 3 s; a back press brings them back
            app.top!!.onBackPressed()
            app.settle(1)
            val collect = app.top!!.window.decorView.findViewById<View>(R.id.llCollect)
            assertFalse(collect.isSelected)
            app.tap(collect, 2)
            assertTrue(collect.isSelected)
        }
    }
}
