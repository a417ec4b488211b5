package com.dz.foundation.base.utils

/**
 * 类型判断。
 */
object ClassUtils {

    /** cls 是 parent 本身或其子类/实现类 */
    @JvmStatic
    fun isSubclassOf(cls: Class<*>?, parent: Class<*>): Boolean = cls != null && parent.isAssignableFrom(cls)

    @JvmStatic
    fun isTypeOf(cls: Class<*>?, parent: Class<*>): Boolean = isSubclassOf(cls, parent)

    /**
     * obj 的类（含父类）所实现的、继承自 base 的接口（不含 base 本身），找不到为 null。
     */
    @JvmStatic
    fun getInterface(obj: Any, base: Class<*>): Class<*>? {
        var cls: Class<*>? = obj.javaClass
        while (cls != null) {
            cls.interfaces.firstOrNull { it != base && base.isAssignableFrom(it) }?.let { return it }
            cls = cls.superclass
        }
        return null
    }
}
