/*
 * Shows a paid-preview hint for a feed page: binding a page item fills in the title, the remaining
 * preview time and the unlock label, and a tap on the root layout posts the item for unlocking and
 * logs a click event. The remaining time is the preview length in seconds from the bound item
 * minus the current play position, which refreshData writes into that item before rebinding. The
 * recycler-related overrides all delegate to RecyclerItemHelper, and the show event is limited to
 * once per chapter.
 */
package com.dz.business.video.feed.ui.compnent

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.business.video.data.PageItem
import com.dz.business.video.data.TryPlayInfoVo
import com.dz.business.video.feed.databinding.VideoFeedCompPreviewPlayHintBinding
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.base.utils.ViewDebug as ViewDebugUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.video.detail.PlayDetailData as VideoDetailProvider

class PreviewPlayHintComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UIConstraintComponent<VideoFeedCompPreviewPlayHintBinding, PageItem>(
    context, attrs, defStyle
) {

    private var sourceNode: SourceNode? = null
    /**
     * Chapter id at the last show event; together with hasTrackedShow it lets trackShow fire once
     * per chapter.
     */
    private var lastChapterId: String? = null
    private var hasTrackedShow = false


    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(mViewBinding.llRootPreviewPlayHint) {
            unlock()
            trackClick()
        }
    }

    override fun initView() {
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemHelper.findRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemHelper.findRecyclerView(this)
    }

    override fun getNestRecyclerView(view: View?): DzRecyclerView? {
        return RecyclerItemHelper.findNestRecyclerView(this, view)
    }

    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView?,
        cellView: View?
    ): RecyclerView.LayoutParams? {
        return RecyclerItemHelper.createLayoutParams(this, parent, cellView)
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerItemHelper.onExpose(this, isExpose)
    }

    override fun decideExposeView() {
        RecyclerItemHelper.decideExposeView(this)
    }

    override fun nestExpose(nestRecyclerView: DzRecyclerView?) {
        RecyclerItemHelper.exposeNestRecyclerView(this, nestRecyclerView)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemHelper.findItemPosition(this)
    }

    override fun bindData(pageItem: PageItem?) {
        super.bindData(pageItem)
        // Only items that carry preview info update the views; otherwise the earlier texts stay as
        // they were.
        pageItem?.data?.tryPlayInfoVo?.let {
            setViewData(it)
        }
    }

    fun onPageSelected(pageItem: PageItem) {
        bindData(pageItem)
    }

    fun onPageUnSelected() {
    }

    fun isShowing(): Boolean {
        return visibility == VISIBLE
    }

    fun hide() {
        visibility = GONE
        Logger.log(TAG, "hide ${ViewDebugUtils.describe(this)}")
    }

    fun show() {
        visibility = VISIBLE
        Logger.log(TAG, "show ${ViewDebugUtils.describe(this)}")
    }

    fun setSourceNode(node: SourceNode?) {
        sourceNode = node
    }

    fun refreshData(currentPosition: Long) {
        // Stores the play position in the bound item, because remainingMillis reads the same item
        // during the rebind.
        mData?.data?.tryPlayInfoVo?.currentPosition = currentPosition
        bindData(mData)
    }

    private fun setViewData(vo: TryPlayInfoVo) {
        mViewBinding.tvTitle.text = "付费"
        // A null position counts as 0, so the full preview length is shown.
        mViewBinding.tvDes.text = "试看${formatDuration(remainingMillis(vo.currentPosition ?: 0))}"
        mViewBinding.tvAction.text = "解锁"
        // When the root still measures zero wide, a layout pass is requested so the new texts get
        // a size, and the log records its visibility to help trace the case.
        if (mViewBinding.llRootPreviewPlayHint.width == 0) {
            Logger.log(
                TAG,
                "width==0 重新绘制 visibility=${mViewBinding.llRootPreviewPlayHint.visibility} ${
                    ViewDebugUtils.describe(
                        this
                    )
                }"
            )
            mViewBinding.llRootPreviewPlayHint.requestLayout()
        }
    }

    /**
     * Any non-positive duration gives the end text. Otherwise whole seconds are split into
     * zero-padded minutes and seconds: for example, 75500 ms is 75 s and shows as 01:15. Minutes
     * are not capped at 59.
     */
    fun formatDuration(milliseconds: Long): String {
        if (milliseconds <= 0) {
            return "结束"
        }
        val seconds = milliseconds / 1000
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        return String.format("%02d:%02d", minutes, remainingSeconds)
    }

    /**
     * The preview length comes from the bound item, not the argument, so the result is 0 when no
     * data is bound. Example: 90 s and a position of 30000 give 60000. A position past the end
     * gives a negative value, which formatDuration shows as ended.
     */
    fun remainingMillis(currentMillis: Long): Long {
        val totalMillis = (mData?.data?.tryPlayInfoVo?.seconds ?: 0).toLong() * 1000
        return if (totalMillis < 0 || currentMillis < 0) {
            0L
        } else {
            totalMillis - currentMillis
        }
    }

    fun unlock() {
        mData?.data?.let {
            // Only items whose code is 5 are posted through the detail provider's loadInfo. For
            // any other code, a tap only records the click event.
            if (it.code == 5) {
                VideoDetailProvider.PROVIDER.get().loadInfo.post(it)
            }
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        Logger.log(
            TAG,
            "changedView=${ViewDebugUtils.describe(this)} visibility=$visibility ${
                ViewDebugUtils.describe(
                    this
                )
            }"
        )
    }

    fun trackClick() {
        DzTrackEvents.get().componentClickEvent().setName("付费试看组件").track()
    }

    fun trackShow() {
        // The first call always tracks. Later calls track again only when the bound chapter id
        // differs from the one last tracked, including a change to or from null.
        if (!hasTrackedShow || lastChapterId != mData?.data?.chapterInfo?.chapterId) {
            hasTrackedShow = true
            DzTrackEvents.get().componentShowEvent().setName("付费试看组件").track()
            lastChapterId = mData?.data?.chapterInfo?.chapterId
        }
    }

    companion object {
        private const val TAG = "PreviewPlayHintComp"
    }
}
