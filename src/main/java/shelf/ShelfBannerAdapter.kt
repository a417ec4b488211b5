/*
 * Adapts a list of shelf banners to a banner pager, where each page is a full-size
 * ShelfBannerItemComp held by BannerHolder and filled with its Banner on bind.
 */
package shelf

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.shelf.data.Banner
import com.dz.business.shelf.ui.component.ShelfBannerItemComp
import com.dz.foundation.ui.view.banner.adapter.BannerAdapter

class ShelfBannerAdapter(
    bannerList: List<Banner>
) : BannerAdapter<Banner, ShelfBannerAdapter.BannerHolder>(bannerList) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerHolder {
        val context = parent.context
        val viewItem = ShelfBannerItemComp(context).apply {
            // Match parent on both axes so each item fills the whole banner page.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        return BannerHolder(viewItem)
    }

    override fun onBindView(
        holder: BannerHolder,
        data: Banner,
        position: Int,
        pageSize: Int
    ) {
        // The item component fills itself from the Banner for this page.
        holder.viewItem.bindData(data)
    }

    /**
     * Keeps a typed reference to the item component so binding needs no cast.
     */
    class BannerHolder(val viewItem: ShelfBannerItemComp) : RecyclerView.ViewHolder(viewItem)
}
