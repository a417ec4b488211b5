package com.dz.business.video

import com.dz.business.base.video.data.VideoUrlItem
import com.dz.business.base.video.data.VideoUrlVo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import settings.PlayerKV

/** Which of an episode's sources plays: the pick in the dialog, then the last saved one, then the server's. */
@RunWith(RobolectricTestRunner::class)
class DefinitionChoiceTest {

    private fun item(definition: String, url: String?) = VideoUrlItem().apply {
        this.definition = definition
        this.url = url
    }

    private fun episode() = VideoUrlVo().apply {
        definition = "720p"
        videoInfos = listOf(item("540p", "http://x/540.mp4"), item("720p", "http://x/720.mp4"), item("1080p", null))
    }

    @Test
    fun theServersDefinitionPlaysUntilTheUserSavesOneThatTheEpisodeHas() {
        assertEquals("http://x/720.mp4", episode().selectedVideoUrlItem?.url)
        PlayerKV.saveDefinition("540p")
        assertEquals("540p", episode().selectedVideoUrlItem?.definition)
        // a saved definition without an address in this episode is passed over
        PlayerKV.saveDefinition("1080p")
        assertEquals("720p", episode().selectedVideoUrlItem?.definition)
    }

    @Test
    fun aPickInTheDialogWinsButASourceWithoutAddressGivesNothing() {
        PlayerKV.saveDefinition("540p")
        val vo = episode()
        vo.selectedDefinition = "720p"
        assertEquals("720p", vo.selectedVideoUrlItem?.definition)
        vo.selectedDefinition = "1080p"
        assertNull(vo.selectedVideoUrlItem)
    }
}
