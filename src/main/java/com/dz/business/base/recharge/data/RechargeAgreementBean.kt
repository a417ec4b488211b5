package com.dz.business.base.recharge.data

import com.dz.business.base.data.bean.BaseBean

/**
 * What the recharge agreement row shows: whether it starts checked (1) and the kind of the
 * selected gear.
 */
class RechargeAgreementBean(
    var checkAgreement: Int?,
    val gearLx: Int?,
) : BaseBean()
