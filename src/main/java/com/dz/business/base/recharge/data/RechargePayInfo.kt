package com.dz.business.base.recharge.data

import com.dz.business.base.data.bean.BaseBean

/**
 * The order the page asks for (1402): gear, pay way, coupon and pre-order, and where the
 * recharge started.
 */
class RechargePayInfo : BaseBean() {
    var id: String = ""
    var descId: String = ""
    var yhqId: String = ""
    var verifyParam: String = ""
    var source: String = ""
    var sourceInfo: String = ""
    var sourceType: Int = 0
    var sourceExtend: Map<String, Any?>? = null
    var preId: String = ""
    var stuckInfo: String = ""
}
