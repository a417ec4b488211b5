/*
 * Keeps the route interceptors in one shared registry and passes each started intent through them
 * as a chain before the final step runs. The list is copy-on-write, so adding or removing an
 * interceptor while a dispatch is running does not change the sorted copy that dispatch uses.
 */
package com.dz.foundation.router

import java.util.concurrent.CopyOnWriteArrayList

class RouteInterceptorRegistry private constructor() {
    private val interceptors = CopyOnWriteArrayList<RouteInterceptor>()

    fun add(interceptor: RouteInterceptor) {
        interceptors.add(interceptor)
    }

    fun remove(interceptor: RouteInterceptor) {
        interceptors.remove(interceptor)
    }

    /**
     * Runs the interceptors from the highest priority down; the last proceed calls [onEnd].
     */
    fun dispatch(routeIntent: RouteIntent, onEnd: (RouteIntent) -> Unit) {
        // A new sorted copy is made on each dispatch, so a priority change takes effect at the
        // next start. The sort is stable, so interceptors with equal priority keep the order they
        // were added in.
        val chain = interceptors.sortedByDescending { it.getPriority() }
        next(chain, 0, routeIntent, onEnd)
    }

    private fun next(
        chain: List<RouteInterceptor>, index: Int, routeIntent: RouteIntent, onEnd: (RouteIntent) -> Unit
    ) {
        // Past the last interceptor the chain ends. With no interceptors at all, onEnd runs at
        // once with the given intent.
        if (index >= chain.size) {
            onEnd(routeIntent)
            return
        }
        // An interceptor may hand on a different intent, and the next interceptor and onEnd see
        // whatever it passed to proceed.
        chain[index].intercept(routeIntent, object : RouteInterceptor.Callback {
            override fun proceed(routeIntent: RouteIntent) {
                next(chain, index + 1, routeIntent, onEnd)
            }
        })
    }

    companion object {
        private val instance = RouteInterceptorRegistry()

        fun get(): RouteInterceptorRegistry = instance
    }
}
