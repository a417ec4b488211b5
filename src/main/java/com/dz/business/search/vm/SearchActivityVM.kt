/*
 * Backs the search screen with three requests through one API: searchHome loads the landing
 * content, searchAssociate loads suggestions for a keyword, and searchByKeyWord loads result
 * pages. Each request posts its response to its own observable. The home load drives the page
 * status holder, while keyword search reports start, finish and errors through the event callback.
 * Tracking methods send click and search-result events.
 */
package com.dz.business.search.vm

import app.search.api.SearchApi
import com.dz.business.base.search.intent.SearchIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.base.vm.event.DataCallback
import com.dz.business.base.vm.event.EventCallbackHost
import com.dz.business.search.data.SearchAssociateBean
import com.dz.business.search.data.SearchHomeBean
import com.dz.business.search.data.SearchResultBean
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.network.onError
import com.dz.foundation.network.onStart
import com.dz.foundation.network.onSuccess
import com.dz.foundation.network.withTag
import livedata.ObservableData as MutableLiveData
import tracking.putProperty as setField

class SearchActivityVM : PageVM<SearchIntent>(), EventCallbackHost<DataCallback> {
    //首页搜索词
    val homeLiveData = MutableLiveData<SearchHomeBean?>()

    //搜索联想词
    val associateLiveData = MutableLiveData<SearchAssociateBean?>()

    //搜索结果
    val resultLiveData = MutableLiveData<SearchResultBean?>()

    /**
     * 搜索联想词
     */
    fun searchAssociate(keyWord: String) {
        // Only success is handled; starting or failing leaves associateLiveData and the page
        // status untouched.
        SearchApi.create().requestAssociate().setKeyWord(keyWord)
            .withTag(pageName)
            .onSuccess {
                associateLiveData.setData(it.data)
            }.send()
    }

    /**
     * Both supertypes supply onCleared, so the EventCallbackHost version is named explicitly and
     * is the only one run.
     */
    override fun onCleared() {
        super<EventCallbackHost>.onCleared()
    }

    private fun getEvent() = uiEvent

    fun trackClick(module: String,  zone: String, adid: String) {
        DzTrackEvents.resolveInstance().hiveClickEvent().setModule(module).setZone(
            zone
        ).setAdid(adid).track()
    }

    /**
     * Sends a search-action event and a page-view event; result is sent as 1 when found and 2 when
     * not.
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
     * 搜索首页
     */
    fun searchHome() {
        SearchApi.create().requestHome().withTag(pageName)
            .onStart {
                // The home load uses the full-page status: delayed loading on start, then the
                // exception state with the error on failure.
                statusHolder.showDelayed().post()
            }.onSuccess {
                homeLiveData.setData(it.data)
                statusHolder.setLoading().post()
            }.onError {
                statusHolder.setException(it).post()
            }.send()
    }

    /**
     * 搜索关键词
     */
    fun searchByKeyWord(keyWord: String, newPage: Int, type: Int) {
        SearchApi.create().requestSearch().setKeyWord(keyWord).setPage(newPage).setType(type)
            .withTag(pageName)
            .onStart {
                // Unlike searchHome, start is reported to the callback, with true meaning a page
                // after the first.
                getEvent()?.onLoadingChanged(newPage>1)
            }.onSuccess {
                resultLiveData.setData(it.data)
                // Success only calls onFinish and leaves statusHolder alone. Error resets the
                // status to loading and forwards the error with the later-page flag.
                getEvent()?.onFinish()
            }.onError {
                statusHolder.setLoading().post()
                getEvent()?.onError(it, newPage > 1)

            }.send()
    }
}
