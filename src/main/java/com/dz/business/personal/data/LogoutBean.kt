package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.UserInfo

/**
 * 注销账号结果（1008）：status 为 1 时成功，设备回到新的游客账号（token、userInfo）
 */
class LogoutBean(
    val status: Int? = null,
    val token: String? = null,
    val userInfo: UserInfo? = null,
) : BaseBean()
