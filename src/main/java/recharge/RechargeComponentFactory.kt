package recharge

import android.content.Context
import com.dz.business.base.recharge.component.RechargeComponent
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.base.recharge.data.VipLotteryAward
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import components.ComponentHost
import servicemanager.ServiceManager as ServiceLocator
import pay.PayResultCallback

/**
 * Recharge service that creates recharge UI components and starts payments.
 * The implementation is obtained through [ServiceLocator].
 */
interface RechargeComponentFactory : ComponentHost {

    /**
     * Create a pay component bound to [data] that reports to [callback].
     */
    fun createPayComponent(
        context: Context,
        callback: RechargeComponent.RechargeCallback,
        data: RechargeDataBean?,
    ): RechargeComponent

    /** Start a payment */
    fun pay(
        context: Context,
        rechargePayInfo: RechargePayInfo,
        payResultCallback: PayResultCallback,
    )

    /**
     * Create a banner component bound to [data].
     */
    fun createBannerComponent(context: Context, data: RechargeDataBean): RechargeComponent?

    /**
     * Create a recharge list component bound to [data] that reports to [callback].
     */
    fun createListComponent(
        context: Context,
        callback: RechargeComponent.RechargeCallback,
        data: RechargeDataBean?,
    ): RechargeComponent?

    fun getPayTitle(): String?

    fun getPayDescription(): String?

    /**
     * Create a tip component bound to [data].
     */
    fun createTipComponent(context: Context, data: RechargeDataBean): RechargeComponent?

    /**
     * Create a lottery view that shows a [VipLotteryAward].
     */
    fun createLotteryView(context: Context): UIConstraintComponent<*, VipLotteryAward>?

    /**
     * Banner, list, tip and lottery creation and both pay texts may return null, so callers must handle a
     * missing component or text.
     */
    companion object {
        // Null until the recharge module has registered its implementation.
        val service: RechargeComponentFactory?
            get() = ServiceLocator.get(RechargeComponentFactory::class.java)
    }
}
