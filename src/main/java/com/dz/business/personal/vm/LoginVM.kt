package com.dz.business.personal.vm

import com.dz.business.base.personal.intent.LoginIntent

/** 登录页：输入手机号后进入验证码页。 */
class LoginVM : LoginBaseVM<LoginIntent>() {

    /** The phone code login type that the code page sends with 1007 and 1002. */
    val phoneLoginType = 5

    fun isPhoneValid(phone: String): Boolean = Regex("1\\d{10}").matches(phone)
}
