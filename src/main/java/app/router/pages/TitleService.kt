/*
 * Service exposing a title. get() casts the ServiceManager lookup to a non-null type, so it throws
 * if none is registered.
 */
package app.router.pages

import service.IService as ModuleService
import servicemanager.ServiceManager

interface TitleService : ModuleService {

    val title: String

    companion object {
        fun get(): TitleService = ServiceManager.get(TitleService::class.java) as TitleService
    }
}
