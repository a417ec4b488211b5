package event

import java.lang.reflect.Proxy

/**
 * 为 ObservableHost 接口生成实现：每个属性或方法对应一个 EventSender，同一接口只生成一次。
 * 事件按名字全局共享（getXxx() 与属性 xxx 同名），不同宿主里同名的事件是同一个 EventSender。
 */
object EventFactory {

    private val hosts = HashMap<Class<*>, Any>()
    private val senders = HashMap<String, EventSender<Any?>>()

    private fun eventName(method: String): String =
        if (method.length > 3 && method.startsWith("get") && method[3].isUpperCase()) {
            method[3].lowercaseChar() + method.substring(4)
        } else method

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> create(hostClass: Class<T>): T = synchronized(hosts) {
        hosts.getOrPut(hostClass) {
            Proxy.newProxyInstance(hostClass.classLoader, arrayOf(hostClass)) { proxy, method, args ->
                when (method.name) {
                    "toString" -> hostClass.name
                    "hashCode" -> System.identityHashCode(proxy)
                    "equals" -> proxy === args?.getOrNull(0)
                    else -> synchronized(senders) { senders.getOrPut(eventName(method.name)) { EventSender() } }
                }
            }
        } as T
    }

    @JvmStatic
    fun <T> of(hostClass: Class<T>): T = create(hostClass)
}
