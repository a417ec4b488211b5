package com.dz.business.personal.network

import com.dz.business.base.data.bean.BaseBean

/**
 * 自动续费-获取会员自动续费-提醒内容信息（1022）
 */
data class AutoRenewalRep1022(
    val status: Int? = null, // integer
    val msg: String? = null, // string
    val infos: List<AutoRenewalRep1022Item>? = null, // array
) : BaseBean()
