package events

import event.EventFactory
import event.EventSender
import event.ObservableHost

interface ImmersionEvents : ObservableHost {

    /** 播放页进入（true）或退出（false）沉浸模式 */
    fun eventHub(): EventSender<Boolean>

    companion object {
        val instance: ImmersionEvents by lazy { EventFactory.create(ImmersionEvents::class.java) }
    }
}
