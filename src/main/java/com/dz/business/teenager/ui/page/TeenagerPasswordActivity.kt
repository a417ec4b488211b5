/*
 * Lets the user type a PIN and reacts to TeenagerPasswordVM's verdict. initView titles the page
 * from the view model's type, a complete code from inputNumber goes to onPasswordEntered, and the
 * result observer moves on or shows an error. Setting a PIN takes two pages: the set page opens a
 * confirm page carrying the entered PIN and closes itself. The confirm page then turns the mode on
 * and opens TeenagerModeActivity.
 */
package com.dz.business.teenager.ui.page

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.main.MainMR
import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.base.teenager.intent.TeenagerPasswordIntent.TeenagerPasswordType
import com.dz.business.base.ui.BaseActivity
import com.dz.business.teenager.R
import com.dz.business.teenager.databinding.TeenagerActivityPasswordBinding
import com.dz.business.teenager.ui.widget.DzInputNumberView
import com.dz.business.teenager.vm.TeenagerPasswordVM
import com.dz.business.teenager.vm.TeenagerPasswordVM.Result
import com.dz.foundation.base.utils.ActivityStack
import com.dz.platform.common.toast.ToastUtil

/**
 * 青少年模式密码页：设置、确认、关闭青少年模式时输入 4 位密码。
 */
class TeenagerPasswordActivity : BaseActivity<TeenagerActivityPasswordBinding, TeenagerPasswordVM>() {

    override fun initData() {
    }

    override fun initView() {
        // Used as an expression, this when must name every TeenagerPasswordType, so a new type
        // needs its own title string here.
        mViewBinding.tvTitle.text = getString(
            when (mViewModel.type) {
                TeenagerPasswordType.TYPE_SET_PASSWORD -> R.string.teenager_set_password
                TeenagerPasswordType.TYPE_CONFIRM_PASSWORD -> R.string.teenager_confirm_password
                TeenagerPasswordType.TYPE_TURN_OFF_TEEN_MODE -> R.string.teenager_turn_off_password
                TeenagerPasswordType.TYPE_VERIFY_PASSWORD -> R.string.teenager_verify_password
            }
        )
    }

    override fun initListener() {
        mViewBinding.inputNumber.setOnInputListener(object : DzInputNumberView.OnInputListener {
            override fun onCodeChanged(code: String?) {
            }

            override fun onCodeComplete(code: String?) {
                // A null code is dropped, and onCodeChanged ignores partial input, so only a full
                // PIN reaches the view model.
                code?.let { mViewModel.onPasswordEntered(it) }
            }
        })
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        mViewModel.result.observe(lifecycleOwner) { result ->
            when (result) {
                Result.CONFIRM_NEXT -> {
                    TeenagerMR.get().teenagerSetPassword().apply {
                        type = TeenagerPasswordType.TYPE_CONFIRM_PASSWORD
                        // The confirm page compares its input against this password, which the
                        // view model saved when the first PIN was entered.
                        password = mViewModel.lastPassword
                    }.start()
                    finish()
                }
                Result.TURNED_ON -> {
                    ToastUtil.show(getString(R.string.teenager_turned_on))
                    TeenagerMR.get().teenagerMode().start()
                    finish()
                }
                Result.TURNED_OFF -> {
                    // After the toast, each TeenagerModeActivity found at stack positions 0 until
                    // count() is finished, skipping null entries, before main opens.
                    ToastUtil.show(getString(R.string.teenager_turned_off))
                    // The teenager page gives way to the main page.
                    (0 until ActivityStack.count()).mapNotNull { ActivityStack.activityAt(it) }
                        .filterIsInstance<TeenagerModeActivity>().forEach { it.finish() }
                    MainMR.get().main().start()
                    finish()
                }
                Result.VERIFIED -> finish()
                // A null value also lands here and shows the wrong-password message, since only
                // MISMATCH selects the mismatch text; the input is then cleared for another try.
                Result.MISMATCH, Result.WRONG, null -> {
                    ToastUtil.show(
                        getString(if (result == Result.MISMATCH) R.string.teenager_password_mismatch else R.string.teenager_password_wrong)
                    )
                    mViewBinding.inputNumber.clearText()
                }
            }
        }
    }
}
