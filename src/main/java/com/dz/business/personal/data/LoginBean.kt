package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.UserInfo

/**
 * 登录、退出登录结果：账号的 token 与用户信息
 */
class LoginBean(
    val result: Int? = null,
    val token: String? = null,
    val userInfo: UserInfo? = null,
) : BaseBean()
