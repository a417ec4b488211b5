/*
 * Starts a WeChat payment from order data. It registers the order's app id and fails early through
 * the callback with result code 2 when WeChat is missing or too old. Otherwise it sends a pay
 * request built field by field from the order.
 */
package wxpay

import android.app.Activity
import com.dz.foundation.base.utils.Logger
import com.dz.platform.pay.base.data.PayOrderInfo
import com.dz.platform.pay.base.data.PayResult
import com.dz.platform.pay.base.data.WxOrderInfo
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.pay.WxPayApi
import app.pay.api.PayCallback

class WxPayImpl : WxPayApi {
    override fun isAvailable(): Boolean {
        return true
    }

    override fun pay(context: Activity, orderInfo: PayOrderInfo, callback: PayCallback) {
        // The order must be WeChat order info; any other type fails this cast.
        val wxOrder = orderInfo as WxOrderInfo
        Logger.info("king_pay", "----WxPayMSImpl doPay appId " + wxOrder.appId + " ")
        val api = WXAPIFactory.createWXAPI(context, wxOrder.appId)
        api.registerApp(wxOrder.appId)
        if (!api.isWXAppInstalled) {
            callback.onPayResult(PayResult(2, wxOrder.tipText))
            return
        }
        val wxSupportApi = api.wxAppSupportAPI

        // 支持支付的最低微信版本
        if (wxSupportApi < 570425345) {
            callback.onPayResult(
                PayResult(
                    2,
                    "您的微信版本过低，不支持支付，请升级微信版本。"
                )
            )
            return
        }
        val req = PayReq()
        req.appId = wxOrder.appId
        req.partnerId = wxOrder.partnerId
        req.prepayId = wxOrder.prepayId
        req.nonceStr = wxOrder.nonceStr
        req.timeStamp = wxOrder.timeStamp
        req.packageValue = wxOrder.packageValue
        req.extData = wxOrder.extData
        req.sign = wxOrder.sign
        // sendReq hands the request to WeChat; on this path the callback is not invoked here.
        api.sendReq(req)
    }
}
