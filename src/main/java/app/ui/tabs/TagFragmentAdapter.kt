/*
 * Feeds ViewPager2 with fragments keyed by tag values, keeping a parallel list of generated item
 * ids so pages can be added or removed. Subclasses supply newFragment; createFragment stamps the
 * tag on it, and getFragment later finds the live fragment by matching that tag among the
 * manager's fragments. Ids come from one synchronized counter shared by all instances.
 */
package app.ui.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dz.business.base.ui.BaseFragment
import java.io.Serializable
import java.util.ArrayList

abstract class TagFragmentAdapter<T : Serializable>(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    fragmentTagList: List<T>,
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    private var fragmentManager: FragmentManager? = null
    /**
     * tags and itemIds stay index-aligned; every add or remove changes both lists at the same
     * index.
     */
    private val tags: MutableList<T> = ArrayList()
    private val itemIds: MutableList<Long> = ArrayList()

    constructor(activity: FragmentActivity, fragmentTagList: List<T>) : this(
        activity.supportFragmentManager,
        activity.lifecycle,
        fragmentTagList
    ) {
    }

    constructor(fragment: Fragment, fragmentTagList: List<T>) : this(
        fragment.childFragmentManager,
        fragment.lifecycle,
        fragmentTagList
    ) {
    }

    init {
        // Kept so getFragment can search the fragments this manager currently holds.
        this.fragmentManager = fragmentManager
        addTags(fragmentTagList)
    }

    fun getFragment(position: Int): BaseFragment<*, *>? {
        val tag = tags.getOrNull(position)
        if (tag == null) return null
        val fragmentManager = fragmentManager ?: return null
        val fragments: List<Fragment>? = fragmentManager.fragments
        if (fragments == null) return null
        for (fragment in fragments) {
            if (fragment is BaseFragment<*, *>) {
                if (fragment.getFragmentTag() == tag) {
                    return fragment
                }
            }
        }
        return null
    }

    fun addTags(newFragmentTagList: List<T>) {
        for (newFragmentTag in newFragmentTagList) {
            tags.add(newFragmentTag)
            // addTags sends no change notification, so callers adding tags after construction must
            // notify the adapter themselves.
            itemIds.add(generateId())
        }
    }

    fun removeAt(index: Int): T? {
        // Out-of-range indices return null and change nothing.
        if (index >= 0 && index < tags.size) {
            val removedTag = tags.removeAt(index)
            itemIds.removeAt(index)
            notifyItemRemoved(index)
            return removedTag
        }
        return null
    }

    fun remove(fragmentTag: T): Boolean {
        val index: Int = tags.indexOf(fragmentTag)
        if (index == -1) {
            return false
        }
        removeAt(index)
        return true
    }

    /**
     * Returning false for removed ids lets FragmentStateAdapter discard the fragments of deleted
     * pages.
     */
    override fun containsItem(itemId: Long): Boolean {
        return itemIds.contains(itemId)
    }

    override fun createFragment(position: Int): Fragment {
        val tag: T = tags[position]
        val fragment = newFragment(tag)
        if (fragment == null) {
            // A null from the subclass yields an empty Fragment with no tag, which getFragment can
            // never find.
            return Fragment()
        } else {
            fragment.setFragmentTag(tag)
        }
        return fragment
    }

    abstract fun newFragment(tag: T): BaseFragment<*, *>?

    override fun getItemCount(): Int {
        return tags.size
    }

    /**
     * Ids stay attached to tags: removing index 0 from ids [0, 1, 2] maps position 0 to id 1,
     * keeping that fragment.
     */
    override fun getItemId(position: Int): Long {
        return itemIds.get(position)
    }

    fun add(fragmentTag: T) {
        tags.add(fragmentTag)
        itemIds.add(generateId())
        notifyItemInserted(tags.size - 1)
    }

    companion object {
        /**
         * Starts at 0 and grows by one for each tag added through any instance.
         */
        private var sNextId: Long = 0

        @Synchronized
        private fun generateId(): Long {
            return sNextId++
        }
    }
}
