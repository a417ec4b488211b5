/*
 * Fills a title and a vertical list from one of two payloads. A BookListBean adds one
 * BookStyleSingle1Comp per book. A RecommendBookVo adds one SearchResultListItem per book. Data of
 * any other type leaves the view as it was.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import bean.BookListBean
import com.dz.business.search.data.RecommendBookVo
import com.dz.business.search.databinding.SearchHomeRecBookCompBinding
import com.dz.business.store.ui.component.BookStyleSingle1Comp
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 推荐的一组书：标题（附带信息为文字时）与逐本的书，点击打开。
 */
class SearchHomeRecBookComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<SearchHomeRecBookCompBinding, Any>(context, attrs, defStyleAttr) {

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
    }

    override fun bindData(data: Any?) {
        super.bindData(data)
        // RecommendBookVo is checked first; any value that is neither type returns at the next
        // check.
        if (data is RecommendBookVo) return bindRecommend(data)
        if (data !is BookListBean) return
        // extraInfo serves as the title only when it is a String. Any other value gives null,
        // which hides the title.
        val title = data.extraInfo as? String
        mViewBinding.tvTitle.text = title
        mViewBinding.tvTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Cleared before adding, so a rebind replaces the rows instead of adding to them.
        mViewBinding.llBooks.removeAllViews()
        data.books?.forEach { book ->
            mViewBinding.llBooks.addView(BookStyleSingle1Comp(context).apply { bindData(book) })
        }
    }

    /** 搜索结果页的推荐（无结果时在“无结果”之下）：逐本显示为结果行。 */
    private fun bindRecommend(data: RecommendBookVo) {
        mViewBinding.tvTitle.text = data.title
        mViewBinding.tvTitle.visibility = if (data.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        mViewBinding.llBooks.removeAllViews()
        data.bookList?.forEachIndexed { index, book ->
            book.keyWord = data.keyWord
            book.cellType = data.recommendType
            mViewBinding.llBooks.addView(SearchResultListItem(context).apply { onBindRecyclerViewItem(book, index) })
        }
    }
}
