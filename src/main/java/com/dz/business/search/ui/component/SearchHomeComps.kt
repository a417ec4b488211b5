/*
 * Builds the search home's sections in code. A shared base lays out a bold title row above the
 * content and makes tappable word chips; subclasses fill it with history words, hot words or rank
 * groups, and a separate row shows the no-result text. A chip tap reaches the hosting activity
 * through SearchWordListener, a history clear goes through OnHistoryOperateListener, and a rank
 * book tap goes to TrackerHelper with a SourceNode. Each bind removes the content of the previous
 * bind before adding new views, so a reused item does not stack them.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.dz.business.bridge.util.TrackerHelper
import com.dz.business.search.data.RecommendBookVo
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.dp
import com.dz.foundation.ui.view.recycler.RecyclerItem
import com.nex3z.flowlayout.FlowLayout
import ktx.findActivity

/** A section of the search home: a title row (with an optional action at its end) and content. */
abstract class SearchHomeSection<M>(context: Context) : LinearLayout(context), RecyclerItem<M> {
    protected val titleRow = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
    protected val tvTitle = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        setTextColor(Color.parseColor("#FF222222"))
        typeface = Typeface.DEFAULT_BOLD
    }

    init {
        orientation = VERTICAL
        setPadding(16.dp, 12.dp, 16.dp, 4.dp)
        // The title takes weight 1, which pushes any view added to titleRow later, such as the
        // history clear action, to the row's end.
        titleRow.addView(tvTitle, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        addView(titleRow)
    }

    /**
     * If the hosting activity does not implement SearchWordListener, the cast gives null and the
     * tap does nothing.
     */
    protected fun searchWord(word: String, searchType: String) {
        (findActivity() as? SearchWordListener)?.onSearchWord(word, searchType)
    }

    /** A rounded grey word chip that searches [word] when tapped. */
    protected fun wordChip(word: String, searchType: String) = TextView(context).apply {
        text = word
        maxLines = 1
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        setTextColor(Color.parseColor("#FF555555"))
        setPadding(12.dp, 6.dp, 12.dp, 6.dp)
        background = GradientDrawable().apply {
            cornerRadius = 14.dp.toFloat()
            setColor(Color.parseColor("#FFF4F4F4"))
        }
        setOnClickListener { searchWord(word, searchType) }
    }

    /**
     * FlowLayout wraps the chips onto new lines. Each chip gets 8dp of space above and to its
     * right.
     */
    protected fun chips(words: List<String>, searchType: String) = FlowLayout(context).apply {
        words.forEach {
            addView(wordChip(it, searchType), ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { setMargins(0, 8.dp, 8.dp, 0) })
        }
    }
}

/** 搜索历史：最近搜过的词（最新在前），“清空”删除全部；没有历史时不显示。 */
class SearchHomeHistoryComp(context: Context) : SearchHomeSection<List<String>?>(context) {

    interface OnHistoryOperateListener {
        fun onHistoryClear()
    }

    /**
     * Set by the owner of the item. If it is null, a tap on clear only empties the view and tells
     * no one.
     */
    var mActionListener: OnHistoryOperateListener? = null

    private val tvClear = TextView(context).apply {
        text = "清空"
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        setTextColor(Color.parseColor("#FF999999"))
        setOnClickListener {
            mActionListener?.onHistoryClear()
            // Empties the section at once instead of waiting for a rebind with new data.
            bindHistory(null)
        }
    }
    /**
     * The chip layout from the last bind, kept so the next bind can remove exactly that view.
     */
    private var content: View? = null

    init {
        tvTitle.text = "搜索历史"
        titleRow.addView(tvClear)
    }

    override fun onBindRecyclerViewItem(data: List<String>?, position: Int) = bindHistory(data)

    private fun bindHistory(data: List<String>?) {
        content?.let { removeView(it) }
        content = null
        // A null list and an empty list are treated alike: the section is hidden.
        if (data.isNullOrEmpty()) {
            visibility = GONE
            // GONE alone is not enough here; the height is also set to 0. layoutParams is null
            // until the view has a parent, hence the safe call.
            layoutParams?.height = 0
            return
        }
        visibility = VISIBLE
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // toList passes a copy, so later changes to the caller's list do not touch the chips. Taps
        // are tagged 历史搜索.
        content = chips(data.toList(), "历史搜索").also { addView(it) }
    }
}

/** 热门搜索：服务端给的热搜词。 */
class SearchHomeHotComp(context: Context) : SearchHomeSection<List<String>?>(context) {
    private var content: View? = null

    init {
        tvTitle.text = "热门搜索"
    }

    override fun onBindRecyclerViewItem(data: List<String>?, position: Int) {
        content?.let { removeView(it) }
        // Null data gives an empty FlowLayout, but the title row stays visible.
        content = chips(data.orEmpty(), "热门搜索").also { addView(it) }
    }
}

/** 榜单：每组一个标题和带名次的书名，点书打开它。 */
class SearchHomeRankRowComp(context: Context) : SearchHomeSection<List<RecommendBookVo>?>(context) {
    private val groups = LinearLayout(context).apply { orientation = VERTICAL }

    init {
        // The section title row is hidden because each group adds its own title.
        titleRow.visibility = GONE
        addView(groups)
    }

    override fun onBindRecyclerViewItem(data: List<RecommendBookVo>?, position: Int) {
        // Clears every group from the last bind before adding the new ones.
        groups.removeAllViews()
        data?.forEach { vo ->
            groups.addView(TextView(context).apply {
                // A group without a title falls back to 热搜榜.
                text = vo.title ?: "热搜榜"
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                setTextColor(Color.parseColor("#FF222222"))
                typeface = Typeface.DEFAULT_BOLD
                setPadding(0, 12.dp, 0, 4.dp)
            })
            vo.bookList?.forEachIndexed { index, book ->
                groups.addView(TextView(context).apply {
                    // The shown rank is one-based: index 0 shows "1  " followed by the book name,
                    // and a null name shows as an empty name.
                    text = "${index + 1}  ${book.bookName.orEmpty()}"
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    // Only indexes 0 to 2, the first three books of each group, get the red
                    // colour.
                    setTextColor(Color.parseColor(if (index < 3) "#FFFA3123" else "#FF555555"))
                    setPadding(0, 6.dp, 0, 6.dp)
                    setOnClickListener {
                        val node = SourceNode().apply {
                            origin = "ssym"
                            channelId = "ssbd"
                            channelName = "搜索榜单"
                            columnName = vo.title ?: ""
                            contentId = book.bookId ?: ""
                            contentName = book.bookName ?: ""
                            // contentPos is the zero-based index, one less than the rank shown on
                            // the row.
                            contentPos = index.toString()
                        }
                        // The click hands bookId, shortTag and the node to
                        // TrackerHelper.trackClick.
                        TrackerHelper.trackClick(book.bookId, book.shortTag, node)
                    }
                })
            }
        }
    }
}

/** 无结果 */
class SearchEmptyItem(context: Context) : TextView(context), RecyclerItem<Any?> {
    init {
        text = "没有找到相关内容，换个词试试吧"
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        setTextColor(Color.parseColor("#FF999999"))
        setPadding(16.dp, 80.dp, 16.dp, 80.dp)
    }

    /**
     * Nothing to bind; the text is fixed when the row is created.
     */
    override fun onBindRecyclerViewItem(data: Any?, position: Int) {}
}
