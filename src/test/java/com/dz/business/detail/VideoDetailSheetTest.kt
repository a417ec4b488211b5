/*
 * Opens the drama detail sheet over a bare FragmentActivity for book 21001 and walks its pages. It
 * checks the intro texts, taps favourite, switches to the episode tab, returns to the intro and
 * taps the first tag, which must bring SearchActivity to the top. Consent is set directly on
 * SplashModule.PrivacyAgreement, so no consent dialog has to be clicked.
 */
package com.dz.business.detail

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.dz.business.base.detail.DetailMR
import com.dz.business.base.detail.intent.VideoDetailSceneEnum
import com.dz.business.detail.ui.component.VideoDetailIntroFlowTagLayoutComp
import com.dz.business.search.ui.page.SearchActivity
import com.dz.business.splash.SplashModule
import com.dz.reader.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The drama detail sheet as DetailMR.videoDetailDialog() opens it (1304): intro, episodes, favourite, tag search. */
@RunWith(RobolectricTestRunner::class)
class VideoDetailSheetTest {

    /**
     * Depth-first search in child order for a view of cls. A match that is not shown is passed
     * over, so a tag layout on a hidden tab is never returned; the result is null when no shown
     * match exists.
     */
    private fun View.find(cls: Class<*>): View? = when {
        cls.isInstance(this) && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(cls) }
        else -> null
    }

    @Test
    fun theSheetShowsTheSeriesWithItsEpisodesCollectsItAndATagSearches() {
        AppDriver().use { app ->
            SplashModule.PrivacyAgreement.agreed = true
            // A plain FragmentActivity gives the dialog a host without the app's start flow.
            app.launch(Intent(app.app, FragmentActivity::class.java))
            DetailMR.get().videoDetailDialog().apply {
                bookId = "21001"
                sourceScene = VideoDetailSceneEnum.HOME
            }.start()
            app.settle()
            val intro = app.texts()
            assertTrue(intro.toString(), "归来的掌柜" in intro && "共6集" in intro && "收藏" in intro && "立即播放" in intro)
            // the intro page: the introduction and a related series
            assertTrue(intro.toString(), intro.any { it.startsWith("被赶出家门") } && "她的第二次花期" in intro)

            app.click("收藏")
            // After the tap, the favourite button reads 已收藏.
            assertTrue(app.texts().toString(), "已收藏" in app.texts())

            app.click("选集")
            val episodes = app.texts()
            // For six episodes the tab shows a range label 1-6 and the single episode numbers.
            assertTrue(episodes.toString(), "1-6" in episodes && "1" in episodes && "3" in episodes)

            app.click("简介")
            // Back on the intro tab, the tag layout is shown again. find skips hidden views, so
            // this lookup would fail while the episode tab is up.
            val tags = app.top!!.window.decorView.find(VideoDetailIntroFlowTagLayoutComp::class.java)!!
            // Taps the first tag inside flTag.
            app.tap(tags.findViewById<ViewGroup>(R.id.flTag).getChildAt(0))
            assertTrue(app.top is SearchActivity)
        }
    }
}
