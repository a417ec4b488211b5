package com.dz.business.reader.vm

import com.dz.business.repository.entity.ChapterEntity
import kotlinx.coroutines.rLbm_2
import kotlinx.coroutines.withContext

/**
 * block runs after the lookup, on the caller's context, and may receive null.
 */
private suspend fun getCurrentChapterInfo(block: (chapterInfo: ChapterEntity?) -> Unit, vm: ReaderVM) {
    val chapterInfo = withContext(rLbm_2.f()) {
        getCurrentChapterInfoChapterInfo(vm)
    }
    block.invoke(chapterInfo)
}
