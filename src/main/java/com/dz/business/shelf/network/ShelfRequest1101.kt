/*
 * Builds the shelf-list request. setPageFlag stores a non-empty pageFlag at once and registers a
 * withPreRequest block. That block always adds oftenBookIdList from ShelfDataUtil. While
 * local-record sync is enabled but not yet marked done, it also adds bookIdInfos, which
 * buildReadRecordBooks builds from the reader SDK's read records.
 */
package com.dz.business.shelf.network

import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.shelf.data.ShelfBean
import com.dz.business.shelf.data.ShelfRequestBook
import com.dz.business.shelf.utils.ShelfDataUtil
import com.dz.foundation.network.withPreRequest
import config.BookShelfConfig
import params.put
import reader.VMSDK
import app.network.ApiRequest

/**
 * 书架请求
 */
class ShelfRequest1101 : ApiRequest<HttpResponseModel<ShelfBean>>() {
    
    /**
     * 设置页面标识，并在请求前补充书籍参数
     */
    fun setPageFlag(pageFlag: String) = apply {
        if (pageFlag.isNotEmpty()) put("pageFlag", pageFlag)
        withPreRequest {
            if (BookShelfConfig.isSyncLocalRecordsEnabled() && !BookShelfConfig.isLocalRecordsSynced()) {
                put("bookIdInfos", buildReadRecordBooks())
            }
            // 常看书籍列表
            put("oftenBookIdList", ShelfDataUtil.getOftenBookIdList())
        }
    }

    private fun buildReadRecordBooks(): List<ShelfRequestBook> {
        val readRecordList = ArrayList<ShelfRequestBook>()
        val readBooks = VMSDK.get()?.getReadRecords()
        // A null SDK and an empty record list are handled the same way: the sync is marked done
        // here and an empty list is returned. When records exist, this class leaves the flag
        // alone.
        if (readBooks.isNullOrEmpty()) {
            BookShelfConfig.setLocalRecordsSynced(true)
            return readRecordList
        }
        readBooks.forEach { readRecordItem ->
            val shelfRequestBook = ShelfRequestBook()
            shelfRequestBook.bookId = readRecordItem.bookId
            shelfRequestBook.chapterId = readRecordItem.chapterId
            shelfRequestBook.readDate = readRecordItem.readDate
            // autoSub is sent as an int, with true becoming 1 and false becoming 0.
            shelfRequestBook.autoSub = if (readRecordItem.isAutoSub) 1 else 0
            readRecordList.add(shelfRequestBook)
        }
        return readRecordList
    }
}
