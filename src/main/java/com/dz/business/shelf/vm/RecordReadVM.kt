/*
 * Manages the reading-record page. loadRecordReadData fetches one page of records with pageFlag as
 * the cursor, resets the cursor to an empty string on a refresh, and publishes the response data
 * through readRecordData along with hasMore. deleteReadRecord asks the server to remove the given
 * book IDs. Only when the server reports isDelete as 1 does it publish the same list through
 * deletedIds. statusHolder carries the loading and exception states of a refresh, while load-more
 * and delete failures show a toast instead.
 */
package com.dz.business.shelf.vm

import com.dz.business.base.vm.PageVM
import com.dz.business.base.vm.event.DataCallback
import com.dz.business.base.vm.event.EventCallbackHost
import com.dz.business.shelf.data.ReadRecordBean
import com.dz.business.shelf.network.ShelfApi
import com.dz.foundation.network.onFailure
import com.dz.foundation.network.onResponse
import com.dz.foundation.network.doRequest
import com.dz.foundation.network.onStart
import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.toast.ToastUtil
import livedata.ObservableData as LiveDataHolder

class RecordReadVM : PageVM<RouteIntent>(), EventCallbackHost<DataCallback> {

    /** Both supertypes have onCleared; the callbacks are released with the view model. */
    override fun onCleared() {
        super<EventCallbackHost>.onCleared()
    }

    // 是否正在刷新
    var isRefreshing = false
        private set
    private var pageFlag: String? = null
    var hasMore: Boolean = false
    //阅读记录数据列表
    val readRecordData: LiveDataHolder<ReadRecordBean?> = LiveDataHolder()
    //已删除书籍的ID列表
    val deletedIds:   LiveDataHolder<List<String>> = LiveDataHolder()


    /**
     * 加载阅读记录数据
     * @param refresh 是否刷新
     */
    fun loadRecordReadData(refresh: Boolean = true) {
        isRefreshing = refresh
        if (refresh) {
            // An empty cursor makes a refresh start from the first page instead of continuing from
            // the last response's cursor.
            setPageFlag("")
        }
        ShelfApi.get().readRecord().setPageFlag(pageFlag)
            .onStart {
                if (refresh) {
                    statusHolder.setLoading().post()
                }
            }.onResponse {
                // The status is reset and the cursor advanced only when data is non-null; a null
                // data still reaches readRecordData below.
                it.data?.let { data ->
                    statusHolder.setDefault().post()
                    setPageFlag(data.pageFlag)
                    hasMore = data.hasMore == 1
                }
                readRecordData.gz(it.data)
            }.onFailure {
                // hasReadRecords is computed from the records held before this request, since a
                // failed response does not touch readRecordData.
                getEventReceiver()?.onError(it, hasReadRecords)
                // Only a refresh puts the page into the exception state; a failed load-more keeps
                // the page and shows a toast.
                if (refresh) {
                    statusHolder.setException(it).post()
                } else {
                    ToastUtil.show(it.message)
                }

            }.doRequest()
    }


    /**
     * True only when Km() on readRecordData gives a bean whose userReadRecordVos is non-null and
     * has at least one entry.
     */
    val hasReadRecords: Boolean
        get() = readRecordData.Km()?.userReadRecordVos?.isNotEmpty() == true


    fun setPageFlag(pageFlag: String?) {
        this.pageFlag = pageFlag
    }

    /**
     * 删除阅读记录
     */
    fun deleteReadRecord(list: List<String>) {
        ShelfApi.get().requestReadRecordDelete().setBookIds(list)
            .onStart {
                statusHolder.setLoading()
                    .post()
            }.onResponse {
                statusHolder.setDefault().post()
                // Any isDelete other than 1, including null data, counts as a failure, and
                // deletedIds receives nothing.
                if (it.data?.isDelete == 1) {
                    deletedIds.gz(list)
                } else {
                    ToastUtil.show("删除失败")
                }
            }.onFailure {
                statusHolder.setDefault().post()
                ToastUtil.show(it.message)
            }.doRequest()
    }
}
