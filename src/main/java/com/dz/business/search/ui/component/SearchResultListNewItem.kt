package com.dz.business.search.ui.component

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.ui.component.BookCoverComp
import com.dz.business.base.ui.component.BookCoverInfo
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.bridge.util.TrackerHelper
import com.dz.business.repository.bean.CornerTipBean
import com.dz.business.search.R
import com.dz.business.search.data.SearchBookInfo
import com.dz.business.search.databinding.SearchResultListNewItemBinding
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.HighlightUtils
import com.dz.foundation.base.utils.PageTracker
import com.dz.foundation.imageloader.loadCorner
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemHelper
import com.dz.foundation.ui.widget.shape.setShapeBackground
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import util.ActivityUtils
import u.RankHintData

class SearchResultListNewItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<SearchResultListNewItemBinding, SearchBookInfo>(
    context, attrs, defStyleAttr
) {

    @JvmField
    var position = 0

    override fun initView() {

    }

    override fun initData() {

    }

    override fun initListener() {
        registerClickAction(mViewBinding.clRoot) {
            // A click before any data is bound does nothing.
            val data = mData ?: return@registerClickAction
            // The activity is bound before the click is tracked.
            PageTracker.bindActivity(ActivityUtils.getActivity(this@SearchResultListNewItem))
            TrackerHelper.trackClick(
                bookId = data.bookId,
                shortTag = data.shortTag,
                sourceNode = data.sourceNode
            )
        }
    }

    private fun setShortCorner(bean: CornerTipBean?) {
        // A missing bean or an empty title hides the label.
        if (bean == null || TextUtils.isEmpty(bean.title)) {
            mViewBinding.tvCorner.visibility = GONE
            return
        }
        mViewBinding.tvCorner.visibility = VISIBLE
        mViewBinding.tvCorner.text = bean.title
        mViewBinding.tvCorner.setShapeBackground(
            getColor(R.color.common_btn_FF7873FF),
            DimenUtils.dp(2),
        )
    }

    /**
     * 构建sourceNode
     */
    fun buildSourceNode() {
        mData?.let {
            val sourceNode = SourceNode().apply {
                this.origin = "ssym"
                this.channelId = "ssjgy"
                this.channelName = "搜索结果页"
                this.columnId = "gjc"
                this.columnName = "${it.keyWord ?: ""}"
                this.columnPos = "0"
                this.contentId = "${it.bookId ?: ""}"
                this.contentName = "${it.bookName ?: ""}"
                // Uses the bound adapter position, so the third row reports "2".
                this.contentPos = position.toString()
                this.contentType = "reader"
                this.logId = it.bigDataDotInfoVo?.logId ?: ""
                this.expId = it.bigDataDotInfoVo?.expId ?: ""
                this.strategyId = it.bigDataDotInfoVo?.strategyId ?: ""
                this.strategyName = it.bigDataDotInfoVo?.strategyName ?: ""
            }
            val extTags = ArrayList<String>()
            // A missing or unparsable cover tag becomes key 0. A key with no name adds nothing.
            BookCoverComp.TAG_NAMES[NullSafeUtil.toIntOrZero(it.bookCoverTag)]?.let { it1 -> extTags.add(it1) }
            // Matches the extra buttons shown by compFunc in the first style-2 row. The listen tag
            // is added only when ttsEnable is 1.
            if (isStyleTwoFirst()) {
                extTags.add("加入书架")
                if (it.ttsEnable == 1) {
                    extTags.add("听书")
                }
                extTags.add("开始阅读")
            }
            // An empty list is never assigned, so extTags keeps its default when no tag applies.
            if (extTags.isNotEmpty()) sourceNode.extTags = extTags
            it.sourceNode = sourceNode
        }
    }

    /**
     * True only for the row at position 0 when its styleType is 2.
     */
    fun isStyleTwoFirst() = position == 0 && mData?.styleType == 2

    fun bindCover() {
        mData?.let {
            when (it.shortTag) {
                1 -> {
                    // INVISIBLE keeps the hidden cover's layout space, so the row size does not
                    // depend on which cover is shown.
                    mViewBinding.compBookCover.visibility = INVISIBLE
                    mViewBinding.ivBook.visibility = VISIBLE
                    mViewBinding.ivBook.loadCorner(
                        it.coverWap,
                        DimenUtils.dp(4),
                        R.drawable.dz_default_book_search,
                        R.drawable.dz_default_book_search
                    )
                    setShortCorner(it.cornerTips)
                }

                else -> {
                    mViewBinding.ivBook.visibility = INVISIBLE
                    mViewBinding.compBookCover.visibility = VISIBLE
                    mViewBinding.compBookCover.bindData(
                        BookCoverInfo(
                            it.coverWap,
                            it.bookCoverTag
                        )
                    )
                    // Rows are reused, so a corner label left from an earlier shortTag 1 row has
                    // to be hidden here.
                    mViewBinding.tvCorner.visibility = GONE
                }
            }
        }

    }

    override fun onBindRecyclerViewItem(data: SearchBookInfo?, position: Int) {
        // Stored before the super call so that any binding it triggers already sees this row's
        // position, which isStyleTwoFirst and contentPos read.
        this.position = position
        super.onBindRecyclerViewItem(data, position)
        // Only the first row gets a 20dp top inset. Every row keeps 16dp on the sides and 20dp at
        // the bottom.
        if (position == 0) {
            mViewBinding.clRoot.setPadding(
                DimenUtils.dp(16), DimenUtils.dp(20), DimenUtils.dp(16), DimenUtils.dp(20)
            )
        } else {
            mViewBinding.clRoot.setPadding(
                DimenUtils.dp(16), DimenUtils.dp(0), DimenUtils.dp(16), DimenUtils.dp(20)
            )
        }
    }

    override fun bindData(data: SearchBookInfo?) {
        super.bindData(data)
        // With null data only super runs, and the views keep what they last showed.
        data ?: return
        bindCover()
        mViewBinding.apply {
            tvBookName.text = HighlightUtils.highlight(
                data.bookName, data.keyWord, getColor(R.color.common_FFFA3123)
            )
            tvScore.visibility = if (TextUtils.isEmpty(data.commentScore)) GONE else VISIBLE
            if (tvScore.isVisible) tvScore.text = data.commentScore
            tvAlias.visibility = if (TextUtils.isEmpty(data.bookAlias)) GONE else VISIBLE
            if (tvAlias.isVisible) tvAlias.text = SpannableStringBuilder("别名: ").append(
                HighlightUtils.highlight(
                    data.bookAlias, data.keyWord, getColor(R.color.common_FFFA3123)
                )
            )
            // Joins only the non-empty parts with " · ". Author "A", an empty first mark, status
            // "S" and size "W" give "A · S · W". Only the first bookMark is used.
            tvAuthor.text = HighlightUtils.highlight(
                listOf(
                    data.author,
                    data.bookMark?.firstOrNull(),
                    data.statusTips,
                    data.totalWordSize
                ).filter { TextUtils.isEmpty(it).not() }.joinToString(separator = " · "),
                data.keyWord, getColor(R.color.common_FFFA3123)
            )

            tvDesc.visibility = if (TextUtils.isEmpty(data.introduction)) GONE else VISIBLE
            if (tvDesc.isVisible) tvDesc.text =
                HighlightUtils.highlight(data.introduction, data.keyWord, getColor(R.color.common_FFFA3123))

            compRankHint.visibility = if (data.rankVo != null) VISIBLE else GONE
            // Missing rank fields become empty strings, and a missing tagSort becomes 0.
            if (compRankHint.isVisible) compRankHint.bindData(data.rankVo?.run {
                RankHintData(
                    NullSafeUtil.nullToEmpty(tagName),
                    NullSafeUtil.nullToEmpty(rankName),
                    NullSafeUtil.nullToEmpty(index),
                    NullSafeUtil.toIntOrZero(tagSort)
                )
            })

            compFunc.visibility = if (isStyleTwoFirst()) VISIBLE else GONE
            if (compFunc.isVisible) compFunc.bindData(data)

            vLine.visibility = if (isStyleTwoFirst()) VISIBLE else GONE
        }
        // Built last, after the views are bound, so later clicks and scroll exposures report this
        // row's node.
        buildSourceNode()
    }


    override fun onExpose(isItemExposeFromScroll: Boolean) {
        // Only exposures caused by scrolling are tracked.
        if (isItemExposeFromScroll) TrackerHelper.trackExpose(
            bookId = mData?.bookId,
            shortTag = mData?.shortTag,
            sourceNode = mData?.sourceNode
        )
    }

    override fun decideExposeView() {
        RecyclerItemHelper.decideExposeView(this)
    }

    override fun getNestRecyclerView(rule: View): DzRecyclerView? {
        return RecyclerItemHelper.findNestRecyclerView(this@SearchResultListNewItem, rule)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemHelper.findRecyclerCell(this@SearchResultListNewItem)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemHelper.findRecyclerView(this@SearchResultListNewItem)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemHelper.findItemPosition(this@SearchResultListNewItem)
    }

    override fun nestExpose(nestView: DzRecyclerView) {
        RecyclerItemHelper.exposeNestRecyclerView(this@SearchResultListNewItem, nestView)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        parent: View
    ): RecyclerView.LayoutParams? {
        return RecyclerItemHelper.createLayoutParams(this@SearchResultListNewItem, recyclerView, parent)
    }
}
