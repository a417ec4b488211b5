/*
 * Renders the secondary player's episode-selector entry. Binding a PageItem writes the total
 * episode count into the catalog label, and a tap on the bottom action area hands the item's data
 * to the play-detail preload dispatcher and then records a tracking element. The recycler-related
 * overrides all forward to RecyclerItemHelper with this view, so list exposure and layout logic
 * live there. show and hide only switch the whole view between VISIBLE and GONE.
 */
package com.dz.business.video.feed.detail.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.track.impl.trackElement
import app.video.detail.PlayDetailData as VideoDetail
import com.dz.business.video.data.PageItem
import com.dz.business.video.feed.databinding.VideoFeedVideoChapterSelectorComp2Binding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import listener.ActionListenable
import listener.ActionListener

/**
 * 二级播放器选集入口
 */
class VideoChapterSelectorComp2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<VideoFeedVideoChapterSelectorComp2Binding, PageItem>(
    context, attrs, defStyleAttr
), ActionListenable<VideoChapterSelectorComp2.ActionCallback> {

    /**
     * Api
     */
    interface ActionCallback : ActionListener

    /**
     * 数据赋值
     */
    private fun setViewData(item: PageItem?) {
        // Nothing is written when the item or its data is null, so the label keeps its previous
        // text. A null count shows as 0, and a count of 80 gives 选集 · 全80集 · 天天看爽剧.
        item?.data?.apply {
            mViewBinding.tvCatalog.text =
                "选集 · 全${totalChapterNum ?: 0}集 · 天天看爽剧"
        }
    }

    fun selectChapter() {
        // Reads the data stored by bindData, so a tap before any binding, or with null data,
        // dispatches nothing.
        mData?.data?.let {
            VideoDetail.get().preloadInfo.dispatch(it)
        }
    }

    /**
     * 业务变量
     */
    override var mActionListener: ActionCallback? = null

    override fun decideExposeView() {
        RecyclerItemHelper.decideExposeView(this)
    }

    override fun getNestRecyclerView(view: View?): DzRecyclerView? {
        return RecyclerItemHelper.findNestRecyclerView(this, view)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemHelper.findRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemHelper.findRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemHelper.findItemPosition(this)
    }

    fun hide() {
        visibility = GONE
    }

    override fun initData() {}

    override fun initListener() {
        mViewBinding.clBottomAction.registerClickAction {
            // The selection is dispatched before the clicked view is tagged for tracking;
            // mActionListener is not called from this click.
            selectChapter()
            it.trackElement("二级播放器选集按钮")
        }
    }

    override fun initView() {}

    override fun nestExpose(view: DzRecyclerView?) {
        RecyclerItemHelper.exposeNestRecyclerView(this, view)
    }

    override fun onCreateRecyclerViewItem(
        view: DzRecyclerView?, itemView: View?
    ): RecyclerView.LayoutParams? {
        return RecyclerItemHelper.createLayoutParams(this, view, itemView)
    }

    override fun onExpose(exposed: Boolean) {
        RecyclerItemHelper.onExpose(this, exposed)
    }

    fun show() {
        visibility = VISIBLE
    }

    override fun bindData(data: PageItem?) {
        // super.bindData runs first so that mData already holds this item when selectChapter reads
        // it later.
        super.bindData(data)
        setViewData(data)
    }
}
