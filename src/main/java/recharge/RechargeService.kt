package recharge

import event.EventFactory as EventHosts
import event.EventSender
import event.ObservableHost

/**
 * Event host for recharge status events.
 */
interface RechargeService : ObservableHost {
    val rechargeStatusFlow: EventSender<RechargeStatus>

    /** Told when a payment has gone through. */
    fun getEnabledFlow(): EventSender<RechargeStatus>

    companion object {
        // Resolved once, when the companion is first accessed, and then shared by all callers.
        val service: RechargeService = EventHosts.of(RechargeService::class.java)

        fun get(): RechargeService = service
    }
}
