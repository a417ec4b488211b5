// Stand-in for the pay channels whose SDK or pay page can't be had here (the Alipay app, Alipay's
// and WeChat's web payment): no payment completes, so each one answers unpaid.
package paystandin

import android.app.Activity
import app.pay.AliPayApi
import app.pay.AliWapPayApi
import app.pay.WxWapPayApi
import app.pay.api.PayCallback
import com.dz.platform.pay.base.data.PayOrderInfo
import com.dz.platform.pay.base.data.PayResult

abstract class UnpaidPayApi {
    fun isAvailable(): Boolean = true

    fun pay(activity: Activity, data: PayOrderInfo, callback: PayCallback) {
        callback.onPayResult(PayResult(PayResult.FAIL, "支付未完成"))
    }
}

class UnpaidAliPay : UnpaidPayApi(), AliPayApi

class UnpaidAliWapPay : UnpaidPayApi(), AliWapPayApi

class UnpaidWxWapPay : UnpaidPayApi(), WxWapPayApi
