/*
 * Decides what a complete PIN means for the page's type and publishes the verdict through result.
 * onPasswordEntered is the only writer of state. It saves lastPassword, which the page passes to
 * the confirm step, and for the confirm and turn-off types it writes the stored password and the
 * mode flag in AppKV.
 */
package com.dz.business.teenager.vm

import androidx.lifecycle.MutableLiveData
import com.dz.business.base.teenager.intent.TeenagerPasswordIntent
import com.dz.business.base.teenager.intent.TeenagerPasswordIntent.TeenagerPasswordType
import com.dz.business.base.vm.PageVM
import kv.AppKV

/**
 * 青少年模式密码：设置、确认（开启）、关闭与校验。
 *
 * result: 一次输入的结果。
 */
class TeenagerPasswordVM : PageVM<TeenagerPasswordIntent>() {

    enum class Result {
        /** 首次设置完成，去确认 */
        CONFIRM_NEXT,
        /** 两次一致，青少年模式已开启 */
        TURNED_ON,
        /** 密码正确，青少年模式已关闭 */
        TURNED_OFF,
        /** 校验通过 */
        VERIFIED,
        /** 两次输入不一致 */
        MISMATCH,
        /** 密码错误 */
        WRONG,
    }

    val result = MutableLiveData<Result>()

    /**
     * An absent intent or type falls back to TYPE_SET_PASSWORD.
     */
    val type: TeenagerPasswordType
        get() = intent?.type ?: TeenagerPasswordType.TYPE_SET_PASSWORD

    /** The last complete PIN entered. */
    var lastPassword = ""
        private set

    /** Handles a complete PIN for this page's type. */
    fun onPasswordEntered(password: String) {
        lastPassword = password
        result.value = when (type) {
            TeenagerPasswordType.TYPE_SET_PASSWORD -> Result.CONFIRM_NEXT
            // Example: the set page gets 1234 and yields CONFIRM_NEXT. A confirm page opened with
            // intent.password 1234 that gets 1234 stores the PIN with mode 1, while 4321 yields
            // MISMATCH and stores nothing.
            TeenagerPasswordType.TYPE_CONFIRM_PASSWORD ->
                if (password == intent?.password) {
                    AppKV.setTeenagerPassword(password)
                    AppKV.setTeenagerMode(1)
                    Result.TURNED_ON
                } else {
                    Result.MISMATCH
                }
            TeenagerPasswordType.TYPE_TURN_OFF_TEEN_MODE ->
                if (password == AppKV.getTeenagerPassword()) {
                    AppKV.setTeenagerMode(0)
                    Result.TURNED_OFF
                } else {
                    Result.WRONG
                }
            // Verification changes nothing in AppKV.
            TeenagerPasswordType.TYPE_VERIFY_PASSWORD ->
                if (password == AppKV.getTeenagerPassword()) Result.VERIFIED else Result.WRONG
        }
    }
}
