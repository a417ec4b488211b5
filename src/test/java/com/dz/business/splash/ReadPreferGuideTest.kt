/*
 * With the server config readPreferGuide set to 1, the first launch after consent must go through
 * ReadPreferActivity. Picking "女生小说" leads to MainActivity and sets UserPrefs.sex to 2. A second
 * AppDriver with the same config must go straight to MainActivity, so the choice has to outlast
 * the first driver.
 */
package com.dz.business.splash

import com.dz.business.base.utils.UserPrefs
import com.dz.business.main.ui.MainActivity
import com.dz.business.personal.ui.page.ReadPreferActivity
import com.dz.reader.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReadPreferGuideTest {
    @Test
    fun whenTheServerAsksForTheGuideThePreferenceIsChosenBeforeMainAndOnlyOnce() {
        AppDriver().use { app ->
            app.server.catalog.config.addProperty("readPreferGuide", 1)
            app.launch().click("同意")
            assertTrue(app.top.toString(), app.top is ReadPreferActivity)
            app.click("女生小说")
            assertTrue(app.top.toString(), app.top is MainActivity)
            assertEquals(2, UserPrefs.sex)
        }
        AppDriver().use { app ->
            app.server.catalog.config.addProperty("readPreferGuide", 1)
            // No consent click here: the test expects the agreement from the first run to carry
            // over as well.
            app.launch()
            assertTrue(app.top.toString(), app.top is MainActivity)
        }
    }
}
