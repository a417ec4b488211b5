/*
 * Asks the content loader for the previous document, passing the short-story flag.
 */
package com.dz.business.reader.vm

private suspend fun getPreDocRunBlocking(
    vm: ReaderVM,
    bookId: String,
    chapterId: String,
    fromUser: Boolean
) = vm.contentLoader.getPreDoc(bookId, chapterId, fromUser, vm.isShortStory())
