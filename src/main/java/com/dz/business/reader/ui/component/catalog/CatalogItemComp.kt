/*
 * Renders one catalog row from an Item and reports a tap anywhere on the row to the action
 * listener, passing that row's chapter.
 */
package com.dz.business.reader.ui.component.catalog

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.reader.R
import com.dz.business.reader.data.ChapterInfo
import com.dz.business.reader.databinding.ReaderCatalogItemCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import listener.ActionListenable

/**
 * 目录中的一章：章节名，锁定的章节带锁标记，正在读的一章高亮。
 */
class CatalogItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<ReaderCatalogItemCompBinding, CatalogItemComp.Item>(context, attrs, defStyle),
    ActionListenable<CatalogItemComp.ActionListener> {

    /** A row: the chapter and whether it is the one being read. */
    class Item(val chapter: ChapterInfo, val current: Boolean)

    interface ActionListener : listener.ActionListener {
        fun onChapterClick(chapter: ChapterInfo)
    }

    /**
     * Set by the list owner; taps before it is set do nothing.
     */
    override var mActionListener: ActionListener? = null

    override fun initData() {}

    override fun initView() {}

    override fun initListener() {
        registerClickAction(this) {
            // Taps before any data is bound are dropped.
            mData?.let { mActionListener?.onChapterClick(it.chapter) }
        }
    }

    override fun bindData(data: Item?) {
        super.bindData(data)
        // Null data leaves the views as an earlier bind set them.
        data ?: return
        mViewBinding.tvChapterName.text = data.chapter.chapterName
        mViewBinding.tvChapterName.setTextColor(
            getColor(if (data.current) R.color.common_FFFF6600 else R.color.common_FF2D2D2D)
        )
        // Only hasLock equal to 1 shows the lock; any other value hides it.
        mViewBinding.tvLock.visibility = if (data.chapter.hasLock == 1) View.VISIBLE else View.GONE
    }
}
