package com.dz.foundation.router

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Holds the intents of started activities; the Android Intent carries only the id. An activity's
 * intent leaves when the activity finishes.
 */
class RouteIntentCache private constructor() {
    private val intents = ConcurrentHashMap<String, RouteIntent>()

    fun put(routeIntent: RouteIntent): String {
        val id = UUID.randomUUID().toString()
        intents[id] = routeIntent
        return id
    }

    fun get(id: String?): RouteIntent? = id?.let { intents[it] }

    fun remove(id: String?) {
        id?.let { intents.remove(it) }
    }

    companion object {
        private val instance = RouteIntentCache()

        fun getInstance(): RouteIntentCache = instance
    }
}
