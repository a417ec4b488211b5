package com.dz.business.track.trace

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import branovia.BranoViaStack
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.RouteInterceptor
import com.dz.foundation.router.RouteInterceptorRegistry
import com.dz.foundation.router.Router

/**
 * Hands the source node recorded before a jump (BranoViaStack) to the page it opens, as that
 * intent's routeSource, when the node's contentType is the route's action.
 */
object SourceTracer : RouteInterceptor {
    fun init() = RouteInterceptorRegistry.get().add(this)

    override fun getPriority() = 0

    override fun intercept(routeIntent: RouteIntent, interceptCallback: RouteInterceptor.Callback) {
        if (routeIntent.routeSource.isNullOrEmpty()) {
            BranoViaStack.takeNode(routeIntent.action)?.let { routeIntent.routeSource = it.toJson() }
        }
        interceptCallback.proceed(routeIntent)
    }
}

fun RouteIntent.toSourceNode(): SourceNode? = SourceNode.parse(routeSource)

/**
 * The source node of the page that shows this view.
 */
fun View.findSourceNode(): SourceNode? {
    var context = context
    while (context !is Activity && context is ContextWrapper) context = context.baseContext
    return (context as? Activity)?.let { Router.parseIntent(it.intent)?.toSourceNode() }
}
