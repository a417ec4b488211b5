/*
 * Manages the state of the collected-video shelf page. getCollectData fetches the first page and
 * loadCollectDataMore fetches the next one. Both pass their result to applyShelfData, which saves
 * the paging cursor and hasMore, then sends the bean to shelfData on a refresh or to moreShelfData
 * otherwise. deleteBooks sends the selected books while statusHolder shows loading, and on success
 * it applies the returned bean as a refresh and posts the removed IDs as a shelf-removal event.
 * Load failures go to the registered event receiver along with whether shelf books are already
 * held.
 */
package com.dz.business.shelf.vm

import com.dz.business.base.vm.PageVM
import com.dz.business.base.vm.event.DataCallback
import com.dz.business.base.vm.event.EventCallbackHost
import com.dz.business.shelf.data.VideoShelfBean
import com.dz.business.shelf.data.VideoShelfRequestBook
import com.dz.business.shelf.network.ShelfApi
import com.dz.foundation.network.onFailure
import com.dz.foundation.network.onResponse
import com.dz.foundation.network.doRequest
import com.dz.foundation.network.onStart
import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.toast.ToastUtil
import app.autosize.AutoSizeInitializer
import livedata.ObservableData as LiveDataHolder
import event.BookshelfManagerHolder

class RecordCollectVM : PageVM<RouteIntent>(), EventCallbackHost<DataCallback> {

    /** Both supertypes have onCleared; the callbacks are released with the view model. */
    override fun onCleared() {
        super<EventCallbackHost>.onCleared()
    }

    private val shelfData = LiveDataHolder<VideoShelfBean>()

    private val moreShelfData = LiveDataHolder<VideoShelfBean>()

    var hasMore: Boolean = false
        private set

    /**
     * Paging cursor from the last applied bean, null until the first response arrives;
     * loadCollectDataMore sends it back unchanged.
     */
    private var pageFlag: String? = null

    fun getShelfData(): LiveDataHolder<VideoShelfBean> = shelfData

    fun getMoreShelfData(): LiveDataHolder<VideoShelfBean> = moreShelfData

    /**
     * 删除书籍
     */
    fun deleteBooks(deleteBooks: List<VideoShelfRequestBook>) {
        ShelfApi.get().requestVideoShelfAdd()
            .setBookInfos(deleteBooks)
            .onStart {
                statusHolder.setLoading().post()
            }.onResponse {
                statusHolder.setDefault().post()
                // If data is null, this only resets the status: the shelf is not updated and no
                // removal event is posted.
                it.data?.let { data ->
                    applyShelfData(data, true)
                    // A book without a bookId adds an empty string, so the posted list keeps the
                    // size and order of deleteBooks.
                    BookshelfManagerHolder.get().batchRemoveShelfEvent()
                        .post(deleteBooks.map { book -> book.bookId ?: "" })
                    data.showPushGuideDialog()
                }
            }.onFailure {
                statusHolder.setDefault().post()
                ToastUtil.show(it.message)
            }.doRequest()
    }

    fun loadCollectDataMore() {
        ShelfApi.get().requestVideoShelf().setPageFlag(pageFlag)
            .onResponse {
                it.data?.let { shelfBean ->
                    applyShelfData(shelfBean, false)
                }
            }.onFailure {
                // A failed load-more leaves statusHolder alone and only notifies the receiver.
                getEventReceiver()?.onError(it, hasBookshelfBooks)
            }.doRequest()
    }

    // refresh 为 true 时更新首页数据，否则更新加载更多的数据
    fun applyShelfData(shelfBean: VideoShelfBean, refresh: Boolean) {
        pageFlag = shelfBean.pageFlag
        // More paging is enabled only when the server sends exactly 1; 0, null or any other value
        // gives false.
        hasMore = shelfBean.hasMore == 1
        activity?.let { AutoSizeInitializer.initDensity(it) }
        if (refresh) {
            shelfData.gz(shelfBean)
        } else {
            moreShelfData.gz(shelfBean)
        }
    }

    fun getCollectData() {
        ShelfApi.get().requestVideoShelf()
            .onStart {
                // The loading state appears only while no shelf books are held, so reloading over
                // an existing list does not cover it.
                if (!hasBookshelfBooks) {
                    statusHolder.setLoading().post()
                }
            }.onResponse {
                it.data?.let { shelfBean ->
                    applyShelfData(shelfBean, true)
                }
            }.onFailure {
                getEventReceiver()?.onError(it, hasBookshelfBooks)
            }.doRequest()

    }

    /**
     * True only when Km() on shelfData returns a bean whose bookshelfBooks is neither null nor
     * empty.
     */
    private val hasBookshelfBooks: Boolean
        get() = !shelfData.Km()?.bookshelfBooks.isNullOrEmpty()


}
