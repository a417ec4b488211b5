package com.dz.business.base.vm.event

import com.dz.foundation.network.requester.RequestException

/**
 * 通用数据回调
 */
interface DataCallback : EventCallback {

    /**
     * 加载状态改变
     */
    fun onLoadingChanged(isLoading: Boolean)

    /**
     * 发生错误时调用
     *
     * @param isRefresh 是否是刷新事件
     */
    fun onError(e: RequestException, isRefresh: Boolean)

    /**
     * 数据加载完成
     */
    fun onFinish()
}
