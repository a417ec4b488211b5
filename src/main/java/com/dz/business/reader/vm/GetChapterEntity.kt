/*
 * Looks up a chapter entity by book and chapter identifiers on Dispatchers.IO.
 */
package com.dz.business.reader.vm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun getChapterEntity(
    bookId: String,
    chapterId: String
) = withContext(Dispatchers.IO) {
    getChapterEntityRunBlocking(bookId, chapterId)
}
