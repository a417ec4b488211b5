/*
 * Turns a list of search-suggestion results into recycler cells, stamping each entry with the
 * keyword last passed to setKeyWord. Non-author entries get cellType 1 and become a KOC cell for
 * type 5 or a plain result cell otherwise. Author entries (type 4) become author cells, and only
 * the first author entry in each batch is flagged as first.
 */
package com.dz.business.search.vm

import com.dz.business.base.vm.ComponentVM
import com.dz.business.search.data.SearchBookInfo
import com.dz.business.search.ui.component.SearchAuthorListItem
import com.dz.business.search.ui.component.SearchResultKocItem
import com.dz.business.search.ui.component.SearchResultListItem
import com.dz.foundation.ui.view.recycler.RecyclerCell

class SearchAssociateVM : ComponentVM() {

    /**
     * Stays null until setKeyWord is called, so entries built before then carry a null keyword.
     */
    private var keyWord: String? = null
    fun setKeyWord(str: String?) {
        keyWord = str
    }

    fun buildItems(data: MutableList<SearchBookInfo>): MutableList<RecyclerCell<*>> {
        val rst = mutableListOf<RecyclerCell<*>>()
        // Reset on every call, so each batch flags its own first author entry even if an earlier
        // batch already had one.
        var firstAuthorCell = false
        data.forEach {
            it.keyWord = keyWord
            // type 4 is an author result
            val cell = if (it.type != 4) {
                buildResultItem(it)
            } else {
                if (!firstAuthorCell) {
                    it.setFirstAuthorItem(true)
                    firstAuthorCell = true
                }
                buildAuthorItem(it)
            }
            rst.add(cell)
        }
        return rst
    }

    private fun buildResultItem(info: SearchBookInfo) =
        info.apply { cellType = 1 }.run {
            // type 5 is shown as a KOC item
            if (type == 5) {
                RecyclerCell(SearchResultKocItem::class.java, this)
            } else {
                RecyclerCell(SearchResultListItem::class.java, this)
            }
        }

    private fun buildAuthorItem(info: SearchBookInfo) =
        RecyclerCell(SearchAuthorListItem::class.java, info)
}
