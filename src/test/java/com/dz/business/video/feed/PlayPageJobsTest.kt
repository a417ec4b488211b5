package com.dz.business.video.feed

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.user.UserStore
import com.bytedance.playerkit.player.Player
import com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.ShortVideoSceneView
import com.dz.business.base.video_feed.VideoFeedMR
import com.dz.business.reader.ui.component.order.SingleOrderDialogComp
import com.dz.business.splash.SplashModule
import com.dz.business.video.data.PageItem
import com.dz.business.video.feed.detail.ui.component.FinalRecommendComp
import com.dz.business.video.feed.detail.ui.page.PlayDetailActivity
import com.dz.reader.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The play page's jobs on the stand-in's drama 21001 (episodes 1-3 free, 4-6 paid, about 91 s each). */
@RunWith(RobolectricTestRunner::class)
class PlayPageJobsTest {

    private class Page(val app: AppDriver) {
        val activity = app.top as PlayDetailActivity
        val scene: ShortVideoSceneView = activity.window.decorView.findViewById(com.dz.business.video.R.id.sceneView)
        val chapterId get() = activity.mViewModel.getCurrentPageItem()?.data?.chapterInfo?.chapterId
        val type get() = activity.mViewModel.getCurrentPageItem()?.type
        val player: Player? get() = scene.currentItemVideoView?.player()
        val titleBar: View get() = activity.window.decorView.findViewById(R.id.titleBar)

        /** A back press ends the immersive mode that 3 s of playing starts, so the page's controls show. */
        fun showControls() {
            activity.onBackPressed()
            app.settle(1)
        }
    }

    private fun <T : View> View.find(type: Class<T>): T? = when {
        type.isInstance(this) && isShown -> type.cast(this)
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(type) }
        else -> null
    }

    /** The player's positions live for the process, so each test starts with none. */
    @org.junit.Before
    fun forgetPositions() {
        (com.bytedance.playerkit.player.utils.ProgressRecorder::class.java.getDeclaredField("PROGRESS")
            .apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    private fun open(app: AppDriver, fromStart: Boolean = false): Page {
        if (fromStart) {
            app.launch().click("同意")
        } else {
            SplashModule.PrivacyAgreement.agreed = true
            app.launch(Intent(app.app, FragmentActivity::class.java))
        }
        VideoFeedMR.get().playDetail().apply { bookId = "21001" }.start()
        app.settle()
        return Page(app)
    }

    /** An episode played to its end (its length read from the media) goes on to the next. */
    @Test
    fun anEpisodePlayedToTheEndGoesOnToTheNext() {
        AppDriver().use { app ->
            val page = open(app)
            assertEquals("21001001", page.chapterId)
            assertEquals(91000L, page.player?.duration)
            app.settle(90)
            assertEquals("21001002", page.chapterId)
            assertTrue(page.player!!.isPlaying)
        }
    }

    /** A swipe plays the next episode; a paid one shows its price and unlocks with coins. */
    @Test
    fun aSwipePlaysTheNextEpisodeAndAPaidOneUnlocksWithCoins() {
        AppDriver().use { app ->
            val page = open(app)
            // in a long run the test clock can leap past an episode's end; without auto-play the swipe's episode stays
            page.activity.mViewModel.setAutoPlay(false)
            assertEquals("at ${page.player?.currentPosition} of ${page.player?.duration}", "21001001", page.chapterId)
            page.scene.setCurrentItem(1, true)
            app.settle(2)
            assertEquals("at ${page.player?.currentPosition} of ${page.player?.duration}, from ${page.player?.startTime}", "21001002", page.chapterId)
            assertTrue(page.player!!.isPlaying)

            page.scene.setCurrentItem(3, true)
            app.settle(2)
            assertEquals("21001004", page.chapterId)
            assertEquals(PageItem.PageType.UNLOCK, page.type)
            assertTrue(app.texts().toString(), "解锁" in app.texts() && "20" in app.texts())
            // the price and the balance share a row; the unlock panel, the title and the introduction stand apart
            fun area(id: Int) = Rect().also { page.scene.currentItemVideoView!!.findViewById<View>(id).getGlobalVisibleRect(it) }
            assertEquals(area(R.id.tvPriceValue).top, area(R.id.tvAmountValue).top)
            assertFalse(Rect.intersects(area(R.id.unlock), area(R.id.videoInfo)))
            assertTrue(area(R.id.tvCurrentDrama).top >= area(R.id.tv_name).bottom)
            app.click("解锁", 3)
            assertEquals(PageItem.PageType.VIDEO, page.type)
            assertTrue(page.player!!.isPlaying)
        }
    }

    /**
     * An unlock keeps the box 余额充足时自动解锁下一集; unticked, the next paid episode stays
     * locked; ticked, it unlocks with coins as it is swiped to and plays.
     */
    @Test
    fun theAutoUnlockBoxUnlocksTheNextPaidEpisodeWithCoins() {
        AppDriver().use { app ->
            val page = open(app, fromStart = true)
            val me = app.server.state.account(UserStore.getUserId())!!
            page.scene.setCurrentItem(3, true)
            app.settle(2)
            app.click("余额充足时自动解锁下一集", 1).click("解锁", 3)
            page.scene.setCurrentItem(4, true)
            app.settle(2)
            assertEquals("21001005", page.chapterId)
            assertEquals(PageItem.PageType.UNLOCK, page.type)

            app.click("余额充足时自动解锁下一集", 1).click("解锁", 3)
            val coins = me.coins()
            page.scene.setCurrentItem(5, true)
            app.settle(2)
            assertEquals("21001006", page.chapterId)
            assertEquals(PageItem.PageType.VIDEO, page.type)
            assertTrue(page.player!!.isPlaying)
            assertEquals(coins - 20, me.coins())
        }
    }

    /** Playing hides the title bar after 3 s (immersive); a back press brings it back and keeps the page. */
    @Test
    fun playingTurnsImmersiveAndBackLeavesIt() {
        AppDriver().use { app ->
            val page = open(app)
            assertEquals(View.GONE, page.titleBar.visibility)
            page.showControls()
            assertEquals(View.VISIBLE, page.titleBar.visibility)
            assertTrue(app.top is PlayDetailActivity)
        }
    }

    /** The episode selector opens the detail sheet's episodes; a pick plays that episode. */
    @Test
    fun theSelectorOpensTheEpisodesAndAPickPlaysIt() {
        AppDriver().use { app ->
            val page = open(app)
            page.showControls()
            app.click("选集 · 全6集 · 天天看爽剧", 2)
            assertTrue(app.texts().toString(), "1-6" in app.texts())
            app.click("3")
            assertEquals("21001003", page.chapterId)
        }
    }

    /** The speed button's dialog sets the player's speed. */
    @Test
    fun theSpeedDialogSetsThePlayersSpeed() {
        AppDriver().use { app ->
            val page = open(app)
            page.showControls()
            app.click("倍速", 2)
            assertTrue(app.texts().toString(), app.texts().containsAll(listOf("1X", "1.5X", "2X", "3X")))
            app.click("2X", 2)
            assertEquals(2f, page.player!!.speed)
        }
    }

    /** The HD button's dialog lists the episode's definitions; a pick plays that one. */
    @Test
    fun theDefinitionDialogSwitchesTheTrack() {
        AppDriver().use { app ->
            val page = open(app)
            page.showControls()
            app.tap(page.activity.window.decorView.findViewById(R.id.ivHd), 2)
            assertTrue(app.texts().toString(), app.texts().containsAll(listOf("540P", "720P")))
            app.click("540P", 2)
            assertEquals("540p", page.player!!.getCurrentTrack(1)?.quality?.qualityDesc)
        }
    }

    /** An episode left at 30 s goes on from there when the drama is opened again. */
    @Test
    fun aDramaOpenedAgainGoesOnWhereItWasLeft() {
        AppDriver().use { app ->
            val page = open(app)
            app.settle(30)
            val left = page.player!!.currentPosition
            app.leave()
            val again = open(app)
            assertEquals("21001001", again.chapterId)
            assertTrue("left at $left, resumed at ${again.player?.startTime}", again.player!!.startTime in left..left + 2000)
        }
    }

    /** A locked episode the coins can't pay for opens the order dialog; paying stays unpaid and the episode locked. */
    @Test
    fun anUnlockTheCoinsCantPayForOpensTheOrderDialogAndStaysLocked() {
        AppDriver().use { app ->
            val page = open(app, fromStart = true)
            app.server.state.account(UserStore.getUserId())!!.user.addProperty("award", 0)
            page.scene.setCurrentItem(3, true)
            app.settle(2)
            assertEquals(PageItem.PageType.UNLOCK, page.type)
            app.click("充值并解锁", 3)
            val root = page.activity.window.decorView
            val dialog = root.find(SingleOrderDialogComp::class.java)
            assertNotNull("the order dialog: ${app.texts()}", dialog)
            assertTrue(app.texts().toString(), "解锁第4集" in app.texts())
            app.click("我已阅读并同意《用户充值协议》", 1)
            app.tap(dialog!!.mViewBinding.btnAction)
            assertEquals("21001004", page.chapterId)
            assertEquals(PageItem.PageType.UNLOCK, page.type)
        }
    }

    /** The end page recommends the next drama and, after its countdown, plays it. */
    @Test
    fun theEndPageRecommendsTheNextDramaAndPlaysIt() {
        AppDriver().use { app ->
            val page = open(app)
            page.scene.setCurrentItem(page.activity.mViewModel.pageItems.size - 1, true)
            app.settle(1)
            assertEquals(PageItem.PageType.END, page.type)
            val end = page.scene.find(FinalRecommendComp::class.java)
            assertNotNull("the end page's recommendation shows", end)
            assertEquals(View.VISIBLE, end!!.mViewBinding.clVideoInfo.visibility)
            assertTrue(app.texts().toString(), app.texts().containsAll(listOf("全剧终", "她的第二次花期")))
            app.settle(5)
            val next = app.top as PlayDetailActivity
            assertEquals("21002", next.mViewModel.getCurrentPageItem()?.data?.bookId)
        }
    }

    /**
     * The share button shows with the server's share channels and opens them in the share
     * dialog; WeChat is not installed here, so its SDK refuses and the page says the share failed.
     */
    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    fun theShareButtonOpensTheServersChannelsAndReportsWeChatsRefusal() {
        AppDriver().use { app ->
            app.launch().click("同意").click("归来的掌柜")
            val page = Page(app)
            page.showControls()
            val share = page.activity.window.decorView.findViewById<View>(R.id.llShare)
            assertEquals(View.VISIBLE, share.visibility)
            app.tap(share, 1)
            assertTrue(app.texts().toString(), app.texts().containsAll(listOf("微信好友", "朋友圈")))
            app.click("微信好友", 1)
            assertEquals("分享失败", ShadowToast.getTextOfLatestToast())
            assertTrue(app.texts().toString(), "朋友圈" !in app.texts())
        }
    }

    /** From the start: the store's first screen has the drama column; a drama opens its play page. */
    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    fun theStoresDramaColumnOpensThePlayPage() {
        AppDriver().use { app ->
            app.launch().click("同意")
            assertTrue(app.texts().toString(), app.texts().containsAll(listOf("热门短剧", "归来的掌柜")))
            app.click("归来的掌柜")
            val page = app.top as PlayDetailActivity
            assertEquals("21001", page.mViewModel.getCurrentPageItem()?.data?.bookId)
        }
    }
}
