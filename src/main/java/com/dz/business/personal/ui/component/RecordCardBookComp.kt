/*
 * Shows one reading-record entry, with the book name and the chapter reached, and opens the reader
 * when tapped. bindData writes both labels. The tap handler reads mData at click time and passes
 * the record's book and chapter ids to the reader route.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.data.bean.UserReadRecordVo
import com.dz.business.base.reader.ReaderMR
import com.dz.business.personal.databinding.PersonalCompRecordCardBookBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 阅读记录卡片里的一本书：书名与读到的章节，点击继续阅读。
 */
class RecordCardBookComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<PersonalCompRecordCardBookBinding, UserReadRecordVo>(context, attrs, defStyleAttr) {

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
        registerClickAction {
            // Nothing happens while no record is bound. Otherwise both bookId and chapterId are
            // set on the route before start, so the reader receives the chapter as well as the
            // book.
            mData?.let { record ->
                ReaderMR.get().reader().apply {
                    bookId = record.bookId
                    chapterId = record.chapterId
                }.start()
            }
        }
    }

    override fun bindData(data: UserReadRecordVo?) {
        super.bindData(data)
        // Null names become empty strings, so a reused row never shows stale text.
        mViewBinding.tvBookName.text = data?.bookName ?: ""
        mViewBinding.tvChapterName.text = data?.chapterName ?: ""
    }
}
