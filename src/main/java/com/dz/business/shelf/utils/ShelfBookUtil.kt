/*
 * Holds a process-wide set of selected book ids and posts the event that leaves edit mode, sending
 * EditBookMode(false) through the bookshelf manager after a 500 ms delay.
 */
package com.dz.business.shelf.utils

import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.foundation.base.manager.task.TaskManager
import event.BookshelfManagerHolder

class ShelfBookUtil {

    companion object {

        private val selectedBookIds = mutableSetOf<String>()

        fun exitEditBookEvent() {
            TaskManager.delayTask(500L) {
                BookshelfManagerHolder.get().editBookMode()
                    .send(EditBookMode(false))
            }
        }

        /**
         * Returns the live set itself through a read-only type, so later changes to it are visible
         * to callers.
         */
        fun getSelectedBookIds(): Set<String> = selectedBookIds

    }
}
