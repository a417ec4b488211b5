/*
 * Event channels for operation features, obtained from the event factory; each property is a
 * sender that carries one payload type, ranging from coupon beans to plain callbacks.
 */
package com.dz.business.base.bcommon

import com.dz.business.base.bcommon.data.OperationCouponBean
import event.EventSender
import event.ObservableHost
import event.EventFactory as ObservableHostFactory
import java.util.Objects

interface OperationFlows : ObservableHost {
    companion object {
        operator fun invoke() = ObservableHostFactory.of(OperationFlows::class.java) as OperationFlows
    }

    val objectsFlow: EventSender<Objects>

    val couponFlow: EventSender<OperationCouponBean?>

    val timeFlow: EventSender<Long>

    val enabledFlow: EventSender<Boolean>

    val countFlow: EventSender<Long>

    /**
     * The payload is a function for receivers to run.
     */
    val callbackFlow: EventSender<() -> Unit>
}
