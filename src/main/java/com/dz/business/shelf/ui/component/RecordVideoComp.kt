/*
 * Renders one entry of a video watch-history list on the shelf and handles its taps, long presses
 * and exposure. Recycler plumbing is handed to RecyclerItemHelper, while bindData switches the row
 * between a normal layout with a collect button and an edit layout with a selector, based on
 * EditModeHolder. A long press posts an EditBookMode event to start editing, after which taps
 * toggle the record's isSelected flag instead of opening the play-detail page. Exposure and
 * opening both report through reportRecordTrack, which uses the position saved by
 * onBindRecyclerViewItem.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import shelf.ShelfEvents
import bookshelf.EditModeHolder
import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.business.base.utils.AppConfig
import com.dz.business.base.video_feed.VideoFeedMR
import com.dz.business.shelf.R
import com.dz.business.shelf.data.VideoUserReadRecordVo
import com.dz.business.shelf.databinding.ShelfCompRecordVideoBinding
import com.dz.business.shelf.utils.ShelfController as ShelfActionListener
import com.dz.business.shelf.utils.ShelfThemeDelegate
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.findSourceNode
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.imageloader.loadRoundImg
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import listener.ActionListenable

class RecordVideoComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ShelfCompRecordVideoBinding, VideoUserReadRecordVo>(
    context,
    attrs,
    defStyleAttr
), ActionListenable<ShelfActionListener> {

    /**
     * Adapter position of the bound item, saved on each bind and sent as contentPos in tracking;
     * it stays 0 until the first bind.
     */
    private var position = 0

    override var mActionListener: ShelfActionListener? = null

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemHelper.findRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemHelper.findRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemHelper.findItemPosition(this)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerItemHelper.findNestRecyclerView(this, view)
    }

    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        RecyclerItemHelper.exposeNestRecyclerView(this, nestRecyclerView)
    }

    override fun initData() {}

    override fun onCreateRecyclerViewItem(
        dzRecyclerView: DzRecyclerView, view: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemHelper.createLayoutParams(this, dzRecyclerView, view)
    }

    override fun decideExposeView() {
        RecyclerItemHelper.decideExposeView(this)
    }

    /**
     * Only becoming exposed reports, with type 1; leaving the screen sends nothing.
     */
    override fun onExpose(exposed: Boolean) {
        if (exposed) {
            reportRecordTrack(1)
        }
    }

    /**
     * Each themed resource is applied only when its provider returns non-null; otherwise the
     * layout's own background and text color remain.
     */
    override fun initView() {
        AppConfig.getSelectorBgRes()
            ?.let { mViewBinding.ivSelector.background = getDrawable(it) }
        ShelfThemeDelegate.getBackgroundDrawable()?.let {
            mViewBinding.tvContinueRead.background = it
        }
        ShelfThemeDelegate.getTextColorStateList()?.let {
            mViewBinding.tvContinueRead.setTextColor(it)
        }
    }

    override fun initListener() {
        // With no bound data a tap does nothing. In edit mode the selection is toggled on the data
        // object itself, so it survives rebinding, and the selector icon is synced. Outside edit
        // mode the play-detail page opens.
        registerClickAction(this) {
            mData?.let { data ->
                if (EditModeHolder.isEditing()) {
                    data.isSelected = !data.isSelected
                    setSelectBook(data.isSelected)
                    mActionListener?.stopRefresh()
                } else {
                    openBookDetail()
                }
            }
        }
        // Hands the bookId to the listener's selectBook; a null bookId or a missing listener makes
        // the tap a no-op.
        registerClickAction(mViewBinding.tvContinueRead) {
            mData?.bookId?.let {
                mActionListener?.selectBook(it)
            }
        }
        // Starts edit mode only when not already editing and no refresh is running; a null
        // listener counts as not refreshing because the check compares against true.
        setOnLongClickListener { view ->
            if (!EditModeHolder.isEditing() && mActionListener?.isRefreshing() != true) {
                ShelfEvents.get().editBookMode().post(
                    EditBookMode(
                        true,
                        mData?.bookId
                    )
                )
            }
            // Returning true consumes the long press, so Android does not also deliver the
            // ordinary click that would open the detail page or toggle selection.
            return@setOnLongClickListener true
        }
    }

    override fun bindData(data: VideoUserReadRecordVo?) {
        super.bindData(data)
        data?.let {
            // Edit mode swaps the collect button for the selector, and the two views are always
            // given opposite visibilities.
            if (EditModeHolder.isEditing()) {
                mViewBinding.tvContinueRead.visibility = View.GONE
                mViewBinding.ivSelector.visibility = View.VISIBLE
            } else {
                mViewBinding.tvContinueRead.visibility = View.VISIBLE
                mViewBinding.ivSelector.visibility = View.GONE
            }
            val ivBook = mViewBinding.ivBook
            ivBook.loadRoundImg(
                it.coverWap,
                DimenUtils.dp2px(4),
                R.drawable.dz_default_book_shelf,
                R.drawable.dz_default_book_shelf
            )
            mViewBinding.tvBookName.text = it.bookName
            mViewBinding.tvBookChapter.text = it.whichChapter
            mViewBinding.ivSelector.isSelected = it.isSelected
            // An onTheShelf of 1 marks the video as collected and disables the button with the
            // collected label; null or any other value keeps it enabled with the collect label.
            val isCollected = it.onTheShelf?.toInt() == 1
            if (isCollected) {
                mViewBinding.tvContinueRead.text = "已收藏"
                mViewBinding.tvContinueRead.isEnabled = false
            } else {
                mViewBinding.tvContinueRead.text = "收藏"
                mViewBinding.tvContinueRead.isEnabled = true
            }
        }
    }

    override fun onBindRecyclerViewItem(data: VideoUserReadRecordVo?, position: Int) {
        // Position is stored before delegating, so it is already current while the superclass
        // binds the data.
        this.position = position
        super.onBindRecyclerViewItem(data, position)
    }

    private fun setSelectBook(isSelectBook: Boolean) {
        mViewBinding.ivSelector.isSelected = isSelectBook
    }

    // exposureType: 1 when the item is exposed, 2 when it is opened
    private fun reportRecordTrack(exposureType: Int) {
        // Falls back to a fixed origin when no ancestor source node exists and to empty strings
        // for a null id or name. Type 2 is attached as click source and any other value as expose
        // source.
        mData?.let {
            val sourceNode = SourceNode()
            sourceNode.origin = findSourceNode()?.origin ?: "grzx"
            sourceNode.channelName = "阅读记录"
            sourceNode.channelId = "read_record"
            sourceNode.contentId = it.bookId.orEmpty()
            sourceNode.contentName = it.bookName.orEmpty()
            sourceNode.contentPos = position.toString()
            sourceNode.contentType = "play_detail"
            DzTrackEvents.get().hiveExposureEvent().setReportEnabled(false).apply {
                if (exposureType == 2) {
                    withClickSource(sourceNode)
                } else {
                    withExposeSource(sourceNode)
                }
            }.track()
        }
    }

    private fun openBookDetail() {
        mData?.let {
            // The click is tracked before the play-detail route starts with this record's bookId.
            reportRecordTrack(2)
            val intent = VideoFeedMR.get().playDetail()
            intent.bookId = it.bookId
            intent.start()
        }
    }
}
