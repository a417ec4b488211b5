package com.dz.business.base.vm.event

import com.dz.foundation.network.requester.RequestException

/**
 * 场景事件回调
 *
 */
interface PageSceneCallback : EventCallback {

    /**
     * 场景事件状态改变
     * @param sceneEnum 场景枚举 当前只有初次创建 刷新 加载更多 三种场景
     * @param value true开始 false结束
     */
    fun onSceneChanged(sceneEnum: PageSceneEnum, value: Boolean)

    /**
     * 场景事件正常完成
     */
    fun onSceneFinished(sceneEnum: PageSceneEnum)

    /**
     * 场景事件发生异常
     * @param sceneEnum 场景枚举 当前只有初次创建 刷新 加载更多 三种场景
     * @param exception 错误信息
     */
    fun onSceneError(sceneEnum: PageSceneEnum, exception: RequestException)
}
