/*
 * Page view model for the splash screen. On success, requestLaunchData stores the response data as
 * InitBean's current value and sets the AppKV flag that InitUtil.awaitInit polls. It then posts
 * the data to initBean and dispatches the response code. On failure it only dispatches -1.
 */
package com.dz.business.splash.vm

import androidx.lifecycle.MutableLiveData
import app.request.AppApi
import com.dz.business.base.splash.data.InitBean
import com.dz.business.base.utils.ResultDispatcher
import com.dz.business.base.vm.PageVM
import com.dz.foundation.network.withOnError
import com.dz.foundation.network.withOnSuccess
import com.dz.foundation.router.RouteIntent
import kv.AppKV

class SplashActivityVM : PageVM<RouteIntent>() {
    /** 1001 启动配置，请求完成前为 null */
    val initBean = MutableLiveData<InitBean?>()

    /** 退出挽留弹窗开关：xstc == 1 时挽留 */
    val holdPopSwitch = MutableLiveData<HoldPopSwitch?>()

    class HoldPopSwitch(val xstc: Int? = null)

    /**
     * 请求启动配置（1001）；结果（失败也算）交给等待中的开屏广告组件
     */
    fun requestLaunchData() {
        AppApi.create().initConfig.addCommonParams()
            .withOnSuccess { response ->
                InitBean.setCurrent(response.data)
                // The flag is set before initBean updates, so observers of initBean see it already
                // true.
                AppKV.setAppInitialized(true)
                initBean.value = response.data
                ResultDispatcher.dispatch(ResultDispatcher.OperationResult(response.code, null, null, null))
            }
            .withOnError {
                // The flag and initBean are untouched on this path, so awaitInit may run to its
                // 3-second limit.
                ResultDispatcher.dispatch(ResultDispatcher.OperationResult(-1, null, null, null))
            }
            .send()
    }
}
