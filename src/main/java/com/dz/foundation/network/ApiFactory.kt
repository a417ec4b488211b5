package com.dz.foundation.network

import api.ApiCode
import app.callback.RequestInterceptor
import com.dz.foundation.network.requester.RequestException
import java.lang.reflect.Proxy

/**
 * Builds the BaseApi interfaces, and keeps the running requests by tag so that a page can stop its
 * own requests when it goes away.
 */
object ApiFactory {

    private val running = mutableListOf<DataRequest<*>>()
    private val interceptors = mutableListOf<RequestInterceptor>()

    /**
     * Each call of a method of the returned object creates a new request of the method's return
     * type, with the method's ApiCode as its endpoint (the last part of the URL).
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : BaseApi> create(api: Class<T>): T {
        return Proxy.newProxyInstance(api.classLoader, arrayOf(api)) { proxy, method, args ->
            when (method.name) {
                "toString" -> api.name
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.get(0)
                else -> {
                    val request = method.returnType.getDeclaredConstructor().newInstance() as DataRequest<*>
                    method.getAnnotation(ApiCode::class.java)?.let { request.setEndpoint(it.value) }
                    request
                }
            }
        } as T
    }

    fun addInterceptor(interceptor: RequestInterceptor) {
        synchronized(interceptors) { interceptors.add(interceptor) }
    }

    /** True when an interceptor took over the result, so the request's own callbacks are skipped. */
    fun isIntercepted(request: DataRequest<*>, data: Any?): Boolean {
        val chain = object : RequestInterceptor.Chain {}
        return synchronized(interceptors) { interceptors.toList() }.any { it.intercept(request, data, chain) }
    }

    fun reportError(e: RequestException) {
        synchronized(interceptors) { interceptors.toList() }.forEach { it.onError(e) }
    }

    fun onRequestStart(request: DataRequest<*>) {
        synchronized(running) { if (!running.contains(request)) running.add(request) }
    }

    fun cancelRequest(request: DataRequest<*>) {
        synchronized(running) { running.remove(request) }
    }

    /** Stops every running request tagged with the page's id. */
    fun unregister(tag: String?) {
        if (tag.isNullOrEmpty()) return
        val requests = synchronized(running) { running.filter { it.tag == tag } }
        requests.forEach { it.stop() }
    }
}
