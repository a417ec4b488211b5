/*
 * Renders one favourited drama in a shelf grid and sends taps either to selection toggling or to
 * opening the play detail page. onBindRecyclerViewItem stores the position, builds a tracking
 * SourceNode and fills the cover, name, selection badge and progress text through setViewData. The
 * click handler reads the shared ShelfMainVM.isEditMode flag. In edit mode it flips the item's
 * isSelected and redraws the badge; otherwise it debounces, tracks a click with the stored
 * SourceNode and starts the play detail intent. A long press outside edit mode, while no refresh
 * is running, posts an EditBookMode event, and onExpose reports exposure with the same SourceNode.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import app.track.impl.applyTrackProperties
import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.business.base.video_feed.VideoFeedMR
import com.dz.business.shelf.R
import com.dz.business.shelf.data.VideoShelfBookInfo
import com.dz.business.shelf.databinding.ShelfCollectItemCompBinding
import com.dz.business.shelf.utils.ShelfRefreshView
import com.dz.business.shelf.vm.ShelfMainVM
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.base.utils.dp
import com.dz.foundation.imageloader.loadImage
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import listener.ActionListenable
import event.BookshelfManagerHolder

/**
 * 书架收藏剧的网格条目：点击进入播放详情，长按进入编辑状态
 */
class VideoShelfItemGridComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ShelfCollectItemCompBinding, VideoShelfBookInfo>(
    context,
    attrs, defStyleAttr
),
    ActionListenable<ShelfRefreshView> {

    /**
     * lastClickTime lives in the companion, so the one-second guard is shared by every grid item:
     * tapping item A and then item B within a second opens only A. Starting at -1 lets the first
     * tap through.
     */
    companion object {
        // 上次点击进入详情的时间，用于防止重复点击
        var lastClickTime: Long = -1
    }

    /**
     * Row index from the latest bind, written into the SourceNode as contentPos.
     */
    private var position = 0
    private var sourceNode: SourceNode? = null
    /**
     * Backing field for mActionListener; when null, stopRefresh is skipped and the long press
     * counts as not refreshing.
     */
    private var actionListener: ShelfRefreshView? = null

    override var mActionListener: ShelfRefreshView?
        get() = actionListener
        set(value) {
            actionListener = value
        }

    override fun initData() {

    }

    override fun initListener() {
        //点击跳转
        mViewBinding.clRoot.apply {
            registerClickAction(this, 200) {
                val bookInfoData = mData
                if (bookInfoData != null) {
                    if (ShelfMainVM.isEditMode) {
                        bookInfoData.isSelected = !bookInfoData.isSelected
                        setSelectBook(bookInfoData.isSelected)
                        actionListener?.stopRefresh()
                    } else {
                        val curTime = SystemClock.elapsedRealtime()
                        // Example: the last open was at 5000 ms and a tap comes at 5600 ms, so 600
                        // < 1000 and the tap is ignored; a tap at 6200 ms opens the page and
                        // resets the time.
                        if (curTime - lastClickTime < 1000) return@registerClickAction
                        lastClickTime = curTime
                        // The click is tracked only after a bind with data has built sourceNode.
                        sourceNode?.let {
                            DzTrackEvents.get().hiveExposureEvent()
                                .withClickSource(it)
                                .track()
                        }
                        val intent = VideoFeedMR.get().playDetail()
                        intent.bookId = mData?.bookId
                        intent.start()

                        //点击埋点
                        it.applyTrackProperties(
                            elementContent = "剧封",
                            title = "收藏",
                            bookId = bookInfoData.bookId
                        )
                    }
                }

            }
            setOnLongClickListener {
                // The != true check treats a missing listener the same as one that is not
                // refreshing.
                if (!ShelfMainVM.isEditMode && actionListener?.isRefreshing() != true) {
                    it?.applyTrackProperties(
                        elementContent = "进入编辑状态",
                        title = "收藏"
                    )
                    //长按 进入编辑模式
                    BookshelfManagerHolder.get().editBookMode().post(
                        EditBookMode(
                            true,
                            mData?.bookId
                        )
                    )
                    // Both branches return true, which consumes the long press so it is not also
                    // delivered as a click.
                    return@setOnLongClickListener true
                }
                return@setOnLongClickListener true
            }
        }
    }

    override fun initView() {

    }

    override fun onBindRecyclerViewItem(data: VideoShelfBookInfo?, position: Int) {
        super.onBindRecyclerViewItem(data, position)
        this.position = position
        // With null data, neither sourceNode nor the views change, so they keep the values from
        // the previous bind.
        if (data != null) {
            // A new SourceNode is built on each bind so its content id, name and position match
            // the recycled view's current item; a null id or name becomes an empty string.
            val sourceNode = SourceNode().apply {
                setOrigin("sj")
                setChannelId("sjzj")
                setChannelName("书架追剧")
                setContentId(data.bookId ?: "")
                setContentName(data.bookName ?: "")
                setContentPos(this@VideoShelfItemGridComp.position.toString())
                setContentType("play_detail")
            }
            this.sourceNode = sourceNode
            setViewData(data)
        }
    }

    //曝光相关
    override fun onExpose(exposed: Boolean) {
        if (exposed) {
            Logger.log("hive曝光", "我的收藏页面：${mData?.bookName}")
            // Exposure reuses the SourceNode from the latest bind and is skipped until one exists.
            sourceNode?.let {
                DzTrackEvents.get().hiveExposureEvent()
                    .setReportEnabled(false)
                    .withExposeSource(it)
                    .track()
            }
        }
    }

    //设置选中
    private fun setSelectBook(select: Boolean) {
        // Only the badge drawable changes here; its visibility is set in setViewData.
        if (select) mViewBinding.ivSelect.setImageResource(R.drawable.shelf_ic_book_selected) else mViewBinding.ivSelect.setImageResource(
            R.drawable.shelf_ic_book_unselected
        )
    }

    //设置浏览进度,封面,书名
    private fun setViewData(videoShelfBookInfo: VideoShelfBookInfo?) {
        videoShelfBookInfo?.let { bookInfoData ->

            //书封面
            mViewBinding.ivBook.loadImage(
                mediaUrl = bookInfoData.coverWap,
                defaultPlaceHolder = R.drawable.dz_default_book_shelf,
                errorPlaceHolder = R.drawable.dz_default_book_shelf,
                roundedRadius = 4.dp
            )

            //书名称
            mViewBinding.tvName.text = bookInfoData.bookName

            //编辑模式选中
            if (ShelfMainVM.isEditMode) {
                // Badge and shadow visibility is reset on every bind, so a recycled view follows
                // the current edit mode instead of the previous item's state.
                mViewBinding.ivSelect.visibility = View.VISIBLE
                mViewBinding.ivShadow.visibility = View.VISIBLE
                setSelectBook(bookInfoData.isSelected)

            } else {
                mViewBinding.ivSelect.visibility = View.GONE
                mViewBinding.ivShadow.visibility = View.GONE
            }

            //阅读进度显示，为空时隐藏
            videoShelfBookInfo.progressDes.let { progress ->
                if (progress.isEmpty()) {
                    mViewBinding.tvReadRecord.visibility = GONE
                } else {
                    mViewBinding.tvReadRecord.visibility = VISIBLE
                    mViewBinding.tvReadRecord.text = progress
                }
            }
        }
    }
}
