/*
 * Turns paged search responses into recycler cells and gathers the returned books across pages in
 * searchBooks. Page 1 clears the gathered list and adds an empty-state cell when no books came
 * back. It also appends a recommendation cell when the response carries recommended books. Later
 * pages only add result cells. Each book gets the response keyword and cellType 2, and its cell
 * class is chosen by type and then by styleType.
 */
package com.dz.business.search.vm

import com.dz.business.base.utils.RecyclerItemBuilder
import com.dz.business.base.vm.ComponentVM
import com.dz.business.search.data.RecommendBookVo
import com.dz.business.search.data.SearchBookInfo
import com.dz.business.search.data.SearchResultBean
import com.dz.business.search.ui.component.SearchEmptyItem
import com.dz.business.search.ui.component.SearchHomeRecBookComp
import com.dz.business.search.ui.component.SearchResultKocItem
import com.dz.business.search.ui.component.SearchResultListItem
import com.dz.business.search.ui.component.SearchResultListNewItem
import com.dz.business.search.ui.component.SearchResultListVideoItem
import com.dz.foundation.ui.view.recycler.RecyclerCell

class SearchResultVM : ComponentVM() {

    val searchBooks = mutableListOf<SearchBookInfo>()

    fun buildEmptyItem() = RecyclerCell<Any>(SearchEmptyItem::class.java)

    private fun buildResultItem(info: SearchBookInfo) =
        info.apply { cellType = 2 }.run {
            // type 5 is a KOC item, type 6 a video item
            if (type == 5) {
                RecyclerItemBuilder.buildCell(SearchResultKocItem::class.java, this)
            } else if (type == 6) {
                RecyclerItemBuilder.buildCell(SearchResultListVideoItem::class.java, this)
            } else {
                // For types other than 5 and 6, styleType 0 picks the older list item and any
                // other value picks the new one.
                if (styleType == 0) {
                    RecyclerItemBuilder.buildCell(SearchResultListItem::class.java, this)
                } else {
                    RecyclerItemBuilder.buildCell(SearchResultListNewItem::class.java, this)
                }
            }
        }

    fun buildItems(data: SearchResultBean): MutableList<RecyclerCell<*>> {
        val rst = mutableListOf<RecyclerCell<*>>()
        // Page 1 starts a fresh result set, so books from an earlier query are not mixed in.
        if (data.page == 1) {
            searchBooks.clear()
        }
        var hasBook = false
        val bookList = data.bookList
        if (!bookList.isNullOrEmpty()) {
            hasBook = true
            bookList.forEach {
                it.keyWord = data.keyWord
                rst.add(buildResultItem(it))
            }
            searchBooks.addAll(bookList)
        } else if (data.page == 1) {
            rst.add(buildEmptyItem())
        }

        if (data.page == 1) {
            data.recommendBookVo?.apply {
                keyWord = data.keyWord
            }?.takeIf {
                !it.bookList.isNullOrEmpty()
            }?.let {
                // Tells the recommendation cell whether the search found nothing. For example,
                // page 1 with no books and three recommended books gives an empty cell, then a
                // recommendation cell with isEmpty true.
                it.isEmpty = !hasBook
                rst.add(buildRecommendItem(it))
            }
        }

        return rst
    }

    fun buildRecommendItem(vo: RecommendBookVo): RecyclerCell<*> {
        // Sets recommendType 2 on the passed object itself before wrapping it.
        vo.recommendType = 2
        return RecyclerCell(SearchHomeRecBookComp::class.java, vo)
    }
}
