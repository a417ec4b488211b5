/*
 * Builds the read-record delete request: setBookIds stores the given book id list under bookIdList
 * and returns the same request for chaining.
 */
package com.dz.business.shelf.network

import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.shelf.data.ReadRecordDeleteBean
import params.put
import app.network.ApiRequest

/**
 * 阅读记录删除请求
 */
class ReadRecordDeleteRequest : ApiRequest<HttpResponseModel<ReadRecordDeleteBean>>() {
    fun setBookIds(bookIdList: List<String>): ReadRecordDeleteRequest {
        put("bookIdList", bookIdList)
        return this
    }
}
