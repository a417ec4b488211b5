/*
 * Loads the user's reading records page by page and keeps the state for editing and deleting them.
 * Each load either refreshes the list or fetches the next page, using the server's page cursor. A
 * refresh is published through firstPageData and the next page through moreData. Selected records
 * are collected through updateSelection and sent to the server by deleteSelected. A successful
 * delete triggers a refresh, which also starts a new, empty selection list.
 */
package com.dz.business.shelf.vm

import com.dz.business.base.vm.PageVM
import com.dz.business.base.vm.event.UIEvent
import com.dz.business.base.vm.event.VMEventOwner
import com.dz.business.shelf.data.UserReadRecordVo
import com.dz.business.shelf.network.RequestTask
import com.dz.business.shelf.network.ShelfApi
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResponse
import com.dz.foundation.network.onStart
import com.dz.foundation.router.RouteIntent
import livedata.ObservableData as CommonLiveData
import toast.ToastManager

class ReadRecordActivityVM : PageVM<RouteIntent>(),
  VMEventOwner<ReadRecordActivityVM.ReadRecordEvent> {
  /**
   * Cursor returned by the server, sent only when loading more, so a refresh always starts from
   * the first page.
   */
  private var pageFlag: String? = null
  private var request: RequestTask? = null
  var hasMore = false
  var editMode = false
  var loading = false
  var deleted = false
  val firstPageData = CommonLiveData<List<UserReadRecordVo>?>()
  val moreData = CommonLiveData<List<UserReadRecordVo>?>()
  var selectedRecords = mutableListOf<UserReadRecordVo>()
    private set

  interface ReadRecordEvent : UIEvent {
    fun finishLoading(load: Boolean)
  }

  /**
   * 获取阅读记录
   * 刷新|加载更多
   * @param isShowLoading 仅在刷新时显示loading
   */
  fun requestReadRecords(isLoadMore: Boolean, isShowLoading: Boolean) {
    // Any earlier request is cancelled before request is replaced by the new one.
    request?.cancel()
    request = ShelfApi.get().readRecord().setPageFlag(if (isLoadMore) pageFlag else null).onStart {
      if (!isLoadMore && isShowLoading) {
        getStatusPoster().loading().post()
      }
    }.onResponse {
      if (!isLoadMore) {
        getStatusPoster().dismiss().post()
      }
      it.data?.let {
        pageFlag = it.pageFlag
        // Only a value of 1 counts as more pages; any other value, including null, ends paging.
        hasMore = it.hasMore == 1
        it.userReadRecordVos?.forEach {
          // Newly loaded rows take the current edit mode so they match the rows already on screen.
          it.editMode = editMode
        }
        if (isLoadMore) {
          moreData.setValue(it.userReadRecordVos)
          // A load-more result goes only to moreData and leaves loading unchanged.
          return@let
        }
        firstPageData.setValue(it.userReadRecordVos)
        loading = false
      }
    }.onError {
      getUIEvent()?.finishLoading(isLoadMore)
      // A failed load-more only shows a toast and keeps the list; a failed refresh shows the
      // network error state instead.
      if (isLoadMore) {
        ToastManager.showToast(it.message)
        return@onError
      }
      getStatusPoster().netError(it).post()
      loading = false
    }
    request?.doRequest()
  }

  /**
   * 删除选中项
   */
  fun deleteSelected() {
    val iDs = mutableListOf<String?>()
    for (recordVo in selectedRecords) {
      iDs.add(recordVo.bookId)
    }
    ShelfApi.get()
      .deleteReadRecord()
      .setBookIds(iDs)
      .onStart {
        getStatusPoster().loading().post()
        loading = true
      }.onResponse {
        getStatusPoster().dismiss().post()
        // Only isDelete == 1 counts as success; loading then stays true until the refresh that
        // follows it responds or fails.
        if (it.data?.isDelete == 1) {
          deleted = true
          refresh(true)
          return@onResponse
        }
        ToastManager.showToast("删除失败")
        loading = false
      }.onError {
        getStatusPoster().dismiss().post()
        ToastManager.showToast(it.message)
        loading = false
      }.doRequest()
  }

  fun updateSelection(data: UserReadRecordVo) {
    // The list follows the record's own flag, so the caller sets isSelected before calling.
    if (data.isSelected) {
      selectedRecords.add(data)
    } else {
      selectedRecords.remove(data)
    }
  }

  /**
   * 刷新
   */
  fun refresh(showLoading: Boolean? = true) {
    // A new list is assigned rather than cleared, so a reference taken earlier keeps its old
    // contents.
    selectedRecords = mutableListOf()
    // A null showLoading is treated as false.
    requestReadRecords(false, showLoading == true)
  }

  /**
   * 加载更多
   */
  fun loadMore() {
    requestReadRecords(true, false)
  }

  fun clearSelected() {
    selectedRecords.clear()
  }

  fun toggleEditMode() {
    // Already loaded records keep their own editMode until the next load copies this value into
    // them.
    editMode = !editMode
  }
}
