/*
 * Builds the cell list for a VIP channel page from network responses and publishes it through
 * observable data. loadVipChannelInfo fetches the first page, resets the column counters and hands
 * the response to dispatchData with isInit true. loadMoreChannelInfo fetches later pages using the
 * stored channelId, moduleId and page flag, then calls dispatchData with isInit false.
 * dispatchData keeps currentColumn, columnPosition and columnItemCount between calls, so a page
 * whose first column continues the previous page's last column can be merged into it.
 * loadVipChannelInfo must run first, because it sets channelId and moduleId.
 */
package com.dz.business.vipchannel.vm

import com.dz.business.base.vm.PageVM
import com.dz.business.base.vm.event.DataCallback
import com.dz.business.base.vm.event.EventCallbackHost
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.data.StoreColumn
import com.dz.business.store.ui.component.BookStyleSingle1Comp
import com.dz.business.store.ui.component.ColumnGuessLikeGroupComp
import com.dz.business.store.vm.StatusBuilder
import com.dz.business.vipchannel.data.VipChannelData
import com.dz.business.vipchannel.data.VipColumnData
import com.dz.business.vipchannel.network.VipChannelNetwork
import com.dz.business.vipchannel.ui.component.ColumnVipComp
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.network.onError
import com.dz.foundation.network.onStart
import com.dz.foundation.network.onSuccess
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.ui.view.recycler.RecyclerCell
import java.util.UUID
import livedata.ObservableData

class VipChannelVM : PageVM<RouteIntent>(), EventCallbackHost<DataCallback> {

    /**
     * Set to true when the latest page's first column was appended to the previous page's last
     * column instead of starting a new one. It is reset on every dispatch whose column list is
     * non-empty.
     */
    var columnMerged = false

    var listPosition = 0

    private var moduleId = ""
    var channelId = ""
    var channelName = ""
    private var sourceType = "0"
    var hasMore = false

    // 栏目位置，有会员栏目时从1开始
    var columnPosition = 0
    /**
     * The last column of the most recently dispatched page. It decides merging and the page flag
     * for the next request.
     */
    private var currentColumn: StoreColumn? = null
    var hasBanner = false//会员栏目是否有banner
    fun getPageFlag(): String? {
        // The flag is only sent for guess-you-like columns. For any other last column the next
        // request carries null.
        return if (currentColumn?.type == "newGuessYouLike") currentColumn?.pageFlag else null
    }

    /**
     * 向服务器请求并处理首次进入页面数据。
     */
    fun loadVipChannelInfo() {
        VipChannelNetwork.get()
            .vipChannelInfo()
            .onStart {
                // Passes whether cells were already published, so the loading callback can tell a
                // reload from an empty page.
                uiEvent?.onLoadingChanged(hasData())
            }
            .onSuccess { response ->
                columnPosition = 0
                columnItemCount = 0
                currentColumn = null
                response.data?.channel?.let { channel ->
                    channelId = channel.channelId.orEmpty()
                    channelName = channel.channelName.orEmpty()
                }
                // The channel id is passed as the userLabel used for tracking.
                dispatchData(channelId, response.data, true)
                uiEvent?.onFinish()
            }
            .onError { e ->
                uiEvent?.onError(e, hasData())
            }
            .send()
    }

    // 已合并栏目的item总数
    var columnItemCount = 0
    private fun dispatchData(userLabel: String, data: VipChannelData?, isInit: Boolean) {
        data?.let {
            // Only the value 1 counts as more pages; null gives false.
            hasMore = it.hasMore?.equals(1) ?: false
            moduleId = it.moduleId
            hasBanner = !it.banner?.items.isNullOrEmpty()
            val listRecyclerCells = arrayListOf<RecyclerCell<*>>()
            if (isInit) {
                // The VIP card exists only on the first page. When it is present it takes slot 0,
                // so the columns start at position 1.
                val vMPage = it.svipRechargeListPage
                if (vMPage != null) {
                    columnPosition = 1
                    // 判断会员是否过期 true false
                    svipValid = vMPage.isValid()
                    val recyclerCell = RecyclerCell<VipColumnData>()
                    recyclerCell.setViewClass(ColumnVipComp::class.java)
                    recyclerCell.setActionListener(object : ColumnVipComp.Listener {
                        override fun onPayTextChanged(payText: String) {
                            payTextData.setData(payText)
                        }
                    })
                    // Each banner item is prepared with its index before the banner is attached to
                    // the VIP card data.
                    it.banner?.items?.forEachIndexed { index, item ->
                        StatusBuilder.prepareBannerItem(
                            "mainvip",
                            userLabel,
                            "0",
                            0,
                            channelName,
                            index,
                            it.banner,
                            item
                        )
                    }
                    vMPage.bannerData = it.banner
                    vMPage.channelData = it.channel
                    vMPage.isNewData = true
                    recyclerCell.setViewData(vMPage)
                    listRecyclerCells.add(recyclerCell)
                } else {
                    svipValid = false
                }
            }
            val columnList = it.columnList
            // With no columns, whatever cells exist are published: the VIP card alone, or an empty
            // list for load-more. The method returns before merge state or currentColumn changes.
            if (columnList.isNullOrEmpty()) {
                if (isInit) {
                    initData.setData(listRecyclerCells)
                } else {
                    moreData.setData(listRecyclerCells)
                }
                return
            }
            // 给每个栏目下的item设置所属栏目信息
            columnList.forEach { column ->
                column.items?.forEach { storeItem ->
                    storeItem.outColumnId = column.id
                    storeItem.outColumnName = column.title
                    // Gives every item a new random id on each load, independent of its column or
                    // content.
                    storeItem.itemDataId = UUID.randomUUID().toString()
                }
            }
            columnMerged = false
            // loadMore需要处理的情况
            if (!isInit) {
                val first = columnList.first()
                if (first.id == currentColumn?.id) {
                    // 与上次最后一个栏目相同则合并
                    if (first.type == currentColumn?.type && (currentColumn?.type == "newGuessYouLike" || (currentColumn?.type == "sj" && currentColumn?.template == "4"))) {
                        Logger.d("栏目需要合并", "id相同 且（type为猜你喜欢 或 （type为书籍 且 模型是竖N)")
                        columnMerged = true
                        columnItemCount += currentColumn!!.items!!.size
                        StatusBuilder.trackMergedColumn(
                            "mainvip", userLabel, sourceType, columnPosition - 1, channelName,
                            first, columnItemCount
                        )
                        // Each merged item is preceded by a header cell. Items with no sub-items
                        // get a single-book cell, and items with sub-items get a group cell.
                        first.items?.forEach { storeItem ->
                            listRecyclerCells.add(StatusBuilder.headerCell())
                            // 绑定不同的comp
                            if (storeItem.items.isNullOrEmpty()) {
                                val recyclerCell = RecyclerCell<ColumnItem>()
                                recyclerCell.setViewClass(BookStyleSingle1Comp::class.java)
                                recyclerCell.setViewData(storeItem)
                                listRecyclerCells.add(recyclerCell)
                            } else {
                                val recyclerCell = RecyclerCell<ColumnItem>()
                                recyclerCell.setViewClass(ColumnGuessLikeGroupComp::class.java)
                                recyclerCell.setViewData(storeItem)
                                listRecyclerCells.add(recyclerCell)
                            }
                        }
                        // The merged block ends with one footer cell.
                        listRecyclerCells.add(StatusBuilder.footerCell())
                    }
                }
                // Without a merge, a divider separates the previous page from the new first
                // column, but only when that column has items.
                if (!columnMerged) {
                    if (!first.items.isNullOrEmpty()) {
                        // 添加分隔线
                        listRecyclerCells.add(StatusBuilder.dividerCell())
                    }
                }
            }
            columnList.forEachIndexed { index, column ->
                if (columnMerged && index == 0) return@forEachIndexed
                column.positionType = 1
                StatusBuilder.trackColumn(
                    "mainvip", userLabel, sourceType,
                    columnPosition, channelName,
                    column
                )
                StatusBuilder.buildColumnCells(
                    userLabel,
                    sourceType,
                    channelName,
                    columnPosition,
                    column,
                    listRecyclerCells
                )
                // Dividers go between columns, never after the last one. Reading columns get one
                // even when they have no items.
                if (index < columnList.size - 1) {
                    if (!column.items.isNullOrEmpty() || column.type == "reading") {
                        // 添加分隔线
                        listRecyclerCells.add(StatusBuilder.dividerCell())
                    }
                }
                // With the VIP card present, the first column is tracked at position 1, the next
                // at 2, and so on, continuing across pages.
                columnPosition++
            }
            if (isInit) {
                initData.setData(listRecyclerCells)
            } else {
                moreData.setData(listRecyclerCells)
            }
            // The count survives only when this page was a single merged column, because then the
            // last column is still the continued one.
            if (!columnMerged || columnList.size > 1) columnItemCount = 0
            currentColumn = columnList.last()
        }
    }

    /**
     * Unlike the first load, this sends no loading or finish callbacks; only errors reach the UI.
     */
    fun loadMoreChannelInfo() {
        VipChannelNetwork.get()
            .channelMoreInfo()
            .setChannelId(channelId)
            .setNeedChannel(false)
            .setPageFlag(getPageFlag())
            .setModuleId(moduleId)
            .setPersonalize()
            .setSex()
            .onSuccess { response ->
                dispatchData(channelId, response.data, false)
            }
            .onError { e ->
                uiEvent?.onError(e, hasData())
            }
            .send()
    }

    /**
     * initData replaces the whole list, while moreData carries only the cells for a newly loaded
     * page.
     */
    val initData = ObservableData<List<RecyclerCell<*>>>()
    val moreData = ObservableData<List<RecyclerCell<*>>>()
    var items: List<RecyclerCell<*>> = ArrayList()

    var svipValid = false // 会员是否有效

    /**
     * Clears pending appended cells first, then republishes items as the full list.
     */
    fun publishItems() {
        moreData.setData(arrayListOf())
        initData.setData(items)
    }

    public override fun onCleared() {
        // Only EventCallbackHost's onCleared is invoked here; PageVM's onCleared is not called
        // from this override.
        super<EventCallbackHost>.onCleared()
    }


    /**
     * Updated by the VIP card's listener whenever its pay text changes.
     */
    val payTextData = ObservableData<String>()

    /**
     * Looks only at initData, so pages delivered through moreData do not count.
     */
    fun hasData() = initData.getData().isNullOrEmpty().not()

}
