/*
 * Shows one recommended book's name, author and introduction, and opens the reader when the whole
 * component is tapped. bindData writes the text, and the click handler reads mData at tap time, so
 * it always uses the book bound last.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.reader.ReaderMR
import com.dz.business.personal.data.FreeReadBookVo
import com.dz.business.personal.databinding.PersonalFreeReadTimerBookCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 免费时长页的一本推荐书：书名、作者与简介，点击开始阅读。
 */
class FreeReadTimerBookComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<PersonalFreeReadTimerBookCompBinding, FreeReadBookVo>(context, attrs, defStyleAttr) {

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
        registerClickAction {
            // The tap does nothing when no data is bound or bookId is null; otherwise the reader
            // route starts with that id.
            mData?.bookId?.let { id ->
                ReaderMR.get().reader().apply { bookId = id }.start()
            }
        }
    }

    override fun bindData(data: FreeReadBookVo?) {
        super.bindData(data)
        // Null fields become empty strings, so a reused view never keeps the previous book's text.
        mViewBinding.tvBookName.text = data?.bookName ?: ""
        mViewBinding.tvAuthor.text = data?.author ?: ""
        mViewBinding.tvIntro.text = data?.introduction ?: ""
    }
}
