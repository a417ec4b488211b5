/*
 * Shows a short drama's cover, name and a hint-or-tag label from a ReadDetailBookVo as an item in
 * a DzRecyclerView. bindData passes cover info to the cover component and the vo's hint and tags
 * to the nested DetailHintOrTagComp. A click records a click-source event and opens the play
 * detail page for the book, and becoming visible records an exposure event, both keyed on the vo's
 * SourceNode.
 */
package com.dz.business.detail.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.base.video_feed.VideoFeedMR
import com.dz.business.detail.data.ReadDetailBookVo
import com.dz.business.detail.databinding.DetailCompVideoDetailIntroBookBinding
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.imageloader.ImageLoader
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import kotlin.Pair
import cover.CoverInfo

/**
 *@Description 短剧信息组件
 *
 */
class VideoDetailIntroBookComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<DetailCompVideoDetailIntroBookBinding, ReadDetailBookVo>(
    context, attrs, defStyleAttr
) {

    override fun initView() {

    }

    override fun initData() {

    }

    override fun bindData(data: ReadDetailBookVo?) {
        super.bindData(data)
        // A null vo binds nothing, so the views keep whatever an earlier bind set.
        data?.let { vo ->
            mViewBinding.compCover.bindData(CoverInfo(vo.coverWap, ImageLoader.ImageShape.DEFAULT, vo.corner))
            mViewBinding.tvBookName.text = NullSafeUtil.nullToEmpty(vo.bookName)

            // The label gets the same SourceNode so its own hint click is tracked against this
            // item's source.
            mViewBinding.tvLabel.setSourceNode(vo.sourceNode)
            mViewBinding.tvLabel.bindData(Pair(vo.hint,vo.tags))

        }
    }

    override fun initListener() {
        mViewBinding.root.registerClickAction {
            // The click event is sent whenever a SourceNode exists, even if bookId is null, in
            // which case no page opens.
            mData?.sourceNode?.let {
                DzTrackEvents.get().hiveExposureEvent().withClickSource(it).track()
            }
            mData?.bookId?.let {
                VideoFeedMR.get().playDetail().apply {
                    bookId = it
                }.start()
            }
        }
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemHelper.createLayoutParams(this, recyclerView, itemView)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemHelper.findRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemHelper.findRecyclerCell(this)
    }

    override fun getNestRecyclerView(itemView: View): DzRecyclerView? {
        return RecyclerItemHelper.findNestRecyclerView(this, itemView)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemHelper.findItemPosition(this)
    }

    override fun nestExpose(exposeView: DzRecyclerView?) {
        RecyclerItemHelper.exposeNestRecyclerView(this, exposeView)
    }


    override fun onExpose(isExpose: Boolean) {
        // Only the change to visible is tracked, and RecyclerItemHelper.onExpose is not called
        // here, unlike in the sibling item components.
        if (isExpose) {
            mData?.sourceNode?.let {
                DzTrackEvents.get().hiveExposureEvent().withExposeSource(it).track()
            }
        }
    }

    override fun decideExposeView() {
        RecyclerItemHelper.decideExposeView(this)
    }
}
