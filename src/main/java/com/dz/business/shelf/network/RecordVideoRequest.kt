/*
 * Builds the short-drama record request. setPageFlag puts pageFlag only for a non-null, non-empty
 * value, then returns the same request for chaining.
 */
package com.dz.business.shelf.network

import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.shelf.data.RecordVideoBean
import params.put
import app.network.ApiRequest

/**
 * 短剧阅读记录请求
 */
class RecordVideoRequest : ApiRequest<HttpResponseModel<RecordVideoBean>>() {
    fun setPageFlag(pageFlag: String?): RecordVideoRequest {
        if (!pageFlag.isNullOrEmpty()) {
            put("pageFlag", pageFlag)
        }
        return this
    }
}
