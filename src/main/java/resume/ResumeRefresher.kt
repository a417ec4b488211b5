package resume

import service.IService
import servicemanager.ServiceManager

/** Refreshes what a page shows when it comes back to the front; null while no module provides it. */
interface ResumeRefresher : IService {

    fun refresh()

    companion object {
        fun instance(): ResumeRefresher? = ServiceManager.get(ResumeRefresher::class.java)
    }
}
