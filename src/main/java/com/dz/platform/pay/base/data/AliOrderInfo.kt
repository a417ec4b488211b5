package com.dz.platform.pay.base.data

/**
 * An Alipay app payment: the signed order string.
 */
class AliOrderInfo : PayOrderInfo() {
    var orderInfo: String? = null
}
