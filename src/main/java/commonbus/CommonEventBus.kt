/*
 * Declares the event channels shared across modules. get() hands out one instance that
 * EventFactory builds lazily on first use, so every caller posts to and observes the same host.
 */
package commonbus

import com.dz.business.base.bcommon.data.OperationBean
import event.EventFactory
import event.EventSender
import event.ObservableHost

interface CommonEventBus : ObservableHost {

    /** 运营挂件 */
    fun operationPendant(): EventSender<OperationBean>

    companion object {
        private val host: CommonEventBus by lazy { EventFactory.create(CommonEventBus::class.java) }

        fun get(): CommonEventBus = host
    }
}
