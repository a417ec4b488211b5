/*
 * Declares the app-wide event channels. EventFactory builds one shared implementation when the
 * class loads, and get returns it.
 */
package app

import event.EventFactory
import event.EventSender
import event.ObservableHost

/**
 * 应用级事件
 */
interface AppEvents : ObservableHost {
    /** true：关闭主页（如青少年模式切换后重启） */
    fun finishEvents(): EventSender<Boolean>

    /** 关闭当前展示的弹窗 */
    fun closeDialogEvent(): EventSender<Any?>

    companion object {
        private val instance = EventFactory.of(AppEvents::class.java)

        fun get(): AppEvents = instance
    }
}
