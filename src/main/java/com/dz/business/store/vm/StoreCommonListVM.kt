/*
 * Loads one column's list and publishes it whole. On success, loadList tags each item with its
 * outer column, attaches tracking, and builds cells through StatusBuilder into one list that is
 * set on listItems. Loading, error and finish are reported to the registered DataCallback.
 * Subclasses read extra response fields through onData, which runs before the cells are built.
 */
package com.dz.business.store.vm

import com.dz.business.base.store.intent.CommonListIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.base.vm.event.DataCallback
import com.dz.business.base.vm.event.EventCallbackHost
import com.dz.business.store.data.CommonListData
import com.dz.business.store.network.StoreNetWork
import com.dz.foundation.network.withOnError
import com.dz.foundation.network.withOnStart
import com.dz.foundation.network.withOnSuccess
import com.dz.foundation.ui.view.recycler.RecyclerCell
import livedata.ObservableData

/**
 * 栏目书单页（1106）：一个栏目的书，每次加载发出整张列表。
 */
open class StoreCommonListVM : PageVM<CommonListIntent>(), EventCallbackHost<DataCallback> {
    public override fun onCleared() {
        // Calls only the EventCallbackHost version of onCleared.
        super<EventCallbackHost>.onCleared()
    }

    val listItems = ObservableData<List<RecyclerCell<*>>>()
    private var hasMore = false

    fun hasMore() = hasMore

    fun loadList() {
        StoreNetWork.get().fetchSearchHot().setColumnId(intent?.columnId ?: "")
            .withOnStart {
                // The delayed full-page loading view is shown only while nothing is displayed yet.
                if (listItems.value.isNullOrEmpty()) statusHolder.showDelayed().post()
                uiEvent?.onLoadingChanged(true)
            }.withOnSuccess { resp ->
                val data = resp.data
                // Only hasMore == 1 means more pages; null data gives false.
                hasMore = data?.hasMore == 1
                onData(data)
                val cells = mutableListOf<RecyclerCell<*>>()
                // Columns are indexed in response order. Each item records its column's id and
                // title, and tracking runs before cell building, so the cells already carry their
                // source nodes.
                data?.columnList?.forEachIndexed { index, column ->
                    column.items?.forEach { item ->
                        item.outColumnId = column.id
                        item.outColumnName = column.title
                    }
                    StatusBuilder.trackColumn("list", intent?.columnId ?: "", "", index, intent?.title ?: "", column)
                    StatusBuilder.buildColumnCells(intent?.columnId ?: "", "", intent?.title ?: "", index, column, cells)
                }
                // Each load replaces listItems with the full list; nothing is appended.
                listItems.setData(cells)
                uiEvent?.onLoadingChanged(false)
                // 一本书都没有：加载到头了
                if (cells.isEmpty()) uiEvent?.onFinish()
            }.withOnError {
                // The second argument is true when a list is already shown, which lets the page
                // keep it and only report the failure.
                uiEvent?.onError(it, !listItems.value.isNullOrEmpty())
            }.send()
    }

    /** 子类从一页数据里取自己的字段 */
    protected open fun onData(data: CommonListData?) {}
}
