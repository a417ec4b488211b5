/*
 * Renders one search-result row for a video title inside a DzRecyclerView and reports its clicks
 * and exposures. When a row is bound, onBindRecyclerViewItem records the position and sets
 * padding, and bindData fills the cover, the highlighted name and introduction, and the chapter
 * line. bindData then builds a SourceNode and stores it on the bound SearchBookInfo. The click
 * listener and onExpose both read that stored node, so tracking only carries full context after
 * bindData has run for the current data. The remaining recycler hooks hand off to
 * RecyclerItemHelper.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.bridge.util.TrackerHelper
import com.dz.business.search.R
import com.dz.business.search.data.SearchBookInfo
import com.dz.business.search.databinding.SearchResultListVideoItemBinding
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.HighlightUtils
import com.dz.foundation.base.utils.PageJumper
import com.dz.foundation.base.utils.dp
import com.dz.foundation.imageloader.load
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import ktx.findActivity

class SearchResultListVideoItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<SearchResultListVideoItemBinding, SearchBookInfo>(
    context, attrs, defStyleAttr
) {

    /**
     * Adapter position of the bound row; written in onBindRecyclerViewItem and sent as the content
     * position of the SourceNode.
     */
    private var position: Int = 0


    /**
     * Builds tracking context from the current data and attaches it to that same data object, so
     * click and expose events reuse it; does nothing when no data is bound. A missing keyword, id,
     * name or big-data field becomes an empty string rather than null.
     */
    private fun buildSourceNode() {
        mData?.let {
            val sourceNode = SourceNode()
            sourceNode.setOrigin("ssym")
            sourceNode.setChannelId("ssjgy")
            sourceNode.setChannelName("搜索结果页")
            sourceNode.setColumnId("gjc")
            sourceNode.setColumnName(it.keyWord.orEmpty())
            sourceNode.setColumnPos("0")
            sourceNode.setContentId(it.bookId.orEmpty())
            sourceNode.setContentName(it.bookName.orEmpty())
            sourceNode.setContentPos(position.toString())
            sourceNode.setContentType("play_detail")
            sourceNode.setLogId(it.bigDataDotInfoVo?.logId ?: "")
            sourceNode.setExpId(it.bigDataDotInfoVo?.expId ?: "")
            sourceNode.setStrategyId(it.bigDataDotInfoVo?.strategyId ?: "")
            sourceNode.setStrategyName(it.bigDataDotInfoVo?.strategyName ?: "")
            it.sourceNode = sourceNode
        }
    }

    override fun initView() {

    }

    override fun initData() {

    }

    /**
     * The exposure, nested-recycler, position, cell and layout-params hooks all delegate to
     * RecyclerItemHelper, passing this view as the item.
     */
    override fun decideExposeView() {
        RecyclerItemHelper.decideExposeView(this)
    }

    override fun getNestRecyclerView(itemView: View): DzRecyclerView? {
        return RecyclerItemHelper.findNestRecyclerView(this, itemView)
    }

    //获取recyclerViewItem所在的recyclerView
    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemHelper.findRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemHelper.findItemPosition(this)
    }

    //获取recyclerViewItem所在的RecyclerCell
    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemHelper.findRecyclerCell(this)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerItemHelper.exposeNestRecyclerView(this, recyclerView)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams? {
        return RecyclerItemHelper.createLayoutParams(this, recyclerView, itemView)
    }

    override fun initListener() {
        // A click with no bound data is ignored; otherwise the page jump runs before the click
        // event, which carries the SourceNode built during the last bindData.
        registerClickAction(mViewBinding.clRoot) { _ ->
            mData?.let {
                PageJumper.jump(this.findActivity())
                TrackerHelper.trackClick(
                    bookId = it.bookId,
                    shortTag = it.shortTag,
                    sourceNode = it.sourceNode,
                    module_name = "video"
                )
            }
        }
    }

    override fun bindData(data: SearchBookInfo?) {
        super.bindData(data)
        data?.let {
            mViewBinding.ivBook.load(
                url = it.coverWap,
                placeholderRes = R.drawable.dz_default_book_search,
                errorRes = R.drawable.dz_default_book_search,
                roundRadius = 4.dp
            )
            mViewBinding.tvBookName.text = HighlightUtils.highlight(
                it.bookName,
                it.keyWord,
                getColor(R.color.common_FFFA3123)
            )
            // A null or empty introduction hides the view, and the highlighted text is only
            // computed when the view is shown.
            mViewBinding.tvIntroduction.visibility =
                if (TextUtils.isEmpty(it.introduction)) View.GONE else View.VISIBLE
            if (mViewBinding.tvIntroduction.visibility == View.VISIBLE) {
                mViewBinding.tvIntroduction.text = HighlightUtils.highlight(
                    it.introduction,
                    it.keyWord,
                    getColor(R.color.common_FFFA3123)
                )

            }
            // Only the first three book marks are joined. For example, totalChapterStr X with
            // marks [a, b, c, d] gives X · a · b · c. A null or empty mark list leaves
            // totalChapterStr without a suffix.
            val mark = it.bookMark?.take(3)?.joinToString(" · ")
            mViewBinding.tvTotalChapter.text =
                it.totalChapterStr + (if (!TextUtils.isEmpty(mark)) " · $mark" else "")
            // Built last so it reads the freshly bound mData and the position already stored for
            // this row.
            buildSourceNode()
        }
    }

    override fun onBindRecyclerViewItem(data: SearchBookInfo?, position: Int) {
        // Stored before the superclass call so that a source node built during binding sees this
        // row's position rather than the previous one.
        this.position = position
        super.onBindRecyclerViewItem(data, position)
        // Only the first row has 20dp of top padding. Every row keeps 20dp of bottom padding,
        // which forms the gap between rows.
        if (position == 0) {
            mViewBinding.clRoot.setPadding(16.dp, 20.dp, 16.dp, 20.dp)
        } else {
            mViewBinding.clRoot.setPadding(16.dp, 0.dp, 16.dp, 20.dp)

        }

    }

    override fun onExpose(isExpose: Boolean) {
        // Only an exposure that turned visible is tracked; if mData is null, trackExpose is still
        // called, with null ids and a null source node.
        if (isExpose)
            TrackerHelper.trackExpose(
                bookId = mData?.bookId,
                shortTag = mData?.shortTag,
                sourceNode = mData?.sourceNode,
                module_name = "video"
            )
    }

}
