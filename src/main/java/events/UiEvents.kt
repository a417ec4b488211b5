package events

import event.EventFactory
import event.EventSender
import event.ObservableHost

interface UiEvents : ObservableHost {

    /** 界面状态层显示（true）与隐藏（false） */
    fun showStateEvent(): EventSender<Boolean>

    companion object {
        private val host: UiEvents by lazy { EventFactory.create(UiEvents::class.java) }

        fun get(): UiEvents = host
    }
}
