/*
 * Maps service interfaces to implementation classes and lazily creates one shared instance per
 * interface. register records the mapping and drops any cached instance, so the next get builds
 * from the new class. get returns the cached instance if there is one; otherwise it takes a Kotlin
 * object's INSTANCE field, or else calls the no-argument constructor.
 */
package servicemanager

import java.util.concurrent.ConcurrentHashMap

/**
 * 模块服务注册表：模块启动时登记接口的实现类，首次获取时创建实例并缓存
 */
object ServiceManager {
    private val implementations = ConcurrentHashMap<Class<*>, Class<*>>()
    private val instances = ConcurrentHashMap<Class<*>, Any>()

    @JvmStatic
    val instance: ServiceManager
        get() = this

    @JvmStatic
    fun <T> register(service: Class<T>, implementation: Class<out T>) {
        implementations[service] = implementation
        instances.remove(service)
    }

    /** 未登记实现时返回 null */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> get(service: Class<T>): T? {
        instances[service]?.let { return it as T }
        val implementation = implementations[service] ?: return null
        // Kotlin object 实现直接取其单例
        val created = runCatching { implementation.getField("INSTANCE").get(null) }.getOrNull()
            ?: implementation.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        // If two threads build at once, the first stored instance wins and both callers return it.
        return (instances.putIfAbsent(service, created) ?: created) as T
    }

    @JvmStatic
    fun <T> getService(service: Class<T>): T? = get(service)
}
