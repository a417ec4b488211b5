/*
 * Fetches the free-reading-time data (1704) and hands it to the page through LiveData;
 * requestFreeReadInfo sets the page status to loading, then back to default on success or to the
 * exception on error.
 */
package com.dz.business.personal.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dz.business.base.vm.PageVM
import com.dz.business.personal.network.FreeReadRep1704
import com.dz.business.personal.network.PersonalNetwork
import com.dz.foundation.network.onError
import com.dz.foundation.network.onStart
import com.dz.foundation.network.onSuccess
import com.dz.foundation.router.RouteIntent

/**
 * 免费时长：推荐书籍与按钮配置（1704）
 */
class FreeReadTimerVM : PageVM<RouteIntent>() {

    private val freeReadInfo = MutableLiveData<FreeReadRep1704>()

    fun getFreeReadInfoLiveData(): LiveData<FreeReadRep1704> = freeReadInfo

    fun requestFreeReadInfo() {
        PersonalNetwork.get().getFreeReadInfo()
            .onStart { statusHolder.setLoading().post() }
            .onSuccess { response ->
                statusHolder.setDefault().post()
                // A success that carries no data keeps the last value and notifies no observer.
                response.data?.let { freeReadInfo.value = it }
            }
            .onError { statusHolder.setException(it).post() }
            .send()
    }
}
