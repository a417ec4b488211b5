package events

import event.EventFactory
import event.EventSender
import event.ObservableHost

interface CommonEvents : ObservableHost {

    /** 浮层显示（true）与隐藏（false），显示期间暂停倒计时 */
    fun showEvent(): EventSender<Boolean>

    companion object {
        private val host: CommonEvents by lazy { EventFactory.create(CommonEvents::class.java) }

        fun get(): CommonEvents = host
    }
}
