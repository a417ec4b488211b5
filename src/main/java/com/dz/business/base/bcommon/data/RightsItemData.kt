package com.dz.business.base.bcommon.data

import com.dz.business.base.data.bean.BaseBean

/**
 * One VIP right listed in a recharge dialog.
 */
class RightsItemData(
    val title: String? = null,
    val icon: String? = null,
) : BaseBean()
