package order

import event.EventFactory
import event.EventSender
import event.ObservableHost

/**
 * Event host for chapter orders: told when a chapter order has gone through, so the reader loads
 * the ordered chapter again.
 */
interface OrderEvents : ObservableHost {

    /** A chapter order succeeded; [OrderStatus.autoOrder] is the auto-order choice made with it. */
    fun getEnabledFlow(): EventSender<OrderStatus>

    companion object {
        private val events: OrderEvents by lazy { EventFactory.create(OrderEvents::class.java) }

        fun getInstance(): OrderEvents = events
    }
}

/** The outcome of a chapter order. */
class OrderStatus(val autoOrder: Boolean)
