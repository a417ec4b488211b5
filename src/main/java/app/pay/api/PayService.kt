/*
 * Payment service contract; the companion looks the implementation up in ServiceManager once and
 * always returns that same instance.
 */
package app.pay.api

import com.dz.platform.pay.base.data.PayRequestInfo
import servicemanager.ServiceManager
import service.IService

/**
 * 支付服务类
 */
interface PayService : IService {

    /**
     * 发起支付请求
     */
    fun requestPay(requestInfo: PayRequestInfo, presenter: PayPresenter)

    /**
     * 判断当前是否正在请求支付
     */
    fun isPaying(): Boolean

    companion object {
        /**
         * The lookup runs when the companion is initialized, and the cast throws if it yields null
         * or another type.
         */
        private val service: PayService =
            ServiceManager.getService(PayService::class.java) as PayService

        fun getService(): PayService {
            return service
        }
    }
}
