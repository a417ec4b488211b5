/*
 * Handles pull-to-refresh on the detail player by showing a first-episode toast and dismissing the
 * refresh indicator; every other callback does nothing.
 */
package com.dz.business.video.feed.detail.ui.page

import com.dz.business.video.ui.component.comp.VideoPlayerComp
import com.dz.platform.common.toast.ToastUtil

class PlayDetailPlayerListener(private val comp: VideoPlayerComp) : VideoPlayerComp.ActionListener {
    fun onScale(scale: Float) {
    }

    fun onTouchRelease() {
    }

    override fun onRefresh() {
        ToastUtil.show("当前是第一集")
        comp.dismissRefreshing()
    }

    override fun onLoadMore() {
    }

    override fun onRefreshDrag(drag: Float) {
    }

    override fun onPreload() {
    }
}
