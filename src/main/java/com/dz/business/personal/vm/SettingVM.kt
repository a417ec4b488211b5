/*
 * Logs the account out through request 1008 and tells the page through loggedOut. Only an answer
 * with status 1 switches the device to the guest account the server returns; any other answer or a
 * network error just shows a toast.
 */
package com.dz.business.personal.vm

import androidx.lifecycle.MutableLiveData
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.personal.intent.SettingIntent
import com.dz.business.base.utils.AppUserUtils
import com.dz.business.base.utils.UserPrefs
import com.dz.business.base.vm.PageVM
import com.dz.business.personal.network.PersonalNetwork
import com.dz.foundation.network.onError
import com.dz.foundation.network.onSuccess
import com.dz.platform.common.toast.ToastUtil

/**
 * 设置页：退出登录（1008），设备回到服务端给的游客账号。
 */
class SettingVM : PageVM<SettingIntent>() {

    /** true once the account has logged out */
    val loggedOut = MutableLiveData<Boolean>()

    fun logout() {
        PersonalNetwork.get().logout()
            .onSuccess { response ->
                val data = response.data
                // The returned token replaces the stored one, or empty if absent. The returned
                // user info is saved, and the event is sent even when it is null, before loggedOut
                // fires.
                if (data?.status == 1) {
                    UserPrefs.loggedIn = false
                    UserPrefs.token = data.token ?: ""
                    data.userInfo?.let { AppUserUtils.saveUserInfo(it) }
                    PersonalME.get().userInfoEvent().send(data.userInfo)
                    loggedOut.value = true
                } else {
                    ToastUtil.show(response.msg ?: "退出登录失败")
                }
            }
            .onError { ToastUtil.show("网络异常，请稍后重试") }
            .send()
    }
}
