package com.dz.platform.pay.base.data

/**
 * A WeChat app payment: the fields of the open SDK's PayReq, signed by the server.
 */
class WxOrderInfo : PayOrderInfo() {
    var appId: String? = null
    var partnerId: String? = null
    var prepayId: String? = null
    var nonceStr: String? = null
    var timeStamp: String? = null
    var packageValue: String? = null
    var extData: String? = null
    var sign: String? = null
}
