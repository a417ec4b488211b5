/*
 * Lets a ViewModel hand its page a typed callback: the page registers a real callback with
 * subscribeCallback, and the VM calls methods on uiEvent, a proxy that forwards them to it. All
 * work goes through one EventHandler kept in BaseVM.attachedData and created on first use; a host
 * that is not a BaseVM gets no handler, so there every call does nothing or returns null. uiEvent
 * stays null until a callback has been subscribed, and onReleased or onCleared drops it again.
 */
package com.dz.business.base.vm.event

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.vm.BaseVM

/**
 * 事件回调对象容器
 *
 */
interface EventCallbackHost<T : EventCallback> {

    /**
     * 组件释放时回调
     */
    fun onReleased() = clearCallback(this)

    /** 页面绑定的事件回调；未绑定时为 null */
    val uiEvent: T? get() = getCallback(this)

    fun getView(): T? = uiEvent

    /** 页面绑定事件回调，随 [owner] 的生命周期解绑 */
    fun subscribeCallback(owner: LifecycleOwner, callback: T) = observeCallback(this, owner, callback)

    /** The callback the page registered through observeCallback, or null. */
    fun getEventReceiver(): T? = getCallback(this)

    /** For view models: releases the callbacks when the view model is cleared. */
    fun onCleared() {
        onReleased()
    }

    companion object {
        /**
         * 绑定回调
         * @param owner 正在监听事件slots的activity
         */
        fun <T : EventCallback> observeCallback(
            eventCallbackHost: EventCallbackHost<T>,
            owner: LifecycleOwner,
            callback: T
        ) {
            val eventHandler = getEventHandler(eventCallbackHost)
            eventHandler?.observe(owner, callback)
        }


        /**
         *  Proxy方式获取事件回调对象
         */
        fun <T : EventCallback> getCallback(eventCallbackHost: EventCallbackHost<T>): T? {
            val eventHandler = getEventHandler(eventCallbackHost)
            return eventHandler?.getProxy()
        }

        /**
         * 获取事件处理对象
         */
        private fun <T : EventCallback> getEventHandler(eventCallbackHost: EventCallbackHost<T>): EventHandler<T>? {
            return if (eventCallbackHost is BaseVM) {
                // One handler per VM, stored under a fixed key so observe, getCallback and
                // clearCallback share it; even clearCallback creates one if none exists yet.
                var eventHandler = eventCallbackHost.attachedData["eventCallbackHandler"]
                if (eventHandler == null) {
                    eventHandler = EventHandler<T>()
                    eventCallbackHost.attachedData["eventCallbackHandler"] = eventHandler
                }
                eventHandler as EventHandler<T>
            } else {
                null
            }
        }

        /**
         * 清除回调处理器
         */
        fun <T : EventCallback> clearCallback(eventCallbackHost: EventCallbackHost<T>) {
            val eventHandler = getEventHandler(eventCallbackHost)
            eventHandler?.release()
        }
    }

}
