package com.dz.business.main.network

import api.ApiCode
import app.network.ApiRequest
import com.dz.business.main.data.HomeDialogInfoBean
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.foundation.network.ApiFactory
import com.dz.foundation.network.BaseApi

interface MainApi : BaseApi {

    /** 首页弹窗信息，随运营位（1030）下发 */
    @ApiCode("1030")
    fun homeDialogInfo(): HomeDialogInfoRequest

    companion object {
        private val instance by lazy { ApiFactory.create(MainApi::class.java) }

        fun get(): MainApi = instance
    }
}

class HomeDialogInfoRequest : ApiRequest<HttpResponseModel<HomeDialogInfoBean>>()
