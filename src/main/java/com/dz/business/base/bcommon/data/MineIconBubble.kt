package com.dz.business.base.bcommon.data

import com.dz.business.base.data.bean.BaseBean

/**
 * The bubble shown over the "mine" tab icon.
 */
class MineIconBubble : BaseBean()
