/*
 * Holds the state of one bookstore channel page and turns server column data into lists of
 * RecyclerCell for the view. loadChannelInfo fetches the first page, clears columnIndex,
 * mergedItemCount and currentColumn, and publishes its result to refreshItems. loadChannelMore
 * sends moduleId and a page flag taken from the last column seen, and publishes its result to
 * loadMoreItems. Both go through handleChannelData, which filters columns by channelType, stamps
 * every item with its column's id and title and a random id, and may merge the first new column
 * into the previous page's last column. currentColumn, columnIndex and mergedItemCount carry over
 * between calls, so a refresh must come before any load-more.
 */
package com.dz.business.store.vm

import androidx.lifecycle.MutableLiveData
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.vm.PageVM
import com.dz.business.base.vm.event.DataCallback
import com.dz.business.base.vm.event.EventCallbackHost
import com.dz.business.store.data.StoreColumn
import com.dz.business.store.data.StoreData
import com.dz.business.store.network.StoreNetWork
import com.dz.business.store.ui.component.BookStyleSingle1Comp
import com.dz.business.store.ui.component.ColumnGuessLikeGroupComp
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.network.withOnError
import com.dz.foundation.network.withOnStart
import com.dz.foundation.network.withOnSuccess
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.ui.view.recycler.RecyclerCell
import livedata.ObservableData as ListLiveData
import app.autosize.AutoSizeInitializer
import java.util.UUID

/**
 * 书城频道页面的VM
 */
class StoreChannelVM : PageVM<RouteIntent>(), EventCallbackHost<DataCallback> {
    /**
     * Runs the EventCallbackHost implementation of onCleared through a qualified super call.
     */
    public override fun onCleared() {
        super<EventCallbackHost>.onCleared()
    }

    /**
     * Last column of the most recently handled page. Its id, type, template and pageFlag decide
     * merging and the next page flag, and it is set to null on each refresh.
     */
    private var currentColumn: StoreColumn? = null
    /**
     * True only when the first column of a load-more page was merged into currentColumn. It is set
     * back to false at the start of every handleChannelData call that gets data.
     */
    private var columnMerged = false
    private var channelName = ""
    private var moduleId: String = ""
    private var pageNum = 0
    private var channelType = 0
    private var hasMore = false
    /**
     * Running count of items already shown in a column that later pages continue. It grows with
     * each merged page and returns to 0 unless a page ended in a single merged column.
     */
    private var mergedItemCount = 0
    /**
     * Column position across all pages, passed to tracking and cell building. It grows by one per
     * built column and restarts at 0 on refresh.
     */
    private var columnIndex = 0
    private var channelSource = ""
    private val refreshItems = ListLiveData<List<RecyclerCell<*>>>()
    private val loadMoreItems = ListLiveData<List<RecyclerCell<*>>>()
    private val operationLiveData = MutableLiveData<OperationBean>()

    /**
     * Kept apart from refreshItems: it is set from outside and pushed back into refreshItems by
     * clearItems.
     */
    private var items: List<RecyclerCell<*>> = mutableListOf()

    fun getChannelName(): String {
        return channelName
    }

    fun getItems(): List<RecyclerCell<*>> {
        return items
    }

    fun getRefreshItems() = refreshItems

    fun clearItems() {
        loadMoreItems.value = mutableListOf()
        refreshItems.value = items
    }

    fun getOperationLiveData(): MutableLiveData<OperationBean> {
        return operationLiveData
    }

    fun getLoadMoreItems(): ListLiveData<List<RecyclerCell<*>>> {
        return loadMoreItems
    }

    fun setItems(items: List<RecyclerCell<*>>) {
        this.items = items
    }

    fun setPageNum(num: Int) {
        pageNum = num
    }

    fun getPageNum(): Int {
        return pageNum
    }

    fun setChannelName(title: String) {
        channelName = title
    }

    fun setChannelType(type: Int) {
        channelType = type
    }

    fun setChannelSource(source: String) {
        channelSource = source
    }

    fun setColumnMerged(merged: Boolean) {
        columnMerged = merged
    }

    fun isColumnMerged(): Boolean {
        return columnMerged
    }

    /**
     * Channel types 1 and 4 get their own column filtering in filterColumns and no divider cells
     * between columns.
     */
    fun isSpecialChannel() = channelType == 1 || channelType == 4

    /**
     * @param channelId 频道ID
     */
    fun loadChannelInfo(channelId: String) {
        val filterRequest = StoreNetWork.get().fetchFilterList().apply {
            setChannelId(channelId)
            setNeedChannel(false)
            setPersonalize()
            setSex()
        }
        // Tells the view whether a list is already shown, so it can pick its loading display.
        filterRequest.withOnStart { getView()?.onLoadingChanged(hasItems()) }
        filterRequest.withOnSuccess {
            // A refresh starts over, so the next load-more is compared only against this page's
            // last column.
            setColumnIndex(0)
            setMergedItemCount(0)
            currentColumn = null
            handleChannelData(channelId, it.data, true)
            getView()?.onFinish()
        }
        filterRequest.withOnError { exception ->
            getView()?.onError(exception, hasItems())
        }
        filterRequest.send()
    }

    fun loadChannelMore(channelId: String) {
        val channelRequest = StoreNetWork.get().fetchCategoryList().apply {
            setChannelId(channelId)
            setNeedChannel(false)
            // A page flag is sent only when the last column is of a kind accepted by
            // getColumnPageFlag; otherwise null is sent.
            setPageFlag(getColumnPageFlag())
            setModuleId(moduleId)
            setPersonalize()
            setSex()
        }
        channelRequest.withOnSuccess {
            handleChannelData(
                channelId,
                it.data,
                false
            )
        }
        channelRequest.withOnError { exception ->
            getView()?.onError(exception, hasItems())
        }
        channelRequest.send()
    }

    /**
     * Returns currentColumn.pageFlag only for type newGuessYouLike or template 13, 15, 16 or 23.
     * Any other column, or no column, gives null.
     */
    fun getColumnPageFlag(): String? {
        if (currentColumn?.type == "newGuessYouLike" ||
            currentColumn?.template == "13" ||
            currentColumn?.template == "15" ||
            currentColumn?.template == "16" ||
            currentColumn?.template == "23"
        ) {
            return currentColumn?.pageFlag
        }
        return null
    }


    /**
     * False when no refresh list has been published yet.
     */
    fun hasItems() = refreshItems.value?.isNotEmpty() ?: false
    fun hasMore() = hasMore

    fun handleChannelData(
        channelId: String,
        data: StoreData?,
        refreshFlag: Boolean
    ) {
        // A null response publishes nothing and leaves all state unchanged.
        data ?: return
        hasMore = data.hasMore == 1
        moduleId = data.moduleId
        columnMerged = false

        val resultList = mutableListOf<RecyclerCell<*>>()
        val columnList = filterColumns(data.columnList)
        // A page that is empty, or empty after filtering, still publishes an empty list so
        // observers get a result. hasMore and moduleId are already updated, but currentColumn and
        // columnIndex stay as they were.
        if (columnList.isNullOrEmpty()) {
            if (refreshFlag) {
                refreshItems.value = resultList
            } else {
                loadMoreItems.value = resultList
            }
            return
        }
        // Each item gets a new UUID, so the same book in two pages gets different itemDataId
        // values.
        columnList.forEach { column ->
            column.items?.forEach { item->
                item.outColumnId = column.id
                item.outColumnName = column.title
                item.itemDataId = UUID.randomUUID().toString()
            }
        }

        // Only load-more can merge. The first new column merges when it has the same id and type
        // as currentColumn and that type is newGuessYouLike, or sj with template 4; its children
        // are then added as a continuation of the shown column.
        if (!refreshFlag) {
            val firstNewColumn = columnList.first()
            if ((firstNewColumn.id == currentColumn?.id && firstNewColumn.type == currentColumn?.type &&
                        ((currentColumn?.type == "newGuessYouLike") || (currentColumn?.type == "sj" && currentColumn?.template == "4")))
            ) {
                //如果有一个栏目id相同 而且type为猜你喜欢  或(type为书籍 且 模型是竖N)
                //需要合并总条目数
                Logger.i("栏目需要合并", "id相同 且（type为猜你喜欢 或 （type为书籍 且 模型是竖N)")
                columnMerged = true
                // Adds the size of the column being continued. For example, a 10-item column gives
                // 0+10=10, and if another one-column page of 10 continues it, the count becomes
                // 20. The tracking call gets columnIndex - 1, which is the index of that continued
                // column.
                mergedItemCount += currentColumn!!.items!!.size
                StatusBuilder.trackMergedColumn(
                    "nsc",
                    channelId,
                    channelSource,
                    columnIndex - 1,
                    channelName,
                    firstNewColumn,
                    mergedItemCount
                )
                // Each child gets a header cell, then a single-book cell if it has no sub-items or
                // a group cell if it does. One footer cell follows the last child.
                firstNewColumn.items?.forEachIndexed { _, child ->
                    resultList.add(StatusBuilder.headerCell())
                    if (child.items.isNullOrEmpty()) {
                        resultList.add(RecyclerCell<Any>().apply {
                            setViewClass(BookStyleSingle1Comp::class.java)
                            setViewData(child)
                        })
                    } else {
                        resultList.add(RecyclerCell<Any>().apply {
                            setViewClass(ColumnGuessLikeGroupComp::class.java)
                            setViewData(child)
                        })
                    }
                }
                resultList.add(StatusBuilder.footerCell())
            }
            // Without a merge, a divider separates the new page from the previous one, but only if
            // the first new column has items.
            if (!columnMerged) {
                if (!firstNewColumn.items.isNullOrEmpty()) {
                    resultList.add(StatusBuilder.dividerCell())
                }
            }
        }

        for (i in columnList.indices) {
            val column = columnList[i]
            // The merged first column was already built above, so it is skipped and does not
            // advance columnIndex.
            if (columnMerged && i == 0) {
                continue
            }
            StatusBuilder.trackColumn(
                "nsc",
                channelId,
                channelSource,
                columnIndex,
                channelName,
                column
            )
            StatusBuilder.buildColumnCells(channelId, channelSource, channelName, columnIndex, column, resultList)
            // Dividers go only between columns, never after the last one, and only after columns
            // that have items or are of type reading.
            if (!isSpecialChannel() && i < columnList.size - 1) {
                if (!column.items.isNullOrEmpty() || column.type == "reading") {
                    resultList.add(StatusBuilder.dividerCell())
                }
            }
            columnIndex += 1
        }
        // When an activity is attached, density is initialised on it before the list is published.
        activity?.run {
            AutoSizeInitializer.initDensity(this)
        }

        if (refreshFlag) {
            refreshItems.setValue(resultList)
        } else {
            loadMoreItems.setValue(resultList)
        }
        // The count is kept only when the page was a single merged column, so the next page can
        // continue it. A merged page with two columns resets it to 0, because its last column is a
        // new one.
        if (!columnMerged || columnList.size > 1) mergedItemCount = 0
        // The last column becomes the merge candidate for the next load-more.
        currentColumn = columnList.last()


    }

    /**
     * Channel type 1 keeps only templates pushBookColumn2, 13, 15 and 16, and type 4 keeps only
     * 23. Every other type drops the type-1 templates. Null input returns null.
     */
    fun filterColumns(columnList: List<StoreColumn>?): List<StoreColumn>? {
        val filter = if (channelType == 1) {
            columnList?.filter {
                it.template == "pushBookColumn2" ||
                        it.template == "13" ||
                        it.template == "15" ||
                        it.template == "16"
            }
        } else if (channelType == 4) {
            columnList?.filter {
                it.template == "23"
            }
        } else {
            columnList?.filterNot {
                it.template == "pushBookColumn2" ||
                        it.template == "13" ||
                        it.template == "15" ||
                        it.template == "16"
            }
        }
        return filter
    }

    fun setColumnIndex(value: Int) {
        this.columnIndex = value
    }

    fun setMergedItemCount(value: Int) {
        this.mergedItemCount = value
    }

    fun postOperation(result: StoreData) {

        // Publishes the response's pendant to observers of operationLiveData.
        operationLiveData.value = result.pendant
    }
}
