/*
 * Declares an observable event host with four event-sender accessors. get() obtains the instance
 * from the event factory by interface type.
 */
package app.ad.countdown

import com.dz.business.base.bcommon.data.OperationBean
import event.EventFactory as EventCenter
import event.EventSender
import event.ObservableHost

interface AdConfig : ObservableHost {


    fun getAdConfig(): EventSender<*>

    fun getOperation(): EventSender<OperationBean>

    fun getAdStatus(): EventSender<*>

    fun getAdCount(): EventSender<*>

    companion object {
        fun get(): AdConfig = EventCenter.of(AdConfig::class.java) as AdConfig
    }
}
