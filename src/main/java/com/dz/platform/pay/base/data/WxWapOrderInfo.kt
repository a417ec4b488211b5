package com.dz.platform.pay.base.data

/**
 * A WeChat payment through its web page.
 */
class WxWapOrderInfo : PayOrderInfo() {
    var url: String? = null
}
