/*
 * Fetches one chapter's document through the view model's content loader.
 */
package com.dz.business.reader.vm

private suspend fun getChapterDocRunBlocking(
   vm: ReaderVM,
    bookId: String,
    chapterId: String
) = vm.contentLoader.getChapterDoc(bookId, chapterId)
