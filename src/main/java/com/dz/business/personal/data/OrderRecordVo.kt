package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 充值记录的一行：标题、时间、所得资产、说明；showMonth 为 true 的行在上方显示所属月份 month
 */
class OrderRecordVo(
    val title: String? = null,
    val ctime: String? = null,
    val asset: String? = null,
    val description: String? = null,
    val showMonth: Boolean? = null,
    val month: String? = null,
) : BaseBean()
