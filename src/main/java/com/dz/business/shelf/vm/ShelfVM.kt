/*
 * Loads and edits the bookshelf. requestShelfData can first publish a locally cached shelf, then
 * fetch the first page from the network into shelfData, while loadMore fetches later pages into
 * moreShelfData. Both update nextPageFlag and hasMore through updatePagingState. lastLoadTime, set
 * when a load starts, drives checkNeedRefresh. deleteBooks sends the removal request, toggles
 * ShelfMainVM's delete flag and reports the result to the RequestCallback registered through
 * setRequestCallback, while bookList mirrors the non-marketing book cells and is pushed to
 * ShelfDataUtil.
 */
package com.dz.business.shelf.vm

import android.graphics.Bitmap
import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import chapter.ChapterLimits
import com.dz.business.base.shelf.data.ShelfBookInfo
import com.dz.business.base.vm.PageVM
import com.dz.business.base.vm.event.DataCallback
import com.dz.business.base.vm.event.EventCallbackHost
import com.dz.business.shelf.data.Banner
import com.dz.business.shelf.data.ShelfBean
import com.dz.business.shelf.data.ShelfRequestBook
import com.dz.business.shelf.network.ShelfApi
import com.dz.business.shelf.ui.component.BookCoverView2
import com.dz.business.shelf.utils.ShelfDataUtil
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.network.withOnError
import com.dz.foundation.network.withOnStart
import com.dz.foundation.network.withOnSuccess
import com.dz.foundation.network.withTag
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.toast.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.dz.foundation.base.utils.ClassUtils
import androidx.lifecycle.LifecycleOwner
import store.Store

class ShelfVM : PageVM<RouteIntent>(),
    EventCallbackHost<ShelfVM.RequestCallback> {

    // 书架数据
    val shelfData = livedata.ObservableData<ShelfBean?>()

    // 分页加载数据
    val moreShelfData = livedata.ObservableData<ShelfBean>()

    // 状态变量
    var isRefreshing = false
        /**
         * Holds the isRefresh argument of the latest requestShelfData call; nothing here resets
         * it.
         */
        private set
    /**
     * Written by setClickedBookId, so it holds the clicked book id rather than a paging cursor.
     */
    var pageFlag: String? = null
    var nextPageFlag: String? = null
        /**
         * Cursor for the next loadMore call, copied from the last response; it is null when the
         * response or its pageFlag is null.
         */
        private set
    var hasMore: Boolean = false
        private set
    /**
     * Set when requestShelfData starts, not when it finishes, so checkNeedRefresh measures from
     * the start of the request.
     */
    private var lastLoadTime = 0L  // 最后一次加载数据的时间
    var isEditMode = false
    var coverBitmap: Bitmap? = null
    val location = IntArray(2)
    // 用于存储书籍列表（非营销书籍）
    val bookList = mutableListOf<ShelfBookInfo>()
    /**
     * Nothing in this class changes it from 1; getTopInsertIndex returns it unchanged.
     */
    var pageSize: Int = 1


    /**
     * 从卡片列表中收集非营销书籍数据
     */
    fun collectNonMarketingBooks(cards: List<RecyclerCell<*>>?) {
        // Cleared first so each call rebuilds the list. A null cards list leaves it empty, and the
        // empty list is still pushed to ShelfDataUtil.
        bookList.clear()
        cards?.forEachIndexed { _, card ->
            // 拿到每个 book card 数据
            if (ClassUtils.isTypeOf(card.viewClass, BookCoverView2::class.java)) {
                val info = card.viewData as? ShelfBookInfo
                // Data that is not a ShelfBookInfo counts as non-marketing here, but the cast
                // below drops it, so only ShelfBookInfo items are added.
                val isMarkingBook = info?.isMarketingBook ?: false
                if (!isMarkingBook)
                    (card.viewData as? ShelfBookInfo)?.run {
                        bookList.add(this)
                    }
            }
        }
        ShelfDataUtil.updateBookList(bookList)

    }

    fun requestShelfData(isRefresh: Boolean) {
        isRefreshing = isRefresh
        lastLoadTime = SystemClock.elapsedRealtime()
        // Read later by the onStart closure to tell whether cached data was already shown.
        var localShelfData: ShelfBean? = null

        viewModelScope.launch {

            // A refresh skips the cache, so the current shelf stays on screen until the network
            // result arrives.
            if (!isRefresh) {
                localShelfData = withContext(Dispatchers.IO) {
                    ShelfDataUtil.loadLocalShelf()

                }
                localShelfData?.let { data ->
                    shelfData.setValue(data)

                }
            }



            // Runs after the cache load in the same coroutine, so any cached shelf is published
            // before this request starts.
            ShelfApi.get().requestShelfList()
                .withTag(pageName)
                .setPageFlag("")
                .withOnStart {
                    // Example: refresh false with an empty cache shows the loading state, and
                    // refresh true never does.
                    if (!isRefresh && localShelfData == null) {
                        statusHolder.setLoading().post()
                    }
                }
                .withOnSuccess {
                    it.data?.let { bean ->
                        updatePagingState(it.data)

                        val isLimit = bean.limitChapterNum

                        isLimit?.let {
                            val limitInt = it.toInt()
                            ChapterLimits.setLimit(limitInt)
                            // The limit is read back from ChapterLimits after it is set, and that
                            // value is passed to ShelfBookInfo.
                            ShelfBookInfo.update(ChapterLimits.getLimit())
                        }



                        //使用数据处理工具类
                        ShelfDataUtil.processShelfData(bean){bean->

                            shelfData.setValue(bean)
                            Store.setShelfUpdated(true)
                        }



                        bean.limitNum?.let { limitNum ->
                            ShelfDataUtil.setMaxBookCount(limitNum)
                        } ?: run {
                            ShelfDataUtil.setMaxBookCount(27) // 默认最大书架数量
                        }
                    }
                    // Runs even when the response has no data, so the loading state is always
                    // cleared.
                    statusHolder.setDefault().post()
                }
                .withOnError {
                    // The second argument says whether shelfData already holds a shelf, either
                    // cached or from an earlier load.
                    getEventReceiver()?.onError(it, shelfData.getValue() != null)
                }.send()

        }
    }


    /**
     * Shows no loading state and always reports errors as if data were present.
     */
    fun loadMore(pageFlag: String) {
        ShelfApi.get().requestShelfList()
        .withTag(pageName)
        .setPageFlag(pageFlag)
        .withOnStart {

        }
        .withOnSuccess {

            updatePagingState(it.data)


            // Publishes even null data; in that case paging was just reset to no next flag and no
            // more pages.
            moreShelfData.setValue(it.data)
        }
        .withOnError {
            getEventReceiver()?.onError(it, true)
        }.send()



    }

    /**
     * 更新分页状态
     */
    fun updatePagingState(shelfBean: ShelfBean?) {
        nextPageFlag = shelfBean?.pageFlag
        // hasMore 1 gives true; 0, any other number or a null bean gives false.
        hasMore = shelfBean?.hasMore == 1
    }

    fun getBannerList(shelfBean: ShelfBean): List<Banner>? {
        return shelfBean.bannerList
    }



    /**
     * bizType is sent as bookshelfLeaveNum and url as pageFlag.
     */
    fun deleteBooks(
        bookType: Int,
        shelfType: Int,
        deleteBooks: List<ShelfRequestBook>,
        bizType: Int,
        url: String?,
    ) {

        ShelfApi.get().requestAddBooks().withTag(pageName)
            .setBookParams(
                bookType, shelfType, deleteBooks,
                bookshelfLeaveNum = bizType, pageFlag = url
            )
            .withOnStart {
                // The shared delete flag stays raised only while the request is in flight.
                ShelfMainVM.setDeleteFlag(true)
                statusHolder.setLoading().post()
            }.withOnSuccess {
                ShelfMainVM.setDeleteFlag(false)
                statusHolder.setDefault().post()
                it.data?.let { bean ->
                    updatePagingState(bean)
                    // A missing replaceType defaults to 1. If the response has no data, the
                    // callback is not called.
                    getEventReceiver()?.onBooksDeleted(deleteBooks, bean, bean.replaceType ?: 1)
                }
            }.withOnError {
                ShelfMainVM.setDeleteFlag(false)
                statusHolder.setDefault().post()
                ToastUtil.show(it.message)
            }.send()
    }

    interface RequestCallback : DataCallback {
        fun onBooksDeleted(deleteBooks: List<ShelfRequestBook>, shelfModel: ShelfBean, replaceType: Int)
    }

    /** Both supertypes have onCleared; the callbacks are released with the view model. */
    override fun onCleared() {
        super<EventCallbackHost>.onCleared()
    }

    fun setRequestCallback(owner: LifecycleOwner, callback: RequestCallback) {
        EventCallbackHost.observeCallback(this, owner, callback)
    }

    /** 打开的是运营/推荐书（关书动画不回到书架位置） */
    private var openedSpecialBook = false

    fun setOpenedSpecialBook(value: Boolean) {
        openedSpecialBook = value
    }

    /** 点开的书与它的封面，退出阅读时关书动画用 */
    fun setClickedCover(bitmap: Bitmap?) {
        coverBitmap = bitmap
    }

    fun setClickedBookId(bookId: String?) {
        pageFlag = bookId
    }

    /** 书挪到书架首位时插入的位置：排在书之前的格子（banner）之后 */
    fun getTopInsertIndex(): Int = pageSize

    /** 书的顺序变了，按格子重新收集书单 */
    fun updateCellOrder(cells: List<RecyclerCell<*>>?) {
        // Rebuilding bookList from the reordered cells also refreshes ShelfDataUtil's copy in the
        // new order.
        collectNonMarketingBooks(cells)
    }

    /**
     * 检查是否需要从网络刷新数据
     * 距上次加载超过一分钟，或 isLoaded 为 true 且 isEmpty 为 false 时，以 true 回调 block
     */
    fun checkNeedRefresh(isLoaded: Boolean, isEmpty: Boolean, block: (Boolean) -> Unit) {
        // Loaded 30 s ago, 30000 is not over 60000, so block runs only when isLoaded is true and
        // isEmpty is false. Loaded 90 s ago, block runs either way. Block is never called with
        // false.
        val needRefresh = SystemClock.elapsedRealtime() - lastLoadTime > 60 * 1000
        if (needRefresh) {
            block(true)
            Logger.log("checkNeedRefreshShelf", "needUploadBookList ：大于1分钟")
        } else if (isLoaded && !isEmpty) {
            block(true)
        }
    }
}
