/*
 * Exercises OperationManager.action on an image popup, a web popup and a call with no activity.
 * Each test checks through dismissCallback when the popup hands the queue on.
 */
package com.dz.business.bcommon

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.dz.business.base.bcommon.OperationManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.track.trace.SourceNode
import com.dz.reader.AppDriver
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OperationPopupTest {
    /** The page the popups show on: the main screen is not in the build yet, so a plain page after consent. */
    private fun AppDriver.page(): Activity {
        launch().click("同意")
        // setup drives the plain activity through create, start and resume, so its window can host
        // popups.
        return Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    /**
     * A view counts as shown only when it is found and visible along its whole ancestry.
     */
    private fun Activity.shown(id: Int): View? = window.decorView.findViewById<View>(id)?.takeIf { it.isShown }

    private fun operation(action: String) = OperationBean().apply {
        // Every popup uses the same id, title and an empty image; the tests vary only the action.
        id = "op1"; activityId = "act1"; title = "新人福利"; image = ""; this.action = action
    }

    @Test
    fun anImagePopupShowsOnTheTopPageAndClosingItHandsTheQueueOn() {
        AppDriver().use { app ->
            val page = app.page()
            var dismissed = false
            OperationManager.action(page, operation("dz://com.dz.reader?action=recharge"), SourceNode(),
                dismissCallback = { dismissed = true })
            app.settle(2)
            assertNotNull(page.shown(R.id.ivImage))
            // Tapping the close view must both fire dismissCallback and remove the image.
            app.tap(page.shown(R.id.ivClose)!!, 1)
            assertTrue(dismissed)
            assertNull(page.shown(R.id.ivImage))
        }
    }

    @Test
    fun aWebPopupWhosePageNeverLoadsClosesAfterThreeSeconds() {
        AppDriver().use { app ->
            val page = app.page()
            var dismissed = false
            // The loopback address on port 9 is given so the page does not load.
            OperationManager.action(page, operation("http://127.0.0.1:9/never"), SourceNode(),
                dismissCallback = { dismissed = true })
            app.settle(2)
            // After two seconds the popup still waits; after four in all it has closed, which
            // brackets the three-second limit.
            assertFalse(dismissed)
            app.settle(2)
            assertTrue(dismissed)
        }
    }

    @Test
    fun withNoPageToShowOnTheQueueGoesOnAtOnce() {
        var dismissed = false
        // With a null activity and a null source, the callback runs before action returns, so no
        // settle is needed.
        OperationManager.action(null, operation(""), null, dismissCallback = { dismissed = true })
        assertTrue(dismissed)
    }
}
