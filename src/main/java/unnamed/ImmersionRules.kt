package unnamed

import com.dz.business.video.data.PageItem

/** Pages that never go immersive: ads, end and unlock cards, and episodes waiting to be unlocked. */
object ImmersionRules {
    fun isExcluded(pageItem: PageItem?): Boolean =
        pageItem == null || pageItem.type != PageItem.PageType.VIDEO || pageItem.data?.needShowOrder() == true
}
