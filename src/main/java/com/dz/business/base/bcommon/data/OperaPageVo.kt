package com.dz.business.base.bcommon.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.recharge.data.RechargeDataBean

/**
 * VIP&Coins页头+权益列表相关数据
 */
data class OperaPageVo(
    /**
     * 按钮文案
     */
    val buttonText: String?,

    /**
     * vip权益列表
     */
    val rightList: List<RightsItemData>?,

    /**
     * 充值数据
     */
    val cgeInfo: RechargeDataBean?,

    /**
     * 倒计时时间
     */
    val countDown: Long?
) : BaseBean()
