package com.dz.business.search.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import bean.BookListBean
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
) : UIConstraintComponent<SearchHomeRecBookCompBinding, BookListBean>(context, attrs, defStyleAttr) {

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
    }

    override fun bindData(data: BookListBean?) {
        super.bindData(data)
        data ?: return
        val title = data.extraInfo as? String
        mViewBinding.tvTitle.text = title
        mViewBinding.tvTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        mViewBinding.llBooks.removeAllViews()
        data.books?.forEach { book ->
            mViewBinding.llBooks.addView(BookStyleSingle1Comp(context).apply { bindData(book) })
        }
    }
}
