/*
 * Defines a listenable controller for shelf edit mode, deletion, selection and refresh state;
 * selectBook and refresh do nothing unless an implementer overrides them.
 */
package com.dz.business.shelf.utils

import com.dz.business.base.shelf.intent.EditBookMode
import listener.ActionListener as Listenable

interface ShelfController : Listenable {
    fun setEditMode(editBookMode: EditBookMode)

    fun deleteBooks(bookIds: List<String>)

    fun clearSelection()

    fun isSelectAll(): Boolean

    fun stopRefresh()

    fun isRefreshing(): Boolean

    /**
     * Default is a no-op, so single-book selection has no effect unless overridden.
     */
    fun selectBook(bookId: String) {}

    /** 回到页面时重新加载；默认不做 */
    fun refresh() {}
}
