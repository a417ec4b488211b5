/*
 * Renders one reading-history row on the shelf: cover, title, progress, an optional corner tag and
 * a free-chapter hint. It shows either a continue-reading button or a selection checkbox,
 * depending on the shared EditModeHolder edit state. In edit mode a tap flips the bound item's
 * isSelected flag. Otherwise a tap reports a click event and opens the reader, first checking the
 * local database for a saved chapter. A long press outside edit mode posts an event to enter edit
 * mode for this book, unless the listener reports a refresh. The adapter position saved on each
 * bind is reused as the tracking position, and the first exposure reports an expose event.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import shelf.ShelfEvents
import bookshelf.EditModeHolder
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.business.base.utils.AppConfig
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.base.utils.NullSafeUtil.toIntOrZero
import com.dz.business.repository.bean.CornerTipBean
import com.dz.business.shelf.R
import com.dz.business.shelf.data.UserReadRecordVo
import com.dz.business.shelf.databinding.ShelfReadRecordItemCompBinding
import com.dz.business.shelf.utils.ShelfController as ShelfActionListener
import android.graphics.drawable.GradientDrawable
import com.dz.business.shelf.utils.ShelfThemeDelegate
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.findSourceNode
import com.dz.foundation.base.utils.dp
import com.dz.foundation.imageloader.loadRoundImg
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import database.DBHelper
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 阅读记录列表项
 */
class ReadRecordItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UIConstraintComponent<ShelfReadRecordItemCompBinding, UserReadRecordVo>(context, attrs, defStyle),
    listener.ActionListenable<ShelfActionListener> {

    /**
     * Host callback: it stops refreshing after a selection toggle and blocks long-press edit entry
     * while refreshing; when null, neither check has any effect.
     */
    override var mActionListener: ShelfActionListener? = null

    /**
     * 位置坐标
     */
    private var position = 0

    override fun initData() {}

    override fun initListener() {
        registerClickAction {
            // Taps that arrive before any data is bound are ignored.
            val vo = mData ?: return@registerClickAction
            
            // 按下存书模式
            if (EditModeHolder.isEditing()) {
                val isSelected = vo.isSelected
                // The flag is flipped on the bound object itself, so a later rebind shows the same
                // selection; only the selector view is redrawn here.
                vo.isSelected = !isSelected
                setSelectBook(vo.isSelected)
                mActionListener?.stopRefresh()
            } else {
                // 继续阅读
                continueReading()
            }
        }
        setOnLongClickListener {
            if (!EditModeHolder.isEditing()) {
                // 如果是刷新中禁止删除
                if (mActionListener?.isRefreshing() == true) {
                    // Returning true consumes the long press even when entry is blocked, so it
                    // does not fall through to a tap.
                    return@setOnLongClickListener true
                }
                // 不是编辑状态，进入存书编辑状态
                ShelfEvents.get().editBookMode()
                    .post(EditBookMode(true, mData?.bookId))
            }
            // The long press is also consumed in edit mode, where it does nothing.
            true
        }
    }

    override fun initView() {
        // 设置选中
        AppConfig.getSelectorBgRes()?.let { drawable ->
            mViewBinding.ivSelector.background = getDrawable(drawable.toInt())
        }
        // 设置继续阅读
        ShelfThemeDelegate.apply {
            getSelectorDrawable()?.let {
                mViewBinding.tvContinueRead.background = it
            }
            getStrokeColorRes()?.let {
                mViewBinding.tvContinueRead.setTextColor(it)
            }
        }
    }

    override fun bindData(data: UserReadRecordVo?) {
        super.bindData(data)
        // super.bindData stores the item as mData before the views read it, so later clicks and
        // tracking see the same item.
        updateViews(data)
    }

    /**
     * 绑定数据
     * @param vo 数据
     */
    fun updateViews(vo: UserReadRecordVo?) {
        // A null item leaves whatever the reused row showed before.
        vo ?: return

        // 是否在存书编辑模式中
        if (EditModeHolder.isEditing()) {
            mViewBinding.tvContinueRead.visibility = GONE
            mViewBinding.ivSelector.visibility = VISIBLE
        } else {
            mViewBinding.tvContinueRead.visibility = VISIBLE
            mViewBinding.ivSelector.visibility = GONE
        }
        // 封面
        mViewBinding.ivBook.loadRoundImg(
            vo.coverWap,
            4.dp,
            R.drawable.dz_default_book_shelf,
            R.drawable.dz_default_book_shelf
        )
        // 书籍缩标
        vo.shortTag?.takeIf { it == 1 }?.also {
            // Only shortTag 1 can show a corner tag; any other value, including null, falls to the
            // run block and hides it.
            setCorner(vo.cornerTips)
        } ?: run {
            mViewBinding.tvCorner.visibility = GONE
        }
        // 书籍选中状态
        mViewBinding.ivSelector.isSelected = vo.isSelected
        // 书名
        mViewBinding.tvBookName.text = vo.bookName
        // 默认隐藏高能提示
        mViewBinding.tvBookHigh.visibility = GONE
        // 阅读进度
        vo.shortTag?.takeIf { it==1 }?.also {
            // For shortTag 1, progress is a percentage: readPercent 35 gives "已读35%".
            mViewBinding.tvBookChapter.text = "已读"+vo.readPercent+"%"
        } ?: run {
            mViewBinding.tvBookChapter.text = vo.whichChapter
            // Example: freeChapterNum 20 and chapterIndex 15 give 5, so the hint reads "距高能还有5章";
            // a result of 0, a negative result or 10 and above keeps it hidden.
            val annotationNum = getRemainingFreeChapters()
            if (annotationNum in 1..9) {
                mViewBinding.tvBookHigh.visibility = VISIBLE
                mViewBinding.tvBookHigh.text = "距高能还有${annotationNum}章"
            }
        }
    }

    /**
     * 设置角标
     */
    private fun setCorner(data: CornerTipBean?) {
        // A missing tip or an empty title hides the tag rather than showing a blank badge.
        if (data == null || TextUtils.isEmpty(data.title)) {
            mViewBinding.tvCorner.visibility = GONE
        } else {
            mViewBinding.tvCorner.visibility = VISIBLE
            mViewBinding.tvCorner.text = data.title
           
            // A fresh solid drawable with a 2dp radius is built on each bind.
            mViewBinding.tvCorner.background = GradientDrawable().apply { setColor(getColor(R.color.common_btn_FF7873FF)); cornerRadius = 2.dp.toFloat() }
        }
    }

    /**
     * 设置选中状态
     */
    private fun setSelectBook(selected: Boolean) {
        mViewBinding.ivSelector.isSelected = selected
    }

    /**
     * 免费章节数与当前章节序号之差
     */
    fun getRemainingFreeChapters(): Int {
        // The result turns negative once the chapter index passes the free count; both callers act
        // only on the 1..9 range.
        return (toIntOrZero(mData?.freeChapterNum) - toIntOrZero(mData?.chapterIndex))
    }

    /**
     * 报点
     */
    fun reportTrack(clickType: Int) {
        try {
            mData?.apply {
                val sourceNode = SourceNode().apply {
                    origin =
                        this@ReadRecordItemComp.findSourceNode()?.origin ?: "grzx"
                    channelName = "阅读记录"
                    channelId = "read_record"
                    contentId = bookId.orEmpty()
                    contentName = bookName.orEmpty()
                    contentPos = position.toString()
                    contentType = "reader"
                    val chapterNum = getRemainingFreeChapters()
                    // Uses the same 1..9 window as the on-screen hint, so the tag is sent only
                    // when that hint would be shown.
                    if (chapterNum in 1..9) {
                        extTags = listOf("距精彩内容")
                    }
                }

                val exposureEvent = DzTrackEvents.get().hiveExposureEvent()
                    .setReportEnabled(false)
                // Type 2 is sent as a click; any other value is sent as an exposure.
                if (clickType == 2) {
                    exposureEvent.withClickSource(sourceNode)
                } else {
                    exposureEvent.withExposeSource(sourceNode)
                }
                exposureEvent.track()
            }
        } catch (e: Exception) {
        }
    }

    override fun onExpose(isFirstExpose: Boolean) {
        // Only the first exposure of the row is reported.
        if (isFirstExpose) {
            reportTrack(1)
        }
    }

    /**
     * 跳转阅读页面
     */
    fun openBook(bookId: String?, chapterId: String?, shortTag: Int?) {
        MainScope().launch {
            // 查询本地书籍信息
            val bookEntity = withContext(Dispatchers.IO) {
                // The database lookup runs on the IO dispatcher, and the coroutine then resumes on
                // MainScope's main thread for routing.
                DBHelper.bookDao().queryBook(bookId)
            }
            // 获取最终阅读的章节ID
            val finalChapterId = if (!bookEntity?.cur_cid.isNullOrEmpty()) {
                bookEntity?.cur_cid
            } else {
                chapterId
            }
            // 回到UI线程执行路由跳转
            ReaderMR.get().reader().apply {
                this.bookId = bookId
                this.chapterId = finalChapterId
                // A null shortTag is passed on as an empty string.
                this.shortTag = shortTag?.toString().orEmpty()
            }.start()
        }
    }

    /**
     * 继续阅读
     */
    fun continueReading() {
        mData?.apply {
            // The click is reported before navigation starts; null ids are turned into empty
            // strings before openBook.
            reportTrack(2)
            openBook(NullSafeUtil.nullToEmpty(bookId), NullSafeUtil.nullToEmpty(chapterId), shortTag)
        }
    }

    override fun onBindRecyclerViewItem(data: UserReadRecordVo?, position: Int) {
        // Saved before super so that the tracking for this row uses the current adapter index.
        this.position = position
        super.onBindRecyclerViewItem(data, position)
    }
}
