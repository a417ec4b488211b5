/*
 * Login entry page. The get-code button checks the typed phone number through the view model and,
 * if it is valid, opens the verification-code route with that number and the view model's phone
 * login type; an invalid number only shows a toast. The one-key button only shows a message. The
 * page never logs in itself and closes on the first userInfoEvent observed while it is alive.
 */
package com.dz.business.personal.ui.page

import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.personal.R
import com.dz.business.personal.databinding.PersonalActivityLoginBinding
import com.dz.business.personal.vm.LoginVM
import com.dz.platform.common.toast.ToastUtil

/**
 * 登录页：手机号验证码登录；本机号码一键登录由一键登录服务提供，这里没有该服务，点击时提示不可用。
 */
class LoginActivity : BaseActivity<PersonalActivityLoginBinding, LoginVM>() {

    override fun initData() {
        setTitle(getString(R.string.personal_login_title))
    }

    override fun initView() {
    }

    override fun initListener() {
        registerClickAction(mViewBinding.btnGetCode) {
            // Trimmed so that surrounding spaces neither fail validation nor reach the next page.
            val phone = mViewBinding.etPhone.text.toString().trim()
            if (!mViewModel.isPhoneValid(phone)) {
                ToastUtil.show(getString(R.string.personal_login_phone_invalid))
                return@registerClickAction
            }
            PersonalMR.get().loginVerifyCode().apply {
                type = mViewModel.phoneLoginType
                phoneNum = phone
            }.start()
        }
        registerClickAction(mViewBinding.btnOneKey) {
            ToastUtil.show(getString(R.string.personal_login_one_key_fail))
        }
    }

    override fun subscribeEvent(lifecycleOwner: androidx.lifecycle.LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // The code page logs in; this page closes with it.
        com.dz.business.base.personal.PersonalME.get().userInfoEvent().observe(lifecycleOwner, lifecycleTag) {
            finish()
        }
    }
}
