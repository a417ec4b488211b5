package com.dz.business.base.recharge.component

import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.trace.SourceNode

/**
 * A recharge panel embedded in another page (order dialogs, operation popups): it shows the gears,
 * pay ways and coupon of a RechargeDataBean, tells its host about the choice, and hands over the
 * order to pay. Every implementation is a View.
 */
interface RechargeComponent {

    /** What the panel tells its host; a host overrides only what it needs. */
    interface RechargeCallback {
        fun onMoneySelected(bean: RechargeMoneyBean) {}

        fun onPayWaySelected(bean: RechargePayWayBean?) {}

        fun onCouponSelected(bean: RechargeCouponItemBean?) {}

        /** The price to pay for the selected gear less its coupon, two decimals. */
        fun onPayMoneyChanged(money: String) {}

        /** Where on screen the selected gear sits, for the coupon's fly-in animation. */
        fun onMoneyPosition(moneyPosArray: IntArray) {}

        fun onConfirm() {}

        /** The user leaves the panel for the recharge page. */
        fun onRechargeStart() {}

        /** The user leaves the panel for the VIP page. */
        fun onOpenVipClick() {}

        fun onClose() {}

        /** A page opened from the panel (recharge, VIP) came back: the host reloads. */
        fun onRefresh() {}
    }

    var mCallback: RechargeCallback?

    fun setRechargeModuleCallback(callback: RechargeCallback?) {
        mCallback = callback
    }

    /** Where the panel was opened from; sent with the order. */
    fun setRechargePageRequestData(
        source: SourceNode?,
        extraParams: Map<String, Any?>?,
        sourceInfo: String,
        sourceType: Int,
    )

    fun getPayRechargeMoneyBean(): RechargeMoneyBean?

    /** The order to make for the selected gear, pay way and coupon. */
    fun getPayRequestParam(): RechargePayInfo?

    fun getCouponShowText(): String?

    fun startMoneyAnimator(moneyPosArray: IntArray)

    /** The panel was shown to the user (the cashier's page view). */
    fun reportExpose(sourceNode: SourceNode?, sourceType: Int) {
        DzTrackEvents.get().hiveRechargePvEvent().applySourceNodeString(sourceNode?.toJson())
            .setPType("recharge_panel_$sourceType").track()
    }
}
