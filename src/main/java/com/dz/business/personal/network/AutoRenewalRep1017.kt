package com.dz.business.personal.network

import com.dz.business.base.data.bean.BaseBean

/**
 * 自动续费-获取会员自动续费状态（1017）
 */
data class AutoRenewalRep1017(
    val status: Int? = null, // integer
    val msg: String? = null, // string
) : BaseBean()
