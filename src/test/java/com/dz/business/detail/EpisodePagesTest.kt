package com.dz.business.detail

import com.dz.business.base.detail.intent.VideoDetailIntent
import com.dz.business.base.video_feed.data.CatalogChapterInfo
import com.dz.business.detail.vm.VideoDetailVM
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The detail sheet's episode tabs: pages of 30, the page of the episode playing selected, that episode marked. */
@RunWith(RobolectricTestRunner::class)
class EpisodePagesTest {

    @Test
    fun episodesSplitIntoPagesOfThirtyAndThePlayingOnesPageAndEpisodeAreMarked() {
        val vm = VideoDetailVM()
        vm.intent = VideoDetailIntent().apply { bookId = "21001"; currentChapterId = "c31" }
        val chapters = (0 until 65).map { i -> CatalogChapterInfo().apply { chapterId = "c$i" } }

        vm.updateChapters(31, chapters)

        val pages = vm.subChapters
        assertEquals(listOf(0 to 30, 30 to 60, 60 to 65), pages.map { it.startIndex to it.endIndex })
        assertEquals(listOf(0, 1, 0), pages.map { it.isDefault })
        assertEquals(listOf("c31"), chapters.filter { it.isCurrentSelected }.map { it.chapterId })
        assertEquals("21001", chapters[64].bookId)
        // the first episode of a page belongs to it, not to the page before
        assertEquals(listOf(0, 0, 1), vm.buildSubChapters(65, 60).map { it.isDefault })
    }
}
