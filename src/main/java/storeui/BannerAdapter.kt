package storeui

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.store.data.ColumnItem
import com.dz.foundation.imageloader.load
import com.dz.foundation.ui.view.banner.adapter.BannerAdapter as DzBannerAdapter

/**
 * 书城的 banner 与短剧大卡：每页一张图，点击由 DzBanner 的监听处理。
 */
class BannerAdapter(items: List<ColumnItem>?) : DzBannerAdapter<ColumnItem, BannerAdapter.ImageHolder>(items ?: emptyList()) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder = ImageHolder(
        ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.CENTER_CROP
            setBackgroundColor(0xFFE8D5B0.toInt())
        }
    )

    override fun onBindView(holder: ImageHolder, data: ColumnItem, position: Int, pageSize: Int) {
        holder.image.contentDescription = data.title
        holder.image.load(data.img ?: data.coverUrl)
    }

    class ImageHolder(val image: ImageView) : RecyclerView.ViewHolder(image)
}
