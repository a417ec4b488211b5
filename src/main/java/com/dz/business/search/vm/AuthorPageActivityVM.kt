/*
 * Drives the author page's search. searchByKeyWord requests one page of results for a keyword and
 * type, posts the bean to resultLiveData and updates the page status. buildCells turns that bean
 * into recycler cells: one book row per result, or a single empty cell on an empty first page. The
 * track methods send search-result and click analytics events independently of the request flow.
 */
package com.dz.business.search.vm

import app.search.api.SearchApi
import com.dz.business.base.search.intent.AuthorPageIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.base.vm.event.DataCallback
import com.dz.business.base.vm.event.EventCallbackHost
import com.dz.business.search.data.SearchBookInfo
import com.dz.business.search.data.SearchResultBean
import com.dz.business.search.ui.component.SearchResultListItem as SearchAuthorPageItem
import com.dz.business.search.ui.component.SearchEmptyItem
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.network.onError
import com.dz.foundation.network.onStart
import com.dz.foundation.network.onSuccess
import com.dz.foundation.network.withTag
import com.dz.foundation.ui.view.recycler.RecyclerCell
import livedata.ObservableData as MutableLiveData
import tracking.putProperty as setField

/**
 * Description: 作者主页
 */
class AuthorPageActivityVM : PageVM<AuthorPageIntent>(), EventCallbackHost<DataCallback> {
    /**
     * Both supertypes supply onCleared, so Kotlin requires naming one; only the EventCallbackHost
     * version runs here.
     */
    override fun onCleared() {
        super<EventCallbackHost>.onCleared()
    }

    private fun getEvent() = uiEvent

    val resultLiveData = MutableLiveData<SearchResultBean?>()

    /**
     * Sends two events per call; the page-view event encodes result as 1 when something was found
     * and 2 otherwise.
     */
    fun trackSearchResult(result: Boolean, searchType: String, keyword: String) {
        DzTrackEvents.resolveInstance().searchActionEvent().setHasResult(result).setSearchType(searchType)
            .setKeyword(keyword).track()
        val hiveEvent = DzTrackEvents.resolveInstance().hivePvEvent().setPType("search_result")
        hiveEvent.setField("kw", keyword)
        hiveEvent.setField("result", if (result) 1 else 2)
        hiveEvent.setField("type", searchType)
        hiveEvent.track()
    }

    /**
     * 搜索关键词
     */
    fun searchByKeyWord(keyWord: String, newPage: Int, type: Int) {
        SearchApi.create().requestSearch().setKeyWord(keyWord).setPage(newPage).setType(type)
            .withTag(pageName)
            .onStart {
                // The delayed loading state is shown only for the first page; later pages start
                // without it.
                if (newPage == 1) statusHolder.showDelayed().post()
            }.onSuccess {
                resultLiveData.setData(it.data)
                // The loading status is posted on both success and error, after the data or the
                // error has been handled.
                statusHolder.setLoading().post()
            }.onError {
                statusHolder.setLoading().post()
                // The second argument tells the callback whether the failure came from a page
                // after the first.
                getEvent()?.onError(it, newPage > 1)
            }.send()
    }

    private fun createBookCell(bookInfo: SearchBookInfo): RecyclerCell<*> {
        return RecyclerCell(
            SearchAuthorPageItem::class.java,
            bookInfo
        )
    }

    private fun createEmptyCell(): RecyclerCell<*> {
        return RecyclerCell<Any>(
            SearchEmptyItem::class.java
        )
    }

    fun buildCells(data: SearchResultBean?): List<RecyclerCell<*>> {
        return mutableListOf<RecyclerCell<*>>().apply {
            // The elvis branch runs only when data or its book list is null or the list is empty,
            // because forEach otherwise returns Unit. Each book gets the bean's keyword before its
            // cell is made. A missing or empty list yields the empty cell only when page is 1. So
            // page 2 with no books returns an empty list, and null data returns an empty list too.
            data?.bookList?.takeIf { it.isNotEmpty() }?.forEach {
                it.keyWord = data.keyWord
                add(createBookCell(it))
            } ?: also {
                if (data?.page == 1) {
                    add(createEmptyCell())
                }
            }
        }
    }

      /**
       * Sends a click event built from the module, zone and ad id.
       */
      fun trackClick(module: String,  zone: String, adid: String) {
        DzTrackEvents.resolveInstance().hiveClickEvent().setModule(module).setZone(
            zone
        ).setAdid(adid).track()
    }

}
