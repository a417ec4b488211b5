/*
 * Launches the app and agrees to the dialog, then builds a ShelfHostActivity with Robolectric and
 * searches its window's view tree for the style2 banner component. The test passes when the text
 * "本周主编推荐" is among that banner's visible texts. Two private tree walks serve the check: one finds
 * the banner and the other gathers its text.
 */
package com.dz.business.shelf

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dz.business.styles.style2.shelf.component.ShelfBannerCompStyle2
import com.dz.reader.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The style2 shelf's banner row: the operations of the shelf slot (1101 bannerList), one page each. */
@RunWith(RobolectricTestRunner::class)
class ShelfBannerTest {

    /**
     * Walks depth-first in child order and prunes any subtree whose view is not shown; blank or
     * null texts are dropped, so an empty banner yields an empty list.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the first banner found depth-first, or null when there is none; the !! below turns a
     * missing banner into a failed test.
     */
    private fun View.banner(): ShelfBannerCompStyle2? = when (this) {
        is ShelfBannerCompStyle2 -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).banner() }
        else -> null
    }

    @Test
    fun theShelfShowsItsBannerOperationAsAPage() {
        AppDriver().use { app ->
            app.launch().click("同意")
            val host = Robolectric.buildActivity(ShelfHostActivity::class.java).setup().get()
            app.settle()
            val banner = host.window.decorView.banner()!!
            assertTrue(texts(banner).toString(), "本周主编推荐" in texts(banner))
        }
    }
}
