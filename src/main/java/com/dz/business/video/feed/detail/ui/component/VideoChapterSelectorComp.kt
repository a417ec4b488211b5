/*
 * Shows the episode selector bar under a feed item and opens the chapter list when tapped.
 * bindData hides the parent container for AD and END page types and fills the catalog label with
 * the total episode count, which defaults to 0. A tap dispatches the item's data to loadInfo and
 * records an element click.
 */
package com.dz.business.video.feed.detail.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import app.track.impl.trackElement
import app.video.detail.PlayDetailData as VideoDetailProvider
import com.dz.business.video.data.PageItem
import com.dz.business.video.feed.databinding.VideoFeedVideoChapterSelectorCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import listener.ActionListenable
import listener.ActionListener

class VideoChapterSelectorComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<VideoFeedVideoChapterSelectorCompBinding, PageItem>(context, attrs, defStyleAttr),
    ActionListenable<VideoChapterSelectorComp.Action> {


    interface Action : ActionListener

    private var actionListener: Action? = null

    override var mActionListener: Action?
        get() = actionListener
        set(action) {
            actionListener = action
        }

    override fun bindData(data: PageItem?) {
        super.bindData(data)
        setViewData(data)
    }

    override fun initData() {}

    override fun initView() {}

    private fun setViewData(data: PageItem?) {
        (parent as? ViewGroup)?.visibility = if (data?.type == PageItem.PageType.AD || data?.type == PageItem.PageType.END) {
            GONE
        } else {
            VISIBLE
        }
        // When the item has no data the label keeps its previous text.
        data?.data?.also {
            mViewBinding.tvCatalog.text = "选集 · 全${it.totalChapterNum ?: 0}集 · 天天看爽剧"
        }
    }

    override fun initListener() {
        registerClickAction(mViewBinding.clBottomAction) {
            openChapterSelector()
            it.trackElement("二级播放器选集按钮")
        }
    }

    fun openChapterSelector() {
        (mData?.data)?.also {
            VideoDetailProvider.get().loadInfo.dispatch(it)
        }
    }

    fun show() {
        visibility = VISIBLE
    }

    fun hide() {
        visibility = GONE
    }
}
