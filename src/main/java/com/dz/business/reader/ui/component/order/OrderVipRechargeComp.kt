package com.dz.business.reader.ui.component.order

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.dz.business.base.recharge.component.RechargeComponent
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.track.trace.SourceNode
import com.dz.platform.common.toast.ToastUtil
import pay.PayResultCallback
import recharge.RechargeComponentFactory

/**
 * 订购弹窗充值组件：holds the recharge module's gear list for the reader's order dialogs, passes the
 * user's choices on to the dialog and starts the payment of the chosen gear.
 */
class OrderVipRechargeComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /** The recharge module's panel; null until bound, or when no recharge module is registered. */
    var rechargeView: RechargeComponent? = null
        private set

    private var actionCallback: RechargeActionCallback? = null
    private var listener: RechargeListener? = null

    private val panelCallback = object : RechargeComponent.RechargeCallback {
        override fun onMoneySelected(bean: RechargeMoneyBean) {
            actionCallback?.onMoneySelected(bean)
            listener?.onGearSelected(bean)
            listener?.onPayParamChanged()
        }

        override fun onPayWaySelected(bean: RechargePayWayBean?) {
            actionCallback?.onPayWaySelected(bean)
            listener?.onPayWaySelected(bean)
            listener?.onPayParamChanged()
        }

        override fun onCouponSelected(bean: RechargeCouponItemBean?) {
            actionCallback?.onCouponSelected(bean)
            listener?.onCouponSelected(bean)
            listener?.onPayParamChanged()
        }

        override fun onPayMoneyChanged(money: String) {
            actionCallback?.onMessage(money)
            listener?.onMoneyChanged(money)
        }

        override fun onMoneyPosition(moneyPosArray: IntArray) {
            actionCallback?.onCouponIdsSelected(moneyPosArray)
        }

        override fun onConfirm() {
            actionCallback?.onRechargeClicked()
            listener?.onPayParamChanged()
        }

        override fun onRechargeStart() = leave()

        override fun onOpenVipClick() = leave()
    }

    private fun leave() {
        actionCallback?.onAgreementClicked()
        listener?.onRechargeDismiss()
    }

    fun setRechargeCallback(callback: RechargeActionCallback) {
        actionCallback = callback
    }

    fun setRechargeCallback(callback: RechargeListener) {
        listener = callback
    }

    /** Builds a new panel for [data]; set the callback first, the panel reports its first choice at once. */
    fun bindData(data: RechargeDataBean) {
        removeAllViews()
        rechargeView = RechargeComponentFactory.service?.createListComponent(context, panelCallback, data)
        (rechargeView as? View)?.let { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)) }
    }

    fun setPayParam(node: SourceNode?, map: Map<String, Any?>?, sourceInfo: String, sourceType: Int) {
        rechargeView?.setRechargePageRequestData(node, map, sourceInfo, sourceType)
    }

    fun getCouponContentInfo(): String? = rechargeView?.getCouponShowText()

    /** Pays for the chosen gear; the result's message is shown whatever it is. */
    fun statPay() {
        val request = rechargeView?.getPayRequestParam() ?: return
        RechargeComponentFactory.service?.pay(context, request, object : PayResultCallback {
            override fun onResult(result: RechargePayResultBean) {
                ToastUtil.show(result.message)
            }
        })
    }
}
