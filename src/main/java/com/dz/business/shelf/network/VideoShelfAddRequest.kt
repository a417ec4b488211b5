/*
 * Builds the short-drama add-to-shelf request. Both setters put bookIdInfos but send different
 * types. setBookInfos sends type 2 with no addType. setBookInfosWithAddType sends type 1 plus
 * addType. Both return the same request for chaining.
 */
package com.dz.business.shelf.network

import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.shelf.data.VideoShelfBean
import com.dz.business.shelf.data.VideoShelfRequestBook
import params.put
import app.network.ApiRequest

/**
 * 短剧添加书籍请求
 */
class VideoShelfAddRequest : ApiRequest<HttpResponseModel<VideoShelfBean>>() {
    /**
     * 设置书籍信息
     * @param bookList 书籍列表
     */
    fun setBookInfos(bookList: List<VideoShelfRequestBook>): VideoShelfAddRequest {
        put("type", 2)
        put("bookIdInfos", bookList)
        return this
    }

    /**
     * 设置书籍信息（带添加类型）
     * @param bookList 书籍列表
     * @param addType 添加类型
     */
    fun setBookInfosWithAddType(bookList: List<VideoShelfRequestBook>, addType: String): VideoShelfAddRequest {
        put("type", 1)
        put("bookIdInfos", bookList)
        put("addType", addType)
        return this
    }
}
