/*
 * This view model runs a filterable book list page. loadPageData requests one page of books using
 * the sex, sub-category, sort and word-count options that are currently checked, then publishes
 * that page to pageItems as recycler cells. The first response that carries filter options stores
 * them in arithmeticData and adds a BookFilterComp cell wired to filterCallback. Later requests
 * read their checked options from that stored object. A filter change resets pageIndex to 1 and
 * reloads, and bookIndex numbers the books across pages for tracking.
 */
package com.dz.business.store.vm

import com.dz.business.base.store.intent.BookFilterIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.base.vm.event.DataCallback
import com.dz.business.base.vm.event.EventCallbackHost
import com.dz.business.store.data.ArithmeticBookEndVo
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.data.FilterBookBean
import com.dz.business.store.network.StoreNetWork
import com.dz.business.store.ui.component.BookEmptyComp
import com.dz.business.store.ui.component.BookFilterComp
import com.dz.business.store.ui.component.BookStyleSingle1Comp
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.toSourceNode
import com.dz.foundation.network.onError
import com.dz.foundation.network.onStart
import com.dz.foundation.network.onSuccess
import com.dz.foundation.ui.view.recycler.RecyclerCell
import livedata.ObservableData

class StoreBookFilterVM : PageVM<BookFilterIntent>(), EventCallbackHost<DataCallback> {
    public override fun onCleared() {
        // Both supertypes supply onCleared, so Kotlin requires naming which one to call; this
        // override delegates only to EventCallbackHost's version.
        super<EventCallbackHost>.onCleared()
    }

    /**
     * Becomes true on the first successful response that has data, and this class never sets it
     * back to false.
     */
    var dataLoaded = false
    
    val arithmeticData: ObservableData<ArithmeticBookEndVo> = ObservableData<ArithmeticBookEndVo>()
    val pageItems: ObservableData<List<RecyclerCell<*>>> = ObservableData<List<RecyclerCell<*>>>()
    
    // 是否有更多数据
    var hasMore: Int? = null

    /**
     * Set to true by filterCallback, and nothing in this class clears it.
     */
    var filterChanged = false
    
    val itemList: MutableList<RecyclerCell<*>> = ArrayList()
    
    // 页面加载下标
    var pageIndex = 1
    /**
     * Running position of the last book built. It starts at -1 so that the first book gets
     * position 0.
     */
    private var bookIndex = -1
    
    // 筛选条件变更回调
    private val filterCallback = object : BookFilterComp.FilterCallback {
        override fun onFilterChanged(data: ArithmeticBookEndVo) {
            // The new filter is stored before loading, because the getters that loadPageData calls
            // read their selections from arithmeticData.
            arithmeticData.setData(data)
            // This class only ever sets pageIndex to 1, so loading a later page depends on
            // pageIndex being raised from outside.
            pageIndex = 1
            filterChanged = true
            loadPageData()
        }
    }
    
    /**
     * 加载页面数据，支持下拉加载
     */
    fun loadPageData() {
        // The second argument is 0 until filter options are stored and 1 afterwards. Missing
        // choices fall back as follows: sub-category to "", sex to the intent's sex, and sort and
        // word count to 0.
        StoreNetWork.get().fetchRecommendList()
            .applyFilter(
                intent?.channelId ?: "",
                if (arithmeticData.getData() == null) 0 else 1,
                getCheckedSubCategoryId() ?: "",
                getCheckedSex() ?: intent?.sex,
                getCheckedSort() ?: 0,
                getCheckedWordNum() ?: 0,
                intent?.title,
                pageIndex
            ).onStart {
                // Only a first-page load shows loading and restarts numbering. For example, a
                // first page of 10 books gets positions 0 to 9, and a second page continues from
                // 10.
                if (pageIndex == 1) {
                    statusHolder.setLoading().post()
                    bookIndex = -1
                }
            }.onSuccess {
                // If the response has no data, pageItems is left unchanged.
                it.data?.let { data ->
                    dataLoaded = true
                    val sourceNode = intent?.toSourceNode()
                    val tempList = arrayListOf<RecyclerCell<*>>()
                    // A filter cell is built only while no filter is stored. After a filter change
                    // arithmeticData is non-null, so the reloaded list has no new filter cell.
                    if (arithmeticData.getData() == null) {
                        data.arithmeticBookEndVo?.let { arithmetic ->
                            // 筛选条件没有回传的状态需要手动设置性别默认选中
                            arithmetic.sexVoList?.forEach {
                                // The response carries no selection, so the entry whose isDefault
                                // is 1 becomes the checked sex.
                                it.isCheck = it.isDefault == 1
                            }

                            // 设置最大展开行数
                            arithmetic.maxCategoryRow = 2

                            arithmetic.sourceNode = sourceNode
                            arithmeticData.setData(arithmetic)
                            RecyclerCell<ArithmeticBookEndVo>().apply {
                                this.setViewClass(BookFilterComp::class.java)
                                this.setViewData(arithmetic)
                                this.setActionListener(filterCallback)
                                tempList.add(this)
                            }
                        }
                    }

                    data.bookList?.forEachIndexed { index, bookData ->
                        bookIndex++
                        RecyclerCell<ColumnItem>().apply {
                            this.setViewClass(BookStyleSingle1Comp::class.java)
                            this.setViewData(
                                buildColumnItem(
                                    bookData,
                                    sourceNode,
                                    bookIndex,
                                )
                            )
                            tempList.add(this)
                        }
                    }
                    // The empty-state cell is added only on the first page. An empty later page
                    // simply adds no cells.
                    if (pageIndex == 1 && data.bookList.isNullOrEmpty()) {
                        val cell = RecyclerCell<Any>()
                        cell.setViewClass(BookEmptyComp::class.java)
                        tempList.add(cell)
                    }

                    hasMore = data.hasMore
                    // pageItems receives only this page's cells and does not accumulate earlier
                    // pages.
                    pageItems.setData(tempList)
                }
                statusHolder.setLoading().post()
            }.onError {
                statusHolder.setLoading().post()
                // The second argument is true when the failure happened while loading a page after
                // the first.
                uiEvent?.onError(it, pageIndex > 1)
            }
            .send()
    }
    
    private fun buildColumnItem(bookData: FilterBookBean, parentSource: SourceNode?, bookIndex: Int): ColumnItem {
        // Fields that FilterBookBean does not provide are passed as null.
        val columnItem = ColumnItem(
            null,
            null,
            bookData.introduction,
            bookData.totalWordSize,
            bookData.readUv,
            null,
            null,
            bookData.comScore,
            bookData.bookId,
            bookData.coverWap,
            null,
            bookData.bookName,
            bookData.bookCoverTag,
            null,
            bookData.tags,
            null,
            null,
            null,
            bookData.bigDataDotInfoVo,
            bookData.shortTag
        )
        // Channel and column fields are copied from the page's source node, content fields come
        // from the book, and tracking ids come from bigDataDotInfoVo. Any missing value becomes an
        // empty string.
        columnItem.sourceNode = SourceNode().apply {
            origin = ""
            channelId = parentSource?.channelId ?: ""
            channelPos = parentSource?.channelPos ?: ""
            channelName = parentSource?.channelName ?: ""
            columnId = parentSource?.columnId ?: ""
            columnPos = parentSource?.columnPos ?: ""
            columnName = parentSource?.columnName ?: ""
            contentId = bookData.bookId ?: ""
            contentPos = bookIndex.toString()
            contentName = bookData.bookName ?: ""
            logId = columnItem.bigDataDotInfoVo?.logId ?: ""
            expId = columnItem.bigDataDotInfoVo?.expId ?: ""
            strategyId = columnItem.bigDataDotInfoVo?.strategyId ?: ""
            strategyName = columnItem.bigDataDotInfoVo?.strategyName ?: ""
            contentType = "book_detail"
        }
        return columnItem
    }
    
    /**
     * 获取选中的性别
     * 
     * @return 选中的性别值，如果没有选中则返回null
     */
    private fun getCheckedSex(): Int? {
        // The first checked entry wins. The result is null when no filter is stored or no entry is
        // checked.
        return arithmeticData.getData()?.sexVoList
            ?.firstOrNull { it.isCheck == true }
            ?.sex
    }
    
    /**
     * 获取选中的子分类ID
     * 前置：选择性别
     * 
     * @return 选中的子分类ID，如果没有选中则返回null
     */
    private fun getCheckedSubCategoryId(): String? {
        val checkedSex = getCheckedSex()
        // Sex 1 selects the male sub-category list and sex 2 the female one. Any other sex, or
        // none, gives null, which loadPageData sends as "". The intent's sex is not considered
        // here.
        return when (checkedSex) {
            1 -> arithmeticData.getData()
                ?.bookEndCategoryVo
                ?.maleSubCategoryVoList
                ?.firstOrNull { it.isCheck == true }
                ?.id
            
            2 -> arithmeticData.getData()
                ?.bookEndCategoryVo
                ?.femaleSubCategoryVoList
                ?.firstOrNull { it.isCheck == true }
                ?.id
            
            else -> null
        }
    }
    
    /**
     * 获取选中的排序类型
     * 
     * @return 选中的排序类型，如果没有选中则返回null
     */
    private fun getCheckedSort(): Int? {
        // When this returns null, loadPageData sends 0.
        return arithmeticData.getData()?.sortList
            ?.firstOrNull { it.isCheck == true }
            ?.sort
    }
    
    /**
     * 获取选中的字数选择
     * 
     * @return 选中的字数值，如果没有选中则返回null
     */
    private fun getCheckedWordNum(): Int? {
        // When this returns null, loadPageData sends 0.
        return arithmeticData.getData()?.wordNumList
            ?.firstOrNull { it.isCheck == true }
            ?.wordNum
    }
}
