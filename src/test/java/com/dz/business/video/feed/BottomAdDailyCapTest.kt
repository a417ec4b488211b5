package com.dz.business.video.feed

import androidx.test.core.app.ApplicationProvider
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.video.feed.detail.ui.component.ad.VideoBottomAdComp
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 5's rule: the bottom banner shows at most daysFrequency times a day. */
@RunWith(RobolectricTestRunner::class)
class BottomAdDailyCapTest {

    @Test
    fun theBannerStopsAtItsDailyCount() {
        val comp = VideoBottomAdComp(ApplicationProvider.getApplicationContext())
        comp.setConfigData(OperationBean().apply { daysFrequency = 2 })
        assertFalse(comp.isExceedDayShowLimit())
        comp.addDayShowCount()
        assertFalse(comp.isExceedDayShowLimit())
        comp.addDayShowCount()
        assertTrue(comp.isExceedDayShowLimit())
    }
}
