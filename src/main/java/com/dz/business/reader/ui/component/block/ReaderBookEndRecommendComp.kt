/*
 * Pulls the read-end response out of the block data and shows the book at its index. The whole
 * view hides when any link in that chain is missing.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.reader.data.EmptyBlockInfo
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.databinding.ReaderBookEndRecommendCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import reader.xo.config.ColorStyle

/**
 * 终章页推荐的书：书名、要打开的章节与它的开头。推荐的是 readEndBooks 的第 index 本，与翻过终章页时
 * 打开的是同一本（ReaderVM.jumpToRecommendBook）；没有推荐时不显示。
 */
class ReaderBookEndRecommendComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderBookEndRecommendCompBinding, EmptyBlockInfo>(context, attrs, defStyleAttr) {

    override fun initData() {}

    override fun initView() {}

    override fun initListener() {}

    override fun bindData(data: EmptyBlockInfo?) {
        super.bindData(data)
        val response = (data?.blockData as? LoadOneChapterBean)?.readEndResponse
        // getOrNull keeps an out-of-range index from throwing; for example, index 2 with two books
        // yields null and the view hides.
        val book = response?.readEndBooks?.getOrNull(response.index)
        if (book?.recommendBookInfo == null) {
            visibility = View.GONE
            return
        }
        // Visibility is set back to visible on every bind, because an earlier bind may have hidden
        // this same view.
        visibility = View.VISIBLE
        mViewBinding.tvBookName.text = book.recommendBookInfo.bookName
        mViewBinding.tvChapterName.text = book.chapterInfo?.chapterName
        mViewBinding.tvContent.text = book.chapterInfo?.content
        // Null or empty chapter content hides the content line; the chapter name is still set,
        // even when it is null.
        mViewBinding.tvContent.visibility = if (book.chapterInfo?.content.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setColorStyle(colorStyle: ColorStyle) {
        // The title takes the status colour, and the other lines take the text colour.
        mViewBinding.tvTitle.setTextColor(colorStyle.statusColor)
        mViewBinding.tvBookName.setTextColor(colorStyle.textColor)
        mViewBinding.tvChapterName.setTextColor(colorStyle.textColor)
        mViewBinding.tvContent.setTextColor(colorStyle.textColor)
    }
}
