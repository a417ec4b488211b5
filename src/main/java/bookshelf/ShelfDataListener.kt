/*
 * Declared as a fun interface, so a Kotlin lambda can serve as the listener.
 */
package bookshelf

import com.dz.business.base.shelf.data.ShelfBookInfo

/**
 * 书架上的书变化时收到新的书单。
 */
fun interface ShelfDataListener {
    fun onShelfDataChanged(books: List<ShelfBookInfo>)
}
