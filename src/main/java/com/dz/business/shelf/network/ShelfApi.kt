/*
 * Declares the shelf endpoints. Each method carries an ApiCode annotation and returns a request
 * builder that callers fill with its setters before sending. The PROVIDER companion's get obtains
 * the implementation from ApiFactory.create, so callers write ShelfApi.get().readRecord() and
 * chain setters on the result.
 */
package com.dz.business.shelf.network

import api.ApiCode
import com.dz.foundation.network.ApiFactory
import com.dz.foundation.network.BaseApi

interface ShelfApi : BaseApi {
    companion object PROVIDER {
        fun get(): ShelfApi {
            return ApiFactory.create(ShelfApi::class.java)
        }
    }

    /**
     * 请求书架列表1101
     */
    @ApiCode("1101")
    fun requestShelfList(): ShelfRequest1101

    /**
     * 添加书籍
     */
    @ApiCode("1102")
    fun requestAddBooks(): ShelfAddBooksRequest

    /**
     * 请求阅读记录
     */
    @ApiCode("1107")
    fun readRecord(): ReadRecordRequest
    
    /**
     * 请求阅读记录删除
     */
    @ApiCode("1115")
    fun requestReadRecordDelete(): ReadRecordDeleteRequest
    
    /**
     * 请求短剧书架记录
     */
    @ApiCode("1152")
    fun requestRecordVideo(): RecordVideoRequest
    
    /**
     * 请求短剧书架
     */
    @ApiCode("1153")
    fun requestVideoShelf(): VideoShelfRequest
    
    /**
     * 请求添加短剧到书架
     */
    @ApiCode("1154")
    fun requestVideoShelfAdd(): VideoShelfAddRequest
}
