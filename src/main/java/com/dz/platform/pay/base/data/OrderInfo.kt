package com.dz.platform.pay.base.data

import com.dz.business.base.data.bean.BaseBean

/**
 * The order the server makes (1402): its number, the pay way it is for, and the order each
 * channel takes.
 */
class OrderInfo : BaseBean() {
    var orderNum: String? = null
    var descId: String? = null
    var msg: String? = null
    var wxOrder: WxOrderInfo? = null
    var wxWapOrder: WxWapOrderInfo? = null
    var aliOrder: AliOrderInfo? = null
    var aliWapOrder: ALIWapOrderInfo? = null

    /** The channel's order for [descId], with the order number copied in. */
    fun payOrder(): PayOrderInfo? = when (descId) {
        "wx" -> wxOrder
        "wxwap" -> wxWapOrder
        "ali" -> aliOrder
        "aliwap" -> aliWapOrder
        else -> null
    }?.also { it.orderNum = orderNum }
}
