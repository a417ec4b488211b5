package app.service

import servicemanager.ServiceManager

/**
 * The module APIs, as ServiceManager holds their implementations.
 */
object ApiRegistry {
    fun <T> get(api: Class<T>): T =
        ServiceManager.get(api) ?: throw IllegalStateException("no implementation of ${api.name}")
}
