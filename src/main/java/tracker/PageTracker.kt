/*
 * A map in memory from each page's uiId to its simple class name: register adds or overwrites,
 * unregister removes, and isAlive and log only read it.
 */
package tracker

import android.app.Activity
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.base.utils.UiIdProvider

/**
 * Keeps the pages (activities, fragments, dialogs) that are alive, by their uiId.
 */
object PageTracker {
    /**
     * Insertion-ordered; registering the same uiId again keeps its first position and only
     * replaces the name.
     */
    private val pages = LinkedHashMap<String, String>()

    fun register(page: Any) {
        pages[UiIdProvider.ActivityIdResolver.uiIdOf(page)] = page.javaClass.simpleName
    }

    fun unregister(page: Any) {
        pages.remove(UiIdProvider.ActivityIdResolver.uiIdOf(page))
    }

    fun bindActivity(activity: Activity?) {
        activity?.let { register(it) }
    }

    fun isAlive(uiId: String) = pages.containsKey(uiId)

    fun log(uiId: String) {
        Logger.d("PageTracker", "$uiId alive=${isAlive(uiId)} pages=${pages.size}")
    }
}
