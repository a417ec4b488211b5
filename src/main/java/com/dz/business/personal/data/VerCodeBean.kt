package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 验证码实体
 *
 */
data class VerCodeBean(
    val contentTemplateRegex: String?,
    val msg: String?,
    val phone: String?,
    val result: Int?,
    val seconds: Int?,
    val verifyCodeRegex: String?
) : BaseBean()
