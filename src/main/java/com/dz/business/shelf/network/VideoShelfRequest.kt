/*
 * Builds the short-drama shelf request. setPageFlag adds pageFlag only for a non-null, non-empty
 * value and returns the same request for chaining.
 */
package com.dz.business.shelf.network

import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.shelf.data.VideoShelfBean
import params.put
import app.network.ApiRequest

/**
 * 短剧书架请求
 */
class VideoShelfRequest : ApiRequest<HttpResponseModel<VideoShelfBean>>() {
    fun setPageFlag(pageFlag: String?): VideoShelfRequest {
        if (!pageFlag.isNullOrEmpty()) {
            put("pageFlag", pageFlag)
        }
        return this
    }
}
