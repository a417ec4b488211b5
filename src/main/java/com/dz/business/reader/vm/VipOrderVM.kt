/*
 * Builds tracking source nodes for the VIP order page's retention and entry dialogs from the page
 * source carried in the intent data.
 */
package com.dz.business.reader.vm

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.reader.intent.VipOrderIntent
import com.dz.business.base.recharge.data.RechargeExitRetainBean
import com.dz.business.base.vm.PageVM
import com.dz.business.track.trace.SourceNode
import com.dz.platform.common.router.SchemeRouter

class VipOrderVM : PageVM<VipOrderIntent>() {

    /**
     * Evaluated once: the first access fixes the value, so a null intent at that moment keeps it
     * null.
     */
    private val orderPageLazy = lazy {
        intent?.data
    }
    val orderPageInfo get() = orderPageLazy.value

    /**
     * Returns the same cached value as orderPageInfo.
     */
    fun currentOrderPageInfo() = orderPageLazy.value

    /**
     * Each builder returns null if fromSource yields none; otherwise it sets column fields and
     * takes contentType from the dialog action's deep link.
     */
    fun buildExitRetainNode(exitRetainAct: OperationBean): SourceNode? {
        return SourceNode.fromSource(orderPageInfo?.source)?.apply {
            columnId = "czwltc"
            columnName = "充值挽留弹窗2"
            contentType = SchemeRouter.getActionFromDeepLink(exitRetainAct.action)
        }
    }

    fun buildExitRetainRechargeNode(exitRetainAct: RechargeExitRetainBean): SourceNode? {
        return SourceNode.fromSource(orderPageInfo?.source)?.apply {
            columnId = "czwltc"
            columnName = "充值挽留弹窗"
            contentType = SchemeRouter.getActionFromDeepLink(exitRetainAct.action)
        }
    }

    fun buildEnterRetainNode(enterRetainAct: RechargeExitRetainBean): SourceNode? {
        return SourceNode.fromSource(currentOrderPageInfo()?.source)?.apply {
            columnId = "czjrtc"
            columnName = "充值进入弹窗"
            contentType = SchemeRouter.getActionFromDeepLink(enterRetainAct.action)
        }
    }
}
