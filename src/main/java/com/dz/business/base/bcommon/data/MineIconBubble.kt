package com.dz.business.base.bcommon.data

import com.dz.business.base.data.bean.BaseBean

/**
 * The bubble shown over the "mine" tab icon: its words, and for how many seconds (0: until hidden).
 */
class MineIconBubble(
    val bubbleText: String? = null,
    val showTime: Long? = null,
) : BaseBean()
