/*
 * Builds the read-record request. setPageFlag adds pageFlag only when it is neither null nor
 * empty, so a null or empty value leaves the parameter out, and it returns the same request for
 * chaining.
 */
package com.dz.business.shelf.network

import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.shelf.data.ReadRecordBean
import params.put
import app.network.ApiRequest

/**
 * 阅读记录请求
 */
class ReadRecordRequest : ApiRequest<HttpResponseModel<ReadRecordBean>>() {
    /**
     * 设置请求参数
     * @param pageFlag 页面标识，为空时不传
     */
    fun setPageFlag(pageFlag: String?): ReadRecordRequest {
        if (!pageFlag.isNullOrEmpty()) {
            put("pageFlag", pageFlag)
        }
        return this
    }
}
