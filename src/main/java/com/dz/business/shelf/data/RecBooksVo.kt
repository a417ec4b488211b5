/*
 * Holds the recommendation block at the bottom of the shelf: one heading, a list of books, and one
 * trailing operation slot.
 */
package com.dz.business.shelf.data

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.shelf.data.ShelfBookInfo

/**
 * 书架底部的推荐书区：标题、推荐的书、末尾的运营位。
 */
class RecBooksVo : BaseBean() {
    /**
     * Heading text shown above operaBooks.
     */
    var operaTopText: String? = null
    /**
     * Uses the shared ShelfBookInfo type, the same item type as the shelf list itself.
     */
    var operaBooks: MutableList<ShelfBookInfo>? = null
    /**
     * The single operation slot that follows the books.
     */
    var operating: OperationBean? = null
}
