package com.dz.foundation.router

/**
 * Sees every intent before it is started; it hands the intent on with [Callback.proceed], or
 * stops it by not calling it. Interceptors with a higher priority run first.
 */
interface RouteInterceptor {
    fun getPriority(): Int

    fun intercept(routeIntent: RouteIntent, interceptCallback: Callback)

    interface Callback {
        fun proceed(routeIntent: RouteIntent)
    }
}
