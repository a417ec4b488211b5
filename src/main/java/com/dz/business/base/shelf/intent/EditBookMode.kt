package com.dz.business.base.shelf.intent

/**
 * Enters or leaves the shelf's edit mode; on entering, [bookId] is the book selected first.
 */
data class EditBookMode(val isEditBook: Boolean, val bookId: String? = null)
