package com.dz.business.reader.vm

import dao.DaoFactory

/**
 * Runs the DAO lookup in the caller's context; getChapterEntity moves it with withContext.
 */
internal suspend fun getChapterEntityRunBlocking(
    bookId: String,
    chapterId: String
) = DaoFactory.chapterDao().findChapter(bookId, chapterId)
