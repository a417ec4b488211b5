package tracker

import com.dz.foundation.base.utils.Logger
import com.dz.foundation.base.utils.UiIdProvider

/**
 * The pages (by ui id) that the UI layer has reported and not yet unregistered, logged as they
 * change.
 */
object PageTracker {
    private val pages = LinkedHashSet<String>()

    @Synchronized
    fun log(id: String) {
        pages.add(id)
        Logger.d("PageTracker", "$id pages=${pages.size}")
    }

    @Synchronized
    fun unregister(page: Any) {
        val id = UiIdProvider.ActivityIdResolver.uiIdOf(page)
        pages.remove(id)
        Logger.d("PageTracker", "unregister $id pages=${pages.size}")
    }
}
