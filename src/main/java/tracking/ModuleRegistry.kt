/*
 * Caches one dynamic proxy per EventsProvider interface, built under a lock. Each call to an
 * annotated method builds a fresh instance of its TrackEvent return type through the no-arg
 * constructor, named by the annotation.
 */
package tracking

import annotation.EventName
import java.lang.reflect.Proxy

/**
 * Implements an EventsProvider: each @EventName method returns a new event of its return type,
 * named by the annotation.
 */
object ModuleRegistry {
    private val providers = HashMap<Class<*>, Any>()

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T : EventsProvider> get(type: Class<T>): T = providers.getOrPut(type) {
        Proxy.newProxyInstance(type.classLoader, arrayOf<Class<*>>(type)) { proxy, method, args ->
            val eventName = method.getAnnotation(EventName::class.java)
            val result: Any = when {
                eventName != null -> (method.returnType.getDeclaredConstructor().newInstance() as TrackEvent)
                    .apply { name = eventName.value }
                // For methods without the annotation, equals is identity, hashCode is the identity
                // hash, and any other method, such as toString, returns the interface name.
                method.name == "equals" -> proxy === args?.get(0)
                method.name == "hashCode" -> System.identityHashCode(proxy)
                else -> type.name
            }
            result
        }
    } as T
}
