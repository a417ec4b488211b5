package com.dz.business.search.vm

import com.dz.business.base.ui.component.SpaceComp
import com.dz.business.base.vm.ComponentVM
import com.dz.business.search.data.SearchHomeBean
import com.dz.business.search.ui.component.SearchHomeHistoryComp
import com.dz.business.search.ui.component.SearchHomeHotComp
import com.dz.business.search.ui.component.SearchHomeRankRowComp
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.RecyclerCell
import livedata.ObservableData
import preference.SearchPreference
import java.util.LinkedList

class SearchHomeVM : ComponentVM() {

    companion object {
        private const val CACHE_SEPARATOR = ","
    }

    private val historyData = ObservableData<LinkedList<String>?>()
    val searchHistory: LinkedList<String>? = LinkedList<String>()
    private val historyListener = object : SearchHomeHistoryComp.OnHistoryOperateListener {
        override fun onHistoryClear() {
            clearHistory()
            refreshHistoryData()
        }
    }

    /**
     * Fills searchHistory from the preference before any addHistory call, so new keywords go in
     * front of the stored list.
     */
    init {
        loadHistory()
    }

    // 清除历史记录
    fun clearHistory() {
        searchHistory?.clear()
        // The empty string is written here because saveHistory writes nothing when the list is
        // empty, so the old stored value would otherwise stay.
        SearchPreference.setKeySearchHistory("")
    }

    // 添加历史记录
    fun addHistory(keyword: String) {
        // An existing keyword is moved to the front rather than duplicated. The list is capped at
        // 20: when full, the oldest (last) entry is dropped first, so 20 entries plus a new
        // keyword still gives 20.
        searchHistory?.run {
            if (isNotEmpty() && contains(keyword)) {
                remove(keyword)
            }
            if (size < 20) {
                addFirst(keyword)
            } else {
                removeLast()
                addFirst(keyword)
            }
        }
        saveHistory()
    }

    // 构建整个搜索首页实体
    fun buildHomeItems(data: SearchHomeBean): MutableList<RecyclerCell<*>> {
        val items = mutableListOf<RecyclerCell<*>>()

        // History is reloaded from the preference on every build, so the cell shows the stored
        // list.
        items.add(buildHistoryItem(loadHistory()))

        data.words?.run {
            if (isNotEmpty()) {
                items.add(RecyclerCell(SearchHomeHotComp::class.java, this))
            }
        }

        // 历史热搜和榜单排行做一下间隔
        items.add(SpaceComp.createSpace(DimenUtils.dp2px(24)))

        // Groups with null or empty book lists are removed. The rank row is added only if at least
        // one group is left.
        data.recommendBookVoList?.filter {
            !it.bookList.isNullOrEmpty()
        }?.takeIf { it.isNotEmpty() }?.let {
            items.add(RecyclerCell(SearchHomeRankRowComp::class.java, it))
        }

        // 底部补间
        items.add(SpaceComp.createSpace(DimenUtils.dp2px(16)))

        return items
    }

    fun refreshHistoryData() {
        historyData.update(loadHistory())
    }

    private fun buildHistoryItem(dataList: LinkedList<String>?) =
        RecyclerCell(SearchHomeHistoryComp::class.java, dataList).apply {
            setActionListener(historyListener)
        }

    private fun saveHistory() {
        // Blank entries are not stored. If none are left, nothing is written and the previous
        // stored value stays.
        searchHistory?.filter {
            it.isNotEmpty()
        }?.run {
            takeIf { isNotEmpty() }
        }?.let {
            SearchPreference.setKeySearchHistory(it.joinToString(CACHE_SEPARATOR))
        }
    }

    private fun loadHistory(): LinkedList<String>? {
        searchHistory?.run {
            clear()
            // An empty stored value gives no entries. Split pieces that are blank after trimming
            // are dropped, so "a,,b" loads as a and b.
            SearchPreference.getKeySearchHistory2().takeIf {
                it.isNotEmpty()
            }?.split(CACHE_SEPARATOR)?.filter {
                it.trim().isNotEmpty()
            }?.let {
                addAll(it)
            }
        }

        return searchHistory
    }

    fun getHistoryData(): ObservableData<LinkedList<String>?> {
        return historyData
    }
}
