/*
 * Builds an author row in code as a TextView with the searched keyword highlighted in the name.
 * The first author row gets a label before the name. A tap opens the author page through SearchMR,
 * using the author kept from the last bind.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.widget.TextView
import com.dz.business.base.search.SearchMR
import com.dz.business.search.data.SearchBookInfo
import com.dz.foundation.base.utils.HighlightUtils
import com.dz.foundation.base.utils.dp
import com.dz.foundation.ui.view.recycler.RecyclerItem

/** 联想页的作者一行（第一个作者前有“作者”小标题）；点一下打开作者主页。 */
class SearchAuthorListItem(context: Context) : TextView(context), RecyclerItem<SearchBookInfo> {
    /**
     * Kept from the last bind so the click listener reads the current row's author. Before any
     * bind, or with a null author, a tap does nothing.
     */
    private var data: SearchBookInfo? = null

    init {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        setTextColor(Color.parseColor("#FF222222"))
        setPadding(16.dp, 10.dp, 16.dp, 10.dp)
        setOnClickListener {
            val name = data?.author ?: return@setOnClickListener
            SearchMR.get().authorPage().apply { authorName = name }.start()
        }
    }

    override fun onBindRecyclerViewItem(data: SearchBookInfo, position: Int) {
        this.data = data
        val name = HighlightUtils.highlight(data.author, data.keyWord, Color.parseColor("#FFFA3123"))
        // The label is a plain builder with the highlighted name appended after it, so only the
        // name carries the highlight span.
        text = if (data.isFirstAuthorItem()) android.text.SpannableStringBuilder("作者  ").append(name) else name
    }
}
