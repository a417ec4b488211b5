/*
 * Declares event channels for a whole ShelfBean and for single ShelfBookInfo values, with one
 * lazily created shared instance that EventFactory builds from this interface and get returns.
 */
package com.dz.business.shelf

import com.dz.business.base.shelf.data.ShelfBookInfo
import com.dz.business.shelf.data.ShelfBean
import event.EventFactory
import event.EventSender
import event.ObservableHost

interface ShelfInsideEvents : ObservableHost {
    val shelfEvent: EventSender<ShelfBean>
    val shelfBookEvent: EventSender<ShelfBookInfo>

    companion object {
        val instance: ShelfInsideEvents by lazy {
            EventFactory
                .create(
                    ShelfInsideEvents::class.java
                )
        }

        fun get(): ShelfInsideEvents = instance
    }
}
