package com.dz.business.shelf.utils

import com.dz.business.base.shelf.intent.EditBookMode
import listener.Listenable

interface ShelfController : Listenable {
    fun setEditMode(editBookMode: EditBookMode)

    fun deleteBooks(bookIds: List<String>)

    fun clearSelection()

    fun isSelectAll(): Boolean

    fun stopRefresh()

    fun isRefreshing(): Boolean

    /**
     * The default does nothing, so implementations may ignore single-book selection.
     */
    fun selectBook(bookId: String) {}
}
