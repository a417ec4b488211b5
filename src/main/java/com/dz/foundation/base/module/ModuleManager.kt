/*
 * Keeps modules in a plain list and finds duplicates by class. Dispatch loops over a copy, so a
 * module registered during a callback does not disturb the loop.
 */
package com.dz.foundation.base.module

/**
 * 业务模块的注册表，按注册顺序分发生命周期。
 */
object ModuleManager {

    private val modules = mutableListOf<LibModule>()

    /** 注册并立即创建模块；同一类只注册一次 */
    @JvmStatic
    fun register(vararg libModules: LibModule) {
        libModules.forEach { module ->
            if (modules.none { it.javaClass == module.javaClass }) {
                modules.add(module)
                module.onCreate()
            }
        }
    }

    @JvmStatic
    fun onAgreeProtocol(agree: Boolean) {
        modules.toList().forEach { it.onAgreeProtocol(agree) }
    }

    @JvmStatic
    fun onAppExit() {
        modules.toList().forEach { it.onAppExit() }
    }
}
