/*
 * Shared end of a login for the login pages. Subclasses run the request and pass the answer to
 * handleResponse or the exception to handleError. handleResponse stores the account and announces
 * it, and handleError shows a message. Both finish by setting loginState, which the page observes.
 */
package com.dz.business.personal.vm

import androidx.lifecycle.MutableLiveData
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.utils.AppUserUtils
import com.dz.business.base.utils.UserPrefs
import com.dz.business.base.vm.PageVM
import com.dz.business.personal.data.LoginBean
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.toast.ToastUtil

/**
 * 登录页的公共逻辑：登录结果的保存、登录状态与错误提示。
 *
 * loginState: 1 登录成功，4 失败，5 验证码已发送。
 */
open class LoginBaseVM<RI : RouteIntent> : PageVM<RI>() {

    val loginState = MutableLiveData<Int>()

    fun showErrorMessage(msg: String?) {
        if (!msg.isNullOrEmpty()) ToastUtil.show(msg)
    }

    /** A login answer with a user saves the account and tells the app; anything else fails. */
    fun handleResponse(loginType: Int, response: HttpResponseModel<LoginBean>) {
        val data = response.data
        val userInfo = data?.userInfo
        // An answer without user info counts as a failure and shows the default message, since
        // there is no exception to take one from.
        if (userInfo == null) {
            handleError(loginType, null)
            return
        }
        Logger.log("login", "登录成功 type=$loginType userId=${userInfo.userId}")
        // A missing token is stored as an empty string. The account is saved before the two events
        // and loginState go out.
        UserPrefs.token = data.token ?: ""
        UserPrefs.loggedIn = true
        AppUserUtils.saveUserInfo(userInfo)
        PersonalME.get().userInfoEvent().send(userInfo)
        PersonalME.get().getLoginEvent().send(1)
        loginState.value = 1
    }

    fun handleError(loginType: Int, e: RequestException?) {
        Logger.log("login", "登录失败 type=$loginType ${e?.message}")
        showErrorMessage(e?.message ?: "登录失败，请稍后重试")
        loginState.value = 4
    }
}
