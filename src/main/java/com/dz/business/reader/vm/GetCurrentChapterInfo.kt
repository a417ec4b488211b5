/*
 * Loads the view model's current chapter entity on Dispatchers.IO, then passes it, possibly null,
 * to the block.
 */
package com.dz.business.reader.vm

import com.dz.business.repository.entity.ChapterEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun getCurrentChapterInfo(block: (chapterInfo: ChapterEntity?) -> Unit, vm: ReaderVM) {
    val chapterInfo = withContext(Dispatchers.IO) {
        getCurrentChapterInfoChapterInfo(vm)
    }
    block.invoke(chapterInfo)
}
