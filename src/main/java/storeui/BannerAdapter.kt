/*
 * Binds store column items into banner pages; each page is a FrameLayout with a tan background,
 * holding a center-cropped image under a centered title. The image comes from img, or from
 * coverUrl when img is null or empty, and the title text shows only when neither gives a url.
 */
package storeui

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.store.data.ColumnItem
import com.dz.foundation.imageloader.load
import com.dz.foundation.ui.view.banner.adapter.BannerAdapter as DzBannerAdapter

/**
 * 书城的 banner 与短剧大卡：每页一张图（没有图时以标题为占位），点击由 DzBanner 的监听处理。
 */
class BannerAdapter(items: List<ColumnItem>?) : DzBannerAdapter<ColumnItem, BannerAdapter.ImageHolder>(items ?: emptyList()) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder = ImageHolder(
        FrameLayout(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Drawn behind the image, so it is what the page area shows wherever no picture covers
            // it.
            setBackgroundColor(0xFFE8D5B0.toInt())
        }
    )

    override fun onBindView(holder: ImageHolder, data: ColumnItem, position: Int, pageSize: Int) {
        // Example: img "" with coverUrl "a.jpg" loads a.jpg; img null with coverUrl null gives
        // null, so the title text below is shown.
        val img = data.img?.takeIf { it.isNotEmpty() } ?: data.coverUrl
        holder.image.contentDescription = data.title
        holder.image.load(img)
        // Holders are reused, so a null here clears a title left from an earlier item that had no
        // image.
        holder.title.text = if (img.isNullOrEmpty()) data.title else null
    }

    class ImageHolder(root: FrameLayout) : RecyclerView.ViewHolder(root) {
        val image = ImageView(root.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        val title = TextView(root.context).apply { textSize = 20f; setTextColor(0xFF5A3E14.toInt()) }

        init {
            // The image is added before the title, so the title draws on top of it.
            root.addView(image, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            root.addView(title, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
    }
}
