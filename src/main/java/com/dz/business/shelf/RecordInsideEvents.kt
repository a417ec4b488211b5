/*
 * Declares an event channel for VideoShelfBean values, with one lazily created shared instance
 * that EventFactory builds from this interface and get returns.
 */
package com.dz.business.shelf

import com.dz.business.shelf.data.VideoShelfBean
import event.EventFactory
import event.EventSender
import event.ObservableHost

interface RecordInsideEvents : ObservableHost {
    val videoShelfEvent: EventSender<VideoShelfBean>

    companion object {
        val instance: RecordInsideEvents by lazy {
            EventFactory
                .create(
                    RecordInsideEvents::class.java
                )
        }

        fun get(): RecordInsideEvents = instance
    }
}
