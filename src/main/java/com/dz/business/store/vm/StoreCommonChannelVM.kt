/*
 * Loads one common channel by the intent's channelId and publishes its columns as a RecyclerCell
 * list in columnItems, while statusHolder moves through delayed-loading, loading, empty and error
 * states. On success every item is stamped with its column's id and title. The response's
 * channelType is stored so that isSpecialChannel can decide on dividers. Each column is then
 * tracked and built into cells through StatusBuilder in order, with an empty source and the intent
 * title as the name.
 */
package com.dz.business.store.vm

import com.dz.business.base.store.intent.StoreCommonChannelIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.store.network.StoreNetWork
import com.dz.foundation.network.withOnError
import com.dz.foundation.network.withOnStart
import com.dz.foundation.network.withOnSuccess
import com.dz.foundation.ui.view.recycler.RecyclerCell
import livedata.ObservableData as ListLiveData

class StoreCommonChannelVM : PageVM<StoreCommonChannelIntent>() {

    /**
     * Null until a successful response sets it, so isSpecialChannel returns false before then.
     */
    private var channelType: Int? = null
    private val columnItems = ListLiveData<List<RecyclerCell<*>>>()

    fun getColumnItems() = columnItems

    fun isSpecialChannel() = channelType == 1 || channelType == 4

    fun loadCommonChannel() {
        val channelRequest = StoreNetWork.get().commonChannel().apply {
            setChannelId(intent?.channelId)
        }
        channelRequest
            .withOnStart {
                statusHolder.showDelayed().post()
            }.withOnSuccess { resp ->
                resp.data?.run {
                    //处理列表数据
                    if (!columnList.isNullOrEmpty()) {
                        // A null data body updates neither the list nor the status.
                        columnList.forEach { column ->
                            column.items?.forEach { item->
                                item.outColumnId = column.id
                                item.outColumnName = column.title
                            }
                        }
                        val resultList = mutableListOf<RecyclerCell<*>>()
                        // Stored before the loop because isSpecialChannel, called inside it, reads
                        // this field.
                        this@StoreCommonChannelVM.channelType = this.channelType
                        var columnIndex = 0
                        columnList.forEachIndexed { index, column ->
                            StatusBuilder.trackColumn(
                                "subnsc",
                                intent?.channelId ?: "",
                                "",
                                columnIndex,
                                intent?.title ?: "",
                                column
                            )
                            StatusBuilder.buildColumnCells(intent?.channelId ?: "",
                                "",
                                intent?.title ?: "",
                                columnIndex,
                                column,
                                resultList)
                            columnIndex += 1

                            // Unlike the main channel page, a divider follows every column except
                            // the last, whether or not it has items, unless the channel type is 1
                            // or 4.
                            if (!isSpecialChannel() && index < columnList.size - 1) {
                                resultList.add(StatusBuilder.dividerCell())
                            }
                        }

                        columnItems.value = resultList
                        statusHolder.setLoading().post()
                    } else {
                        // An empty or missing column list publishes an empty list and switches
                        // statusHolder to the empty state with a message.
                        columnItems.value = mutableListOf()
                        statusHolder.setEmpty().setMessage("很抱歉没有更多书籍了~").post()
                    }
                }
            }.withOnError { exception ->
                statusHolder.setException(exception).post()
            }.send()
    }
}
