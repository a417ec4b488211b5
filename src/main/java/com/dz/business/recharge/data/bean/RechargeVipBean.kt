package com.dz.business.recharge.data.bean

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.bcommon.data.RightsItemData
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.recharge.data.EquityInfoBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayWayBean

/**
 * The VIP purchase page (1404): gears, pay ways, the user, the texts around them, and the order
 * that waits to be paid.
 */
open class RechargeVipBean(
    var gearList: ArrayList<RechargeMoneyBean>? = null,
    val allZcList: ArrayList<RechargePayWayBean>? = null,
    val zcNum: Int = 0,
    val zcText: String? = null,
    val pop: Int? = null,
    val buttonText: String? = null,
    val countdownStartTime: Long? = null,
    val checkAgreement: Int? = null,
    val showAgreement: Int? = null,
    var showStuck: Int? = null,
    var hasStuck: Int? = null,
    val forcGear: Int? = null,
    val iapText: String? = null,
    val msg: String? = null,
    val avatar: String? = null,
    val nickName: String? = null,
    val subtitle: String? = null,
    val bannerText: String? = null,
    val equityInfo: EquityInfoBean? = null,
    val rights: List<RightsItemData>? = null,
    val evaluateVo: List<String>? = null,
    /** The order waiting to be paid, its seconds left, and its status (1 still payable). */
    val waitZfId: String? = null,
    val waitZfOrderCountDownSec: Long? = null,
    val status: Int? = null,
    /** Minutes the offer's countdown runs. */
    val countDown: Long? = null,
    val recgPagePopOperate: OperationBean? = null,
) : BaseBean() {
    fun isValid(): Boolean = !gearList.isNullOrEmpty()
}
