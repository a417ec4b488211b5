/*
 * Binds one search result row: it picks the cover view, lays out the text fields with the search
 * keyword highlighted and colors the status line. It also builds a SourceNode that it stores on
 * the bean. The click handler and onExpose read that stored node and pass it to TrackerHelper, so
 * tracking uses the node from the most recent onBindRecyclerViewItem call. Rows are reused, so
 * every view whose visibility depends on the bean is set again on each bind.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet
import com.dz.business.base.ui.component.BookCoverComp
import com.dz.business.base.ui.component.BookCoverInfo
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.repository.bean.CornerTipBean
import com.dz.business.search.R
import com.dz.business.search.data.SearchBookInfo
import com.dz.business.search.databinding.SearchResultListItemBinding
import com.dz.business.track.trace.SourceNode
import com.dz.business.bridge.util.TrackerHelper
import com.dz.foundation.base.utils.ActivityTrackUtils
import com.dz.foundation.base.utils.dp
import com.dz.foundation.base.utils.HighlightUtils
import com.dz.foundation.imageloader.loadCover
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import ktx.findActivity

class SearchResultListItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<SearchResultListItemBinding, SearchBookInfo>(
    context, attrs, defStyleAttr
) {


    override fun onBindRecyclerViewItem(bean: SearchBookInfo?, position: Int) {
        super.onBindRecyclerViewItem(bean, position)
        bean?.let {
            if (position == 0) {
                // The first row gets 16dp of top padding and every other row gets 10dp. Both
                // branches set the padding so that a reused view never keeps the first row's
                // value.
                mViewBinding.clRoot.setPadding(0, 16.dp, 0, 10.dp)
            } else {
                mViewBinding.clRoot.setPadding(0, 10.dp, 0, 10.dp)
            }
            // Alias and role are hidden first so a reused row drops the previous book's text. The
            // branch below then shows at most one of them.
            mViewBinding.tvAlias.setVisibility(GONE)
            mViewBinding.tvRole.setVisibility(GONE)
            // When shortTag is 1 the plain image shows the cover and the corner tip. The cover
            // component is set INVISIBLE rather than GONE, so it still takes up its layout space.
            // Any other value uses the cover component and hides the corner tip.
            if (bean.shortTag == 1) {
                mViewBinding.ivBook.setVisibility(VISIBLE)
                mViewBinding.compBookCover.setVisibility(INVISIBLE)
                mViewBinding.ivBook.loadCover(
                    bean.coverWap,
                    4.dp,

                    R.drawable.dz_default_book_search,
                    R.drawable.dz_default_book_search,
                )
                setCorner(bean.cornerTips)
            } else {
                mViewBinding.ivBook.setVisibility(INVISIBLE)
                mViewBinding.compBookCover.setVisibility(VISIBLE)
                mViewBinding.compBookCover.bindData(
                    BookCoverInfo(
                        bean.coverWap,
                        bean.bookCoverTag
                    )
                )
                mViewBinding.tvCorner.setVisibility(GONE)
            }
            // The same cellType == 1 test also picks the channel id and channel name of the
            // SourceNode below.
            if (bean.cellType == 1) {
                mViewBinding.tvTag.setVisibility(VISIBLE)
            } else {
                mViewBinding.tvTag.setVisibility(GONE)
            }
            mViewBinding.tvBookName.text = HighlightUtils.highlight(
                bean.bookName, bean.keyWord, getColor(R.color.common_FFFA3123)
            )
            // The author line is the fixed "作者: " prefix followed by the highlighted author name
            // in a SpannableStringBuilder.
            mViewBinding.tvAuthor.text =
                SpannableStringBuilder("作者: ").append(
                    HighlightUtils.highlight(
                        bean.author, bean.keyWord, getColor(R.color.common_FFFA3123)
                    )
                )
            // Alias wins over role: the role line appears only when the alias is empty. When both
            // are empty neither line is shown.
            if (!TextUtils.isEmpty(bean.bookAlias)) {
                mViewBinding.tvAlias.setVisibility(VISIBLE)
                mViewBinding.tvAlias.text =
                    SpannableStringBuilder("别名: ")
                        .append(
                            HighlightUtils.highlight(
                                bean.bookAlias,
                                bean.keyWord,
                                getColor(R.color.common_FFFA3123)
                            )
                        )
            } else if (!TextUtils.isEmpty(bean.roleName)) {
                mViewBinding.tvRole.setVisibility(VISIBLE)
                mViewBinding.tvRole.text =
                    SpannableStringBuilder("角色名: ")
                        .append(
                            HighlightUtils.highlight(
                                bean.roleName,
                                bean.keyWord,
                                getColor(R.color.common_FFFA3123)
                            )
                        )
            }


            mViewBinding.tvStatus.text = bean.statusTips
            // Status 1 uses the common_FF4C8FE4 color. Any other value, including null, uses the
            // same common_FFFA3123 color as the keyword highlight.
            if (bean.status == 1) {
                mViewBinding.tvStatus.setTextColor(getColor(R.color.common_FF4C8FE4))
            } else {
                mViewBinding.tvStatus.setTextColor(getColor(R.color.common_FFFA3123))
            }
            // A new node is built on every bind. Null keyword, book id, name and big-data fields
            // become empty strings. contentPos is the adapter position as text, so the row at
            // position 3 records "3".
            val sourceNode = SourceNode()
            sourceNode.origin = "ssym"
            sourceNode.channelId = if (bean.cellType == 1) "sslxy" else "ssjgy"
            sourceNode.channelName = if (bean.cellType == 1) "搜索联想页" else "搜索结果页"
            sourceNode.columnId = "gjc"
            sourceNode.columnName = bean.keyWord ?: ""
            sourceNode.columnPos = "0"
            sourceNode.contentId = bean.bookId ?: ""
            sourceNode.contentName = bean.bookName ?: ""
            sourceNode.contentPos = position.toString()
            sourceNode.contentType = "reader"
            sourceNode.logId =
                bean.bigDataDotInfoVo?.logId ?: ""
            sourceNode.expId =
                bean.bigDataDotInfoVo?.expId ?: ""
            sourceNode.strategyId = bean.bigDataDotInfoVo?.strategyId ?: ""
            sourceNode.strategyName = bean.bigDataDotInfoVo?.strategyName ?: ""
            // bookCoverTag is passed through NullSafeUtil.toIntOrZero and used as a key into
            // TAG_NAMES. extTags is set only when that lookup gives a non-null tag; otherwise it
            // keeps the SourceNode default.
            BookCoverComp.TAG_NAMES[NullSafeUtil.toIntOrZero(bean.bookCoverTag)]?.let { tag ->
                sourceNode.extTags = listOf(tag)
            }
            bean.sourceNode = sourceNode
        }
    }

    override fun initData() {

    }

    override fun initListener() {
        // A tap on the whole row records the activity, then reports the click with the sourceNode
        // stored at bind time. Nothing happens when no data is bound.
        registerClickAction(mViewBinding.clRoot) {
            mData?.run {
                ActivityTrackUtils.track(findActivity())
                TrackerHelper.trackClick(
                    bookId = bookId,
                    shortTag = shortTag,
                    sourceNode = sourceNode,
                )
            }
        }
    }

    override fun initView() {

    }

    /**
     * The tip shows only when the bean is non-null and its title is not empty. Otherwise the
     * corner view is hidden, so a reused row never keeps a stale tip.
     */
    private fun setCorner(bean: CornerTipBean?) {
        if (bean != null && !TextUtils.isEmpty(bean.title)) {
            mViewBinding.tvCorner.setVisibility(VISIBLE)
            mViewBinding.tvCorner.setText(bean.title)
            mViewBinding.tvCorner.configBg(getColor(R.color.common_btn_FF7873FF), 2.dp)
        } else {
            mViewBinding.tvCorner.setVisibility(GONE)
        }
    }

    override fun onExpose(expose: Boolean) {
        // Only a true exposure is reported. Fields of a missing mData reach trackExpose as nulls.
        if (expose) {
            TrackerHelper.trackExpose(
                bookId = mData?.bookId,
                shortTag = mData?.shortTag,
                sourceNode = mData?.sourceNode,
            )
        }
    }
}
