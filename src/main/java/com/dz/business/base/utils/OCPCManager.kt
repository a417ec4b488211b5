/*
 * Holds ad-attribution state: the deep-link values, and a result that start() sets from the server
 * answer and pushes to the callback. setCallback replays a result that is already there, so
 * registering before or after start() both deliver it. reset() clears the state.
 */
package com.dz.business.base.utils

import com.dz.foundation.base.utils.Logger

import com.dz.business.base.data.bean.OCPCInfo
import com.dz.business.base.data.bean.OcpcBookInfo

/**
 * 投放归因（OCPC）：启动深链带来的书与章节，以及归因结果；主页收到结果后打开书或弹窗
 */
object OCPCManager {
    /**
     * chapterId and dataId stay null when start() builds the result.
     */
    class OcpcResult(
        val bookDealType: Int?,
        val bookInfo: OcpcBookInfo?,
        val chapterId: String? = null,
        val dataId: String? = null
    )

    var bookId: String? = null
    var chapterId: String? = null
    var deeplink: String? = null

    var result: OcpcResult? = null
        private set

    private var started = false
    private var callback: ((OcpcResult) -> Unit)? = null

    fun setCallback(callback: ((OcpcResult) -> Unit)?) {
        this.callback = callback
        // Replays only after start(); before that, start() does the delivery.
        if (started) result?.let { callback?.invoke(it) }
    }

    /** 已开始归因后，深链不再随请求上报 */
    fun isDeeplinkBlocked(): Boolean = started

    /** [info] is the server's attribution answer; its book, if any, becomes the result. */
    fun start(info: OCPCInfo? = null) {
        started = true
        // Without a book, an earlier result stays and is delivered again.
        info?.getBaseBookVo()?.let { result = OcpcResult(info.getBookDealType(), it) }
        result?.let { callback?.invoke(it) }
    }

    fun reset() {
        started = false
        result = null
        loadReported = false
    }

    fun getOcpcResult(): OcpcResult? = result

    /** How the attributed book's first chapter loaded: reported once per result. */
    private var loadReported = false

    fun reportLoadSuccess() = reportLoad("success")

    fun reportResponseError() = reportLoad("response_error")

    fun reportNetworkError() = reportLoad("network_error")

    fun reportLoadFailure() = reportLoad("failure")

    private fun reportLoad(outcome: String) {
        // Only reset() clears this guard, so each result reports once.
        if (loadReported) return
        loadReported = true
        Logger.i("OCPCManager", "ocpc book ${result?.bookInfo?.bookId} load $outcome, dataId=${result?.dataId}")
    }
}
