package com.dz.business.recharge

import android.app.Activity
import android.content.Context
import com.dz.business.base.recharge.component.RechargeComponent
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.VipLotteryAward
import com.dz.business.recharge.ui.RechargeActivity
import com.dz.business.recharge.ui.component.RechargeAvailableToOutsideComp
import com.dz.business.recharge.ui.component.RechargePanelOutsideComp
import com.dz.business.recharge.ui.component.RechargePanelOutsideSingleGearComp
import com.dz.business.recharge.ui.component.VipLotteryCardComp
import com.dz.business.recharge.utils.RechargePay
import com.dz.foundation.base.utils.ActivityStack
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import pay.PayResultCallback
import recharge.RechargeComponentFactory

/**
 * The recharge module's panels for other pages: the single-gear panel of the recharge popup, the
 * gear list of the VIP popup, the coin panel of the drama order sheet and the Me tab's VIP draw card.
 */
class RechargeComponentFactoryImpl : RechargeComponentFactory {

    override fun createPayComponent(
        context: Context,
        callback: RechargeComponent.RechargeCallback,
        data: RechargeDataBean?,
    ): RechargeComponent = RechargePanelOutsideSingleGearComp(context).also { it.attach(callback, data) }

    override fun pay(context: Context, rechargePayInfo: RechargePayInfo, payResultCallback: PayResultCallback) {
        val activity = context as? Activity ?: ActivityStack.getTop()
        if (activity == null) {
            payResultCallback.onResult(RechargePayResultBean(0, "支付失败，请稍后重试"))
            return
        }
        RechargePay.pay(activity, rechargePayInfo) { payResultCallback.onResult(it) }
    }

    /** No page shows a recharge banner of its own. */
    override fun createBannerComponent(context: Context, data: RechargeDataBean): RechargeComponent? = null

    override fun createListComponent(
        context: Context,
        callback: RechargeComponent.RechargeCallback,
        data: RechargeDataBean?,
    ): RechargeComponent = RechargePanelOutsideComp(context).also { it.attach(callback, data) }

    override fun getPayTitle(): String = "充值"

    /** The recharge page's class: a reader or player below it is not left by opening it. */
    override fun getPayDescription(): String = RechargeActivity::class.java.name

    override fun createTipComponent(context: Context, data: RechargeDataBean): RechargeComponent =
        RechargeAvailableToOutsideComp(context).also { it.bindData(data) }

    override fun createLotteryView(context: Context): UIConstraintComponent<*, VipLotteryAward> =
        VipLotteryCardComp(context)

    private fun <T> T.attach(callback: RechargeComponent.RechargeCallback, data: RechargeDataBean?)
        where T : UIConstraintComponent<*, RechargeDataBean>, T : RechargeComponent {
        setRechargeModuleCallback(callback)
        bindData(data)
    }
}
