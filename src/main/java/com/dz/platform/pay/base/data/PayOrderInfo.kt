package com.dz.platform.pay.base.data

import com.dz.business.base.data.bean.BaseBean

/**
 * An order as a pay channel takes it; each channel has its own kind.
 */
open class PayOrderInfo : BaseBean() {
    /** The order number that the query (1528) and the custom order (1403) name. */
    var orderNum: String? = null

    /** Shown when the channel's app is missing. */
    var tipText: String? = null
}
