/*
 * Runs the account-cancellation notice page. Building it loads the rule at once. A 30-second
 * countdown starts only after the rule arrives. Submit is enabled only when the timer has
 * finished, a rule is loaded and the agreement is checked. Both the timer's onFinish and
 * toggleAgreement re-check this, since either step can happen last. logout sends the request, and
 * on status 1 it switches the local session back to logged out, using the token and user info from
 * the reply. The state comment lists the codes.
 */
package com.dz.business.personal.vm

import android.os.CountDownTimer
import com.dz.business.base.data.bean.RuleBean
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.utils.AppUserUtils
import com.dz.business.base.utils.UserPrefs
import com.dz.business.base.vm.PageVM
import com.dz.business.personal.network.PersonalNetwork
import com.dz.foundation.network.Requester
import com.dz.foundation.router.RouteIntent
import livedata.ObservableData as StateLiveData

class LogoutNoticeVM : PageVM<RouteIntent>() {

    // 1 loading, 2 load failed, 3 loaded, 4 logging out, 5 logged out, 6 logout failed
    val state = StateLiveData<Int>()

    val submitEnabled = StateLiveData<Boolean>()

    val countdownText = StateLiveData<String>()

    val agreementChecked = StateLiveData<Boolean>()

    val rule = StateLiveData<RuleBean?>()


    private val countDownTimer = object : CountDownTimer(MILLIS_IN_FUTURE, COUNT_DOWN_INTERVAL) {
        override fun onTick(millisUntilFinished: Long) {
            // Adds 1 so the label counts 30…1 rather than 29…0. For example, 29500 ms gives 29 + 1
            // = 30.
            val secondsRemaining = millisUntilFinished / 1000 + 1
            countdownText.value = "注销账号 ${secondsRemaining}s"
        }

        override fun onFinish() {
            // Read by toggleAgreement. Only this callback sets it to true.
            timerFinished = true
            countdownText.value = "注销账号"
            // The agreement may already be checked before the timer ends, so submit is re-checked
            // here.
            submitEnabled.value = rule.value != null && agreementChecked.value == true
        }
    }


    /**
     * agreementChecked gets false before anything else, which toggleAgreement's !! depends on.
     */
    init {
        agreementChecked.value = false
        submitEnabled.value = false
        loadNoticeInfo()
    }


    fun loadNoticeInfo() {

        Requester
            .withOnError(
                Requester
                    .withOnSuccess(
                        Requester
                            .withOnStart(
                                PersonalNetwork.get().getAgreementList().withRuleParams(2, 1),
                            ) {
                                state.value = 1
                                statusHolder.setLoading().post()
                            },
                        {
                            state.value = 3
                            rule.value = it.data

                            // The countdown starts only after the rule loads. On failure it never
                            // starts, and any run in progress is cancelled.
                            countDownTimer.start()

                            statusHolder.setDefault().post()
                        },
                    ),
            ) {
                state.value = 2

                // A failed load keeps submit disabled, and the timer is cancelled so onFinish
                // cannot enable it.
                submitEnabled.value = false
                statusHolder.setException(it).post()

                countDownTimer.cancel()
            }.send()
    }

    /**
     * Set only on the failure paths: the server's msg for a status other than 1, or fixed text on
     * a network error. It goes with state 6.
     */
    var errorMsg: String? = null

    var timerFinished = false

    fun logout() {

        Requester
            .withOnError(
                Requester
                    .withOnSuccess(
                        Requester
                            .withOnStart(
                                PersonalNetwork.get().logout(),
                            ) {
                                state.value = 4
                                statusHolder.setLoading().post()
                            },
                        {
                            statusHolder.setDefault().post()
                            // A null status changes nothing further, so state stays at 4.
                            val status = it.data?.status
                            status?.let { value ->
                                when (value.toInt()) {
                                    1 -> {
                                        // 注销后设备回到服务端给的游客账号
                                        UserPrefs.loggedIn = false
                                        // A missing token is stored as "".
                                        UserPrefs.token = it.data?.token ?: ""
                                        it.data?.userInfo?.let { info ->
                                            AppUserUtils.saveUserInfo(info)
                                            PersonalME.get().userInfoEvent().send(info)
                                        }
                                        state.value = 5
                                    }

                                    else -> {
                                        errorMsg = it.msg
                                        state.value = 6
                                    }
                                }
                            }
                        },
                    ),
            ) {
                statusHolder.setDefault().post()
                errorMsg = "网络异常"
                state.value = 6
            }.send()
    }

    /**
     * Stopping the timer early leaves timerFinished false, so submit cannot become enabled.
     */
    fun cancelCountDown() {
        countDownTimer.cancel()
    }

    fun toggleAgreement() {
        // The !! relies on init having set false.
        val checked = agreementChecked.value!!
        agreementChecked.value = !checked
        submitEnabled.value =
            agreementChecked.value == true && timerFinished && rule.value != null
    }

    companion object {
        /**
         * 30 s in total, ticking every 1 s.
         */
        private const val MILLIS_IN_FUTURE: Long = 30_000
        private const val COUNT_DOWN_INTERVAL: Long = 1000
    }
}
