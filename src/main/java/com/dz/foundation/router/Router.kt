package com.dz.foundation.router

import android.content.Intent
import android.util.Log
import route.Route
import route.RouteAction
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.concurrent.ConcurrentHashMap

/**
 * The route table: modules register, at start, the target (activity or dialog) of each action
 * together with the class of its intent; module routers ([IModuleRouter]) build the intents.
 */
object Router {
    const val KEY_ID = "com.dz.foundation.router.RouteIntent.id"
    private const val TAG = "Router"

    private val targets = ConcurrentHashMap<String, Class<*>>()
    private val intentTypes = ConcurrentHashMap<String, Class<out RouteIntent>>()

    @JvmStatic
    fun getInstance(): Router = this

    /** Binds the action of [intent], and its intent class, to [target]. */
    @JvmStatic
    fun register(intent: RouteIntent, target: Class<*>) {
        targets[intent.action] = target
        intentTypes[intent.action] = intent.javaClass
    }

    /**
     * Implements a module router interface: each call returns a new intent of the method's return
     * type, with the action of its [Route] or [RouteAction] annotation.
     */
    fun of(routerClass: Class<*>): Any {
        return Proxy.newProxyInstance(routerClass.classLoader, arrayOf(routerClass)) { proxy, method, args ->
            when (method.declaringClass) {
                Any::class.java -> when (method.name) {
                    "equals" -> proxy === args?.get(0)
                    "hashCode" -> System.identityHashCode(proxy)
                    else -> routerClass.name
                }
                else -> buildFor(method)
            }
        }
    }

    private fun buildFor(method: Method): RouteIntent {
        val action = method.getAnnotation(Route::class.java)?.value
            ?: method.getAnnotation(RouteAction::class.java)?.value ?: method.name
        @Suppress("UNCHECKED_CAST")
        val type = method.returnType as Class<out RouteIntent>
        return type.getDeclaredConstructor().newInstance().also { it.action = action }
    }

    /** A new intent for [action], of the class registered for it. */
    fun build(action: String?): RouteIntent {
        val intent = action?.let { intentTypes[it] }?.let {
            try {
                it.getDeclaredConstructor().newInstance()
            } catch (e: Exception) {
                null
            }
        } ?: RouteIntent()
        intent.action = action ?: ""
        return intent
    }

    /** The intent that started an activity, or null when it was not started by a route. */
    @JvmStatic
    fun parseIntent(intent: Intent?): RouteIntent? {
        return RouteIntentCache.getInstance().get(intent?.getStringExtra(KEY_ID))
    }

    fun hasRoute(action: String?): Boolean = action != null && targets.containsKey(action)

    @JvmStatic
    fun start(intent: RouteIntent) {
        RouteInterceptorRegistry.get().dispatch(intent) { routeIntent ->
            val target = targets[routeIntent.action]
            if (target == null) {
                Log.w(TAG, "no target registered for ${routeIntent.action}")
            } else {
                routeIntent.startTarget(target)
            }
        }
    }
}
