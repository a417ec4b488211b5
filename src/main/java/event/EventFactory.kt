package event

import java.lang.reflect.Proxy

/**
 * 为 ObservableHost 接口生成实现：每个属性或方法对应一个 EventSender，同一接口只生成一次。
 */
object EventFactory {

    private val hosts = HashMap<Class<*>, Any>()

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> create(hostClass: Class<T>): T = synchronized(hosts) {
        hosts.getOrPut(hostClass) {
            val senders = HashMap<String, EventSender<Any?>>()
            Proxy.newProxyInstance(hostClass.classLoader, arrayOf(hostClass)) { proxy, method, args ->
                when (method.name) {
                    "toString" -> hostClass.name
                    "hashCode" -> System.identityHashCode(proxy)
                    "equals" -> proxy === args?.getOrNull(0)
                    else -> synchronized(senders) { senders.getOrPut(method.name) { EventSender() } }
                }
            }
        } as T
    }

    @JvmStatic
    fun <T> of(hostClass: Class<T>): T = create(hostClass)
}
