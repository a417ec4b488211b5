package com.dz.business.base.recharge.data

import com.dz.business.base.data.bean.BaseBean

/**
 * The outcome of a recharge.
 */
class RechargePayResultBean : BaseBean()
