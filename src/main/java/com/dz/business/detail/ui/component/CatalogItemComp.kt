/*
 * Draws one episode of the episode list and routes a tap by the item's scene. Home opens the play
 * page at that episode, Detail posts the whole item on catalogEvent, and any other scene posts
 * only the chapter id on chapterIdEvent. All three paths then post dismissEvent, which the detail
 * dialog observes to close itself.
 */
package com.dz.business.detail.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.video_feed.VideoFeedMR
import com.dz.business.base.video_feed.data.CatalogChapterInfo
import com.dz.business.detail.R
import com.dz.business.detail.databinding.DetailCompCatalogItemBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import event.VideoFeedEvents
import scene.CatalogScene

/**
 * 选集页的一集：集数，正在播放的一集高亮。从首页打开时点击进入播放页，
 * 否则让播放页切到这一集并关闭详情弹窗。
 */
class CatalogItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<DetailCompCatalogItemBinding, CatalogChapterInfo>(context, attrs, defStyleAttr) {

    override fun initData() {}

    override fun initView() {}

    override fun initListener() {
        registerClickAction(this) {
            // A tap on an unbound item, or on one without a chapter id, does nothing, not even the
            // dismiss.
            val item = mData ?: return@registerClickAction
            val chapterId = item.chapterId ?: return@registerClickAction
            if (item.scene == CatalogScene.Home) {
                VideoFeedMR.get().playDetail().apply {
                    bookId = item.bookId
                    this.chapterId = chapterId
                }.start()
            } else if (item.scene == CatalogScene.Detail) {
                // the play page's own episode list: the page plays the episode picked
                VideoFeedEvents.get().catalogEvent().post(item)
            } else {
                VideoFeedEvents.get().chapterIdEvent().post(chapterId)
            }
            VideoFeedEvents.get().dismissEvent().post(null)
        }
    }

    override fun bindData(data: CatalogChapterInfo?) {
        super.bindData(data)
        data ?: return
        // index is zero-based, so index 0 shows 1. Without an index the chapter name is shown, or
        // an empty text when that is null too.
        mViewBinding.tvChapter.text = data.index?.let { (it + 1).toString() } ?: data.chapterName.orEmpty()
        mViewBinding.tvChapter.setTextColor(
            getColor(if (data.isCurrentSelected) R.color.common_FFFF6600 else R.color.common_FF222222)
        )
    }
}
