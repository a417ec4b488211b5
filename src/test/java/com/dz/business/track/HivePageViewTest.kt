package com.dz.business.track

import com.dz.business.track.tracker.Tracker
import com.dz.reader.AppDriver
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Collections

/** Page views reach the tracker as hive envelopes, each naming the page before it. */
@RunWith(RobolectricTestRunner::class)
class HivePageViewTest {

    @Test
    fun theMainScreenThenTheMeTabSendPageViewsThatChainTheirPages() {
        val sent = Collections.synchronizedList(mutableListOf<JSONObject>())
        Tracker.hiveSender = { sent += it }
        try {
            AppDriver().use { app ->
                app.launch().click("同意")
                app.click("我的")
                val views = sent.filter { it.optInt("tag") == 101 }.map { it.getString("ptype") to it.getString("prev") }
                // each page view names the page viewed before it, the Me page among them
                assertTrue(views.toString(), views.any { it.first == "personal" })
                views.zipWithNext().forEach { (before, after) -> assertEquals(views.toString(), before.first, after.second) }
                val envelope = sent.last { it.optString("ptype") == "personal" }
                assertTrue(envelope.toString(), envelope.getJSONObject("map").has("app_name") && envelope.has("trackid"))
            }
        } finally {
            Tracker.hiveSender = {}
        }
    }
}
