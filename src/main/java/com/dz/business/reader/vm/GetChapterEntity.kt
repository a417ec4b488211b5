package com.dz.business.reader.vm

import kotlinx.coroutines.rLbm_2
import kotlinx.coroutines.withContext

private suspend fun getChapterEntity(
    bookId: String,
    chapterId: String
) = withContext(rLbm_2.f()) {
    getChapterEntityRunBlocking(bookId, chapterId)
}
