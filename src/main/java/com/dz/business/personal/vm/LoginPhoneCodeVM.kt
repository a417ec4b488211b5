/*
 * Handles login by phone verification code. initFromIntent must succeed first, because it loads
 * the phone number, login type and optional countdown that both requests read. requestVerCode asks
 * for a code and reports through loginState (5 on success, 4 on failure) and the event receiver.
 * loginWithCode sends the entered code and passes the reply or error to handleResponse or
 * handleError with 5.
 */
package com.dz.business.personal.vm

import com.dz.business.base.personal.intent.LoginVerifyCodeIntent
import com.dz.business.base.vm.event.DataCallback
import com.dz.business.base.vm.event.EventCallbackHost
import com.dz.business.personal.network.PersonalNetwork
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.network.Requester

class LoginPhoneCodeVM : LoginBaseVM<LoginVerifyCodeIntent>(),
    EventCallbackHost<DataCallback> {

    /**
     * -1 means unset. initFromIntent rejects an intent whose type is -1, so after a successful
     * init this holds the intent's type.
     */
    private var loginType: Int = -1

    var phoneNum: String = ""
        private set

    /**
     * Countdown in milliseconds, 60 s by default. initFromIntent or a successful code reply can
     * replace it.
     */
    var countdownMillis: Long = 60000

    /**
     * Returns false and changes no field when the intent is missing, its type is -1 or its phone
     * number is empty. phoneNum then stays "".
     */
    fun initFromIntent(): Boolean {
        val intent = intent
        if (intent == null || intent.type == -1 || intent.phoneNum.isNullOrEmpty()) {
            return false
        }
        loginType = intent.type
        // The !! cannot fail, because the check above already returned on a null or empty number.
        phoneNum = intent.phoneNum!!
        // An intent with second = 45 gives 45000 ms. Zero or a negative value keeps the current
        // countdown.
        if (intent.second > 0) {
            countdownMillis = intent.second * 1000L
        }
        return true
    }

    fun requestVerCode() {
        // The wrappers nest from the inside out: the start hook sits innermost, then success, then
        // error. send() then fires the request, and the start hook turns on loading through the
        // event receiver.
        Requester
            .withOnError(
                Requester
                    .withOnSuccess(
                        Requester
                            .withOnStart(
                                PersonalNetwork.get().getVerCode().setParams(phoneNum, loginType),
                            ) {
                                getEventReceiver()?.onLoadingChanged(true)
                            },
                        {
                            // Only result 1 counts as success. The server's optional seconds
                            // replace the countdown, and loginState becomes 5.
                            if (null != it.data && it.data?.result == 1) {
                                it.data?.let { data ->
                                    val seconds = data.seconds
                                    // seconds = 30 gives 30000 ms. A null or non-positive value
                                    // keeps the current countdown.
                                    if (seconds != null && seconds > 0) {
                                        countdownMillis = seconds * 1000L
                                    }
                                }
                                loginState.value = 5
                            } else {
                                // For result 2, the server's msg replaces the default text when
                                // present. Any other result falls through to the generic failure.
                                if (null != it.data && it.data?.result == 2) {
                                    var msg = "该手机号已绑定其他账号"
                                    Logger.log(
                                        "login_ver_code",
                                        "该手机号已绑定其他账号"
                                    )
                                    msg = it.data?.msg ?: msg
                                    showErrorMessage(msg)
                                    loginState.value = 4
                                } else {
                                    Logger.log(
                                        "login_ver_code", "重新获取验证码失败：${it.msg}"
                                    )
                                    val msg = it.data?.msg ?: "网络异常，请稍后重试"
                                    showErrorMessage(msg)
                                    loginState.value = 4
                                }
                            }
                            // Reached after every result branch, failures included. The
                            // transport-error handler below sends onError instead.
                            getEventReceiver()?.onFinish()
                        },
                    ),
            ) {
                Logger.log("login_ver_code", "重新获取验证码失败：${it.message}")
                getEventReceiver()?.onError(it, false)
                showErrorMessage("网络异常，请稍后重试")
                loginState.value = 4
            }
            .send()
    }


    fun loginWithCode(code: String) {
        Requester
            .withOnFinish(
                Requester
                    .withOnError(
                        Requester
                            .withOnSuccess(
                                Requester
                                    .withOnStart(PersonalNetwork.get().login().setParams(phoneNum, code, loginType)) {
                                        // Unlike requestVerCode, loading here goes through
                                        // statusHolder rather than the event receiver.
                                        statusHolder.setLoading().post()
                                    },
                                {
                                    getEventReceiver()?.onFinish()
                                    handleResponse(5, it)
                                },
                            ),
                    ) {
                        handleError(5, it)
                    },
            ) {
                // The finish hook resets statusHolder after both success and error, so loading
                // never stays on.
                statusHolder.setDefault().post()
            }
            .send()
    }

    // The base class and the callback host both provide this; the host's cleanup is used.
    override fun onCleared() {
        super<EventCallbackHost>.onCleared()
    }
}
