package unnamed

import com.dz.business.video.data.PageItem
import com.dz.business.video.data.VideoLoadInfo

/**
 * The free preview of a locked episode (2303 code 5 with tryPlayInfoVo): how long it is, and that
 * the progress bar can't seek while previewing.
 */
object ChapterProgressHelper {
    /** Positions this close to the preview's end count as its end (ms). */
    private const val NEAR_END_MS = 500L

    fun isPreview(pageItem: PageItem?): Boolean {
        val data = pageItem?.data ?: return false
        return data.code == VideoLoadInfo.STATUS5 && (data.tryPlayInfoVo?.seconds ?: 0) > 0
    }

    /** A preview that has run out: the episode stays blurred under the unlock panel. */
    fun isTrial(pageItem: PageItem?): Boolean = isPreview(pageItem) && pageItem?.data?.tryPlayInfoVo?.previewEnd == true

    /** The preview's length in ms; 0 when the episode is no preview. */
    fun getChapterDuration(pageItem: PageItem?): Long =
        if (isPreview(pageItem)) (pageItem?.data?.tryPlayInfoVo?.seconds ?: 0) * 1000L else 0L

    fun hasChapter(pageItem: PageItem?): Boolean = getChapterDuration(pageItem) > 0

    fun isSeekLocked(pageItem: PageItem?): Boolean = isPreview(pageItem)

    fun isNearEnd(position: Long, duration: Long): Boolean = position >= duration - NEAR_END_MS
}
