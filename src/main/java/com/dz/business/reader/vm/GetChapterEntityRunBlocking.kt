/*
 * Queries the chapter DAO for a book's chapter by identifier.
 */
package com.dz.business.reader.vm

import database.DBHelper as DaoFactory

internal suspend fun getChapterEntityRunBlocking(
    bookId: String,
    chapterId: String
) = DaoFactory.chapterDao().queryChapter(bookId, chapterId)
