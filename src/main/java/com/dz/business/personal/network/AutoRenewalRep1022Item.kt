package com.dz.business.personal.network

import com.dz.business.base.data.bean.BaseBean

/**
 * One reminder entry of the 1022 list; any field may be absent.
 */
data class AutoRenewalRep1022Item(
    val buttonTxt: String? = null, // string 按钮文本
    val subTitle: String? = null, // string 标题底下的提示的文本
    val title: String? = null, // string 标题
    val type: String? = null, // string
) : BaseBean()
