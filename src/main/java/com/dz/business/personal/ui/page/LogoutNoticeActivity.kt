/*
 * Account-deletion notice page, showing rule text, a countdown on the submit button and an
 * agreement toggle. All the enabling logic lives in the view model; the page mirrors its LiveData
 * into views and sends taps back to it. On state 5 the page shows a toast and finishes, on state 6
 * it shows the view model's errorMsg, and it cancels the view model's countdown when destroyed.
 */
package com.dz.business.personal.ui.page

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseActivity
import com.dz.business.personal.R
import com.dz.business.personal.databinding.PersonalActivityLogoutNoticeBinding
import com.dz.business.personal.vm.LogoutNoticeVM
import com.dz.platform.common.toast.ToastUtil

/**
 * 账号与安全：注销须知（1522），30 秒倒计时结束并勾选同意后才可注销（1008）。
 */
class LogoutNoticeActivity : BaseActivity<PersonalActivityLogoutNoticeBinding, LogoutNoticeVM>() {

    override fun initData() {
        setTitle(getString(R.string.personal_setting_account))
    }

    override fun initView() {
    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvAgreement) {
            mViewModel.toggleAgreement()
        }
        registerClickAction(mViewBinding.btnSubmit) {
            // Re-checks submitEnabled at tap time, so a null or false value never calls logout,
            // even apart from the button's enabled state.
            if (mViewModel.submitEnabled.value == true) mViewModel.logout()
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        mViewModel.rule.observe(lifecycleOwner) {
            mViewBinding.tvRuleTitle.text = it?.title
            mViewBinding.tvRule.text = it?.rule
        }
        mViewModel.countdownText.observe(lifecycleOwner) {
            mViewBinding.btnSubmit.text = it
        }
        mViewModel.agreementChecked.observe(lifecycleOwner) {
            // Prepends a box glyph to the agreement string, so the label alone shows the checked
            // state; null counts as unchecked.
            mViewBinding.tvAgreement.text =
                (if (it == true) "☑ " else "☐ ") + getString(R.string.personal_logout_agreement)
        }
        mViewModel.submitEnabled.observe(lifecycleOwner) {
            mViewBinding.btnSubmit.isEnabled = it == true
            // Disabled buttons are dimmed to 40 percent opacity, and null is treated as disabled.
            mViewBinding.btnSubmit.alpha = if (it == true) 1f else 0.4f
        }
        mViewModel.state.observe(lifecycleOwner) {
            when (it) {
                5 -> {
                    ToastUtil.show(getString(R.string.personal_logout_done))
                    finish()
                }
                6 -> ToastUtil.show(mViewModel.errorMsg)
            }
        }
    }

    override fun onDestroy() {
        // Stops the view model's countdown before the page is torn down.
        mViewModel.cancelCountDown()
        super.onDestroy()
    }
}
