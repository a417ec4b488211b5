/*
 * Queues calls made on a proxy of the page's callback interface and replays them on the real
 * callback through an event channel bound to a LifecycleOwner. observe must run first: it assigns
 * a fresh callbackId, builds the proxy and registers a channel observer. Each proxy call is
 * wrapped as a CallbackMethod, appended to pendingMethods and posted; whenever the observer fires
 * it drains the whole queue and invokes only entries tagged with the current callbackId. release
 * unregisters the observer, empties the queue and drops the proxy.
 */
package com.dz.business.base.vm.event

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.dz.foundation.base.utils.ClassUtils
import com.dz.foundation.base.utils.Logger
import event.EventSender as EventChannel
import com.dz.foundation.base.utils.UiIdProvider
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.Arrays
import java.util.LinkedList
import java.util.UUID

/**
 * 事件处理类，内部维护了一个方法队列，会将事件回调中接口的所有方法先放进队列中，然后当外部调用绑定方法时，
 * 会将队列中的方法依次回调，并清空队列
 *
 */
class EventHandler<T : EventCallback> {
    private val handlerId = UiIdProvider.ActivityIdResolver.idOf(this)
    /**
     * Calls waiting for delivery; the proxy appends to it and the channel observer empties it
     * oldest first.
     */
    private val pendingMethods = LinkedList<CallbackMethod>()
    private val dispatcher: EventChannel<CallbackMethod> = EventChannel()
    private var proxy: T? = null

    //回调方法id
    private var callbackId: String? = null

    /**
     * 使用代理方式获取事件回调"接口"
     */
    fun getProxy(): T? {
        return proxy
    }

    private fun createProxy(callbackInterface: Class<*>) {

        // Reads the callbackId field at call time rather than capturing it, so a proxy obtained
        // before a later observe tags its calls with the newest id.
        val handler = InvocationHandler { _, method, args ->
            callbackId?.let {
                Logger.d("VMEventCallback", "setValue method =  ${method.name} ")
                val callbackMethod = CallbackMethod(it, method, args)
                pendingMethods.add(callbackMethod)
                dispatcher.post(callbackMethod)
            }
        }
        proxy = Proxy.newProxyInstance(
            EventCallback::class.java.classLoader, arrayOf(callbackInterface), handler
        ) as T
    }


    /**
     * 释放回调
     */
    fun release() {
        dispatcher.removeObservers(handlerId)
        pendingMethods.clear()
        proxy = null
    }


    /**
     * 注册事件回调并绑定owner
     * 只保留最新的事件回调，新注册的会覆盖老的
     */
    fun observe(
        owner: LifecycleOwner,
        callback: T
    ) {
        // A fresh id per registration: entries queued under an earlier callback no longer match
        // and are discarded when drained, e.g. a call tagged with callback A's id is skipped once
        // B has been observed.
        callbackId = "${callback.hashCode()}_${UUID.randomUUID()}"
        // 获取callback的接口类并创建代理
        val callbackInterface = ClassUtils.getInterface(callback, EventCallback::class.java)
        if (callbackInterface != null) {
            createProxy(callbackInterface)
        }

        dispatcher.observe(
            owner,
            handlerId
        ) {
            Logger.d("VMEventCallback", "owner=$owner observe  method=${it.method}")
            // One post drains every pending entry, so entries left over from earlier posts are
            // delivered together, oldest first.
            while (pendingMethods.size > 0) {
                val callbackMethod = pendingMethods.removeFirst()
                if (callbackMethod != null) {
                    dispatchMethod(callbackMethod, callback)
                }
            }
        }


    }

    private fun dispatchMethod(callbackMethod: CallbackMethod, callback: T) {
        if (!TextUtils.equals(callbackId, callbackMethod.callBackId)) {
            return
        }
        if (callbackMethod.invoked) {
            return
        }

        callbackMethod.invoked = true
        val method = callbackMethod.method
        val params = callbackMethod.callBackParams
        // Proxies receive null args for methods without parameters, hence the separate invoke
        // without arguments.
        if (params != null) {
            method.invoke(callback, *params)
        } else {
            method.invoke(callback)
        }
    }

    private class CallbackMethod(
        val callBackId: String,
        val method: Method,

        /**
         * 回调参数
         */
        val callBackParams: Array<Any?>?,
    ) {
        /**
         * Set before invoking so the same entry is never run twice.
         */
        var invoked = false

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CallbackMethod) return false

            if (callBackId != other.callBackId) return false
            if (method != other.method) return false
            if (callBackParams != other.callBackParams) return false

            return true
        }

        override fun hashCode(): Int {
            var result = callBackId.hashCode()
            result = 31 * result + method.hashCode()
            result = 31 * result + (callBackParams?.contentHashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "CallbackMethod(callBackId=$callBackId, method=$method, callBackParams=${
                Arrays.toString(
                    callBackParams
                )
            })"
        }

    }
}
