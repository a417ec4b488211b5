/*
 * Shows a KOC result in the general result-row layout. It hides the corner, alias, role and tag
 * views, keeps the plain cover invisible, and fills the cover component, name, recommendation text
 * and status. Each bind also builds a SourceNode on the bean, and the root's click later reads
 * that node for tracking.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.base.ui.component.BookCoverInfo
import com.dz.business.bridge.util.TrackerHelper
import com.dz.business.search.data.SearchBookInfo
import com.dz.business.search.databinding.SearchResultListItemBinding
import com.dz.business.track.trace.SourceNode
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/** KOC（达人推荐）结果：书的封面、书名与推荐语，点击打开。 */
class SearchResultKocItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<SearchResultListItemBinding, SearchBookInfo>(context, attrs, defStyleAttr) {

    override fun initData() {}

    override fun initView() {}

    /**
     * mData is the bean from the latest bind, so a tap reports that bean's own sourceNode. Before
     * any bind, a tap does nothing.
     */
    override fun initListener() {
        registerClickAction(mViewBinding.clRoot) {
            mData?.let { TrackerHelper.trackClick(it.bookId, it.shortTag, it.sourceNode) }
        }
    }

    override fun onBindRecyclerViewItem(bean: SearchBookInfo?, position: Int) {
        super.onBindRecyclerViewItem(bean, position)
        bean ?: return
        // INVISIBLE rather than GONE keeps ivBook's space in the layout while compBookCover shows
        // the cover.
        mViewBinding.ivBook.visibility = View.INVISIBLE
        mViewBinding.tvCorner.visibility = View.GONE
        mViewBinding.tvAlias.visibility = View.GONE
        mViewBinding.tvRole.visibility = View.GONE
        mViewBinding.tvTag.visibility = View.GONE
        mViewBinding.compBookCover.bindData(BookCoverInfo(bean.coverWap, bean.bookCoverTag))
        mViewBinding.tvBookName.text = bean.bookName
        // Only a null introduction falls back to the author; an empty introduction is shown as
        // empty.
        mViewBinding.tvAuthor.text = bean.introduction ?: bean.author
        mViewBinding.tvStatus.text = bean.statusTips
        bean.sourceNode = SourceNode().apply {
            origin = "ssym"
            // cellType 1 marks the suggestion page (sslxy); any other value, including an unset
            // one, counts as the results page (ssjgy).
            channelId = if (bean.cellType == 1) "sslxy" else "ssjgy"
            channelName = if (bean.cellType == 1) "搜索联想页" else "搜索结果页"
            columnId = "koc"
            columnName = bean.keyWord ?: ""
            contentId = bean.bookId ?: ""
            contentName = bean.bookName ?: ""
            // The position is the zero-based one passed in by the list.
            contentPos = position.toString()
            contentType = "reader"
        }
    }
}
