package com.dz.platform.pay.base.data

/**
 * An Alipay payment through its web page.
 */
class ALIWapOrderInfo : PayOrderInfo() {
    var url: String? = null
}
