/*
 * Verification-code login page. initData reads the phone number from the intent through the view
 * model, closes at once if that fails, and otherwise requests a code. The view model reports
 * progress through loginState: 5 starts the resend countdown, and 1 means login succeeded. The
 * timer field doubles as the resend lock, being non-null while counting down, and a resend request
 * is sent only when it is null.
 */
package com.dz.business.personal.ui.page

import android.os.CountDownTimer
import com.dz.business.base.ui.BaseActivity
import com.dz.business.personal.R
import com.dz.business.personal.databinding.PersonalActivityLoginVerCodeBinding
import com.dz.business.personal.vm.LoginPhoneCodeVM
import com.dz.platform.common.toast.ToastUtil

/**
 * 验证码登录页：进入时发送验证码（1007），倒计时结束后可重新获取；输入验证码登录（1002）。
 */
class LoginVerifyCodeActivity : BaseActivity<PersonalActivityLoginVerCodeBinding, LoginPhoneCodeVM>() {

    private var timer: CountDownTimer? = null

    override fun initData() {
        // Returning right after finish keeps the title from being set and the code request from
        // going out for a page with no phone number.
        if (!mViewModel.initFromIntent()) {
            finish()
            return
        }
        setTitle(getString(R.string.personal_login_code_title))
        mViewModel.requestVerCode()
    }

    override fun initView() {
        mViewBinding.tvPhone.text = getString(R.string.personal_login_code_sent, mViewModel.phoneNum)
        mViewBinding.tvResend.text = getString(R.string.personal_login_resend)
    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvResend) {
            // Taps during the countdown are ignored. After onFinish sets timer to null, a tap
            // requests a new code, and the next state 5 restarts the countdown.
            if (timer == null) mViewModel.requestVerCode()
        }
        registerClickAction(mViewBinding.btnLogin) {
            val code = mViewBinding.etCode.text.toString().trim()
            if (code.isEmpty()) {
                ToastUtil.show(getString(R.string.personal_login_code_hint))
            } else {
                mViewModel.loginWithCode(code)
            }
        }
    }

    override fun subscribeObserver(lifecycleOwner: androidx.lifecycle.LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        mViewModel.loginState.observe(lifecycleOwner) {
            when (it) {
                // Takes the countdown length from the view model's countdownMillis; states other
                // than 5 and 1 are ignored here.
                5 -> startCountdown(mViewModel.countdownMillis)
                1 -> {
                    ToastUtil.show(getString(R.string.personal_login_success))
                    finish()
                }
            }
        }
    }

    private fun startCountdown(millis: Long) {
        // Any running countdown is cancelled first, so two timers never write to the label at
        // once.
        timer?.cancel()
        timer = object : CountDownTimer(millis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up to whole seconds: 59,001 ms left shows 60, and 1 ms shows 1, so the
                // label does not read 0 while counting.
                mViewBinding.tvResend.text =
                    getString(R.string.personal_login_countdown, ((millisUntilFinished + 999) / 1000).toInt())
            }

            override fun onFinish() {
                // Clearing the field re-enables resend before the label switches back.
                timer = null
                mViewBinding.tvResend.text = getString(R.string.personal_login_resend)
            }
        }.start()
    }

    override fun onDestroy() {
        // Stops the countdown so that its callbacks do not touch the views of a destroyed page.
        timer?.cancel()
        super.onDestroy()
    }
}
