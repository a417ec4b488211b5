package com.dz.business.reader.utils

import android.text.TextUtils
import com.dz.business.reader.data.ChapterOpenBean
import com.dz.business.reader.ui.component.block.ReaderAppendBlockView

object ChapterCacheManager {

    class CacheEntry(
        val chapterId: String
    ) {
        var openBean: ChapterOpenBean? = null
    }

    private val recentChapters = mutableListOf<CacheEntry>()

    fun findChapter(chapterId: String): CacheEntry? {
        return recentChapters.firstOrNull { TextUtils.equals(chapterId, it.chapterId) }
    }

    fun hasOpenBean(chapterId: String?): Boolean =
        chapterId != null && findChapter(chapterId)?.openBean != null

    /**
     * An existing entry is moved to the end rather than recreated, so its openBean survives.
     * Trimming at three leaves at most two entries after each call.
     */
    fun addChapter(chapterId: String) {
        val entry = findChapter(chapterId) ?: CacheEntry(chapterId)
        recentChapters.remove(entry)
        recentChapters.add(entry)
        // 只保留最近的两条记录
        if (recentChapters.size == 3) recentChapters.removeAt(0)
    }

    fun updateOpenBean(openBean: ChapterOpenBean) {
        // Nothing happens when the id is null or the chapter was never added.
        openBean.currentChatperId?.let { id ->
            findChapter(id)?.openBean = openBean
        }
    }

    fun clearAll() {
        ReaderAppendBlockView.setFirstBlock(null)
        ReaderAppendBlockView.setSecondBlock(null)
        recentChapters.clear()
    }
}
