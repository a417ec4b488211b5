/*
 * An EventCenter built once by EventFactory in the companion, so every caller of getInstance
 * shares the same sender for the store tab's red-dot hide event.
 */
package store

import com.dz.business.base.store.intent.HideRedDotEvent
import event.EventFactory
import event.EventSender
import event.ObservableHost

/**
 * 书城事件
 */
interface EventCenter : ObservableHost {
    /** 书城选项卡红点的隐藏 */
    fun hideRedDotEvents(): EventSender<HideRedDotEvent>

    companion object {
        private val instance = EventFactory.of(EventCenter::class.java)

        fun getInstance(): EventCenter = instance
    }
}
