/*
 * Manages the video-record page in the same way as the reading-record page. loadRecordVideoData
 * pages through records with pageFlag as the cursor and publishes only the userReadRecordVos list
 * through videoReadRecords, along with hasMore. deleteReadRecord removes records by book ID and
 * publishes those IDs through deletedIds when the server confirms. isRefreshing stores whether the
 * last load was a refresh, and statusHolder carries the page's loading, default and exception
 * states.
 */
package com.dz.business.shelf.vm

import com.dz.business.base.vm.PageVM
import com.dz.business.base.vm.event.DataCallback
import com.dz.business.base.vm.event.EventCallbackHost
import com.dz.business.shelf.data.VideoUserReadRecordVo
import com.dz.business.shelf.network.ShelfApi
import com.dz.foundation.network.onFailure
import com.dz.foundation.network.onResponse
import com.dz.foundation.network.doRequest
import com.dz.foundation.network.onStart
import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.toast.ToastUtil
import livedata.ObservableData as LiveDataHolder

class RecordVideoVM : PageVM<RouteIntent>(), EventCallbackHost<DataCallback> {

    /** Both supertypes have onCleared; the callbacks are released with the view model. */
    override fun onCleared() {
        super<EventCallbackHost>.onCleared()
    }

    /**
     * Set at the start of each load and read through isRefreshing(); it is not cleared when the
     * request finishes.
     */
    private var isRefreshing = false

    private var pageFlag: String? = null
    //是否能上啦刷新
    var hasMore: Boolean = false
    //阅读记录数据列表
    val videoReadRecords = LiveDataHolder<List<VideoUserReadRecordVo>?>()
    //已删除书籍的ID列表
    val deletedIds = LiveDataHolder<List<String>>()

    fun loadRecordVideoData(refresh: Boolean){
        isRefreshing = refresh

        if (refresh) {
            // An empty cursor makes a refresh start from the first page, however far earlier loads
            // had paged.
            setPageFlag("")
        }
        ShelfApi.get().requestRecordVideo().setPageFlag(pageFlag)
            .onStart {
                if (refresh) {
                    statusHolder.setLoading().post()
                }
            }.onResponse {
                // The status and cursor change only when data is non-null, so a null data keeps
                // the old cursor for the next load-more.
                it.data?.let { data ->
                    statusHolder.setDefault().post()
                    setPageFlag(data.pageFlag)
                    hasMore = data.hasMore == 1
                }
                // This runs with or without data, so missing data or a missing list passes null to
                // videoReadRecords.
                videoReadRecords.gz(it.data?.userReadRecordVos)
            }.onFailure {
                // hasVideoRecords reflects the list held before this request, because failures
                // never touch videoReadRecords.
                getEventReceiver()?.onError(it, hasVideoRecords)
                // A failed refresh switches the page to its exception state, while a failed
                // load-more only shows a toast.
                if (refresh) {
                    statusHolder.setException(it).post()
                } else {
                    ToastUtil.show(it.message)
                }
            }.doRequest()
    }

    /**
     * 是否有视频记录
     */
    val hasVideoRecords: Boolean
        get() = !videoReadRecords.Km().isNullOrEmpty()

    fun isRefreshing(): Boolean {
        return isRefreshing
    }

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
                // Success requires isDelete equal to exactly 1; null data also leads to the
                // failure toast.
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
