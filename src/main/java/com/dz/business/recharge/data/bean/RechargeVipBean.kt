package com.dz.business.recharge.data.bean

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayWayBean

/**
 * The VIP purchase page (1404): gears, pay ways and the texts around them.
 */
class RechargeVipBean(
    val gearList: ArrayList<RechargeMoneyBean>? = null,
    val allZcList: ArrayList<RechargePayWayBean>? = null,
    val zcNum: Int = 0,
    val zcText: String? = null,
    val pop: Int? = null,
    val buttonText: String? = null,
    val countdownStartTime: Long? = null,
    val checkAgreement: Int? = null,
    val msg: String? = null,
    val avatar: String? = null,
    val nickName: String? = null,
    val subtitle: String? = null,
    val bannerText: String? = null,
) : BaseBean() {
    fun isValid(): Boolean = !gearList.isNullOrEmpty()
}
