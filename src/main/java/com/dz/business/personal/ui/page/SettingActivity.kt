/*
 * Settings page with four entries: account and security, message notification, version and logout.
 * The two list rows get an ExposableComponent with a title and a 15sp size converted to pixels.
 * The version row shows the app version name, and the logout button appears only for a logged-in
 * user. Taps on the list rows open their routes, logout goes through the view model, and the page
 * finishes when loggedOut emits true.
 */
package com.dz.business.personal.ui.page

import android.util.TypedValue
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.utils.AppUserUtils
import com.dz.business.personal.R
import com.dz.business.personal.databinding.PersonalActivitySettingBinding
import com.dz.business.personal.ui.component.SettingItemStyle1Comp
import com.dz.business.personal.vm.SettingVM
import com.dz.foundation.base.module.AppModule
import setting.ExposableComponent
import setting.SettingItemStyle2Bean

/**
 * 设置：账号与安全、消息通知、当前版本、退出登录。
 */
class SettingActivity : BaseActivity<PersonalActivitySettingBinding, SettingVM>() {

    override fun initData() {
        setTitle(getString(R.string.personal_setting_title))
    }

    override fun initView() {
        // applyDimension turns 15sp into pixels for the current display; for example, at a scaled
        // density of 2 it gives 30 px.
        mViewBinding.itemAccount.bindData(
            ExposableComponent(
                getString(R.string.personal_setting_account),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15f, resources.displayMetrics)
            )
        )
        mViewBinding.itemPush.bindData(
            ExposableComponent(
                getString(R.string.personal_message_notification),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15f, resources.displayMetrics)
            )
        )
        mViewBinding.itemVersion.bindData(
            SettingItemStyle2Bean(getString(R.string.personal_setting_version), AppModule.appVersionName)
        )
        // Read once in initView, so a change in login state while the page is open does not update
        // the button here.
        mViewBinding.btnLogout.visibility = if (AppUserUtils.isLoggedIn) View.VISIBLE else View.GONE
    }

    override fun initListener() {
        // The item argument is ignored; each row's listener always opens one fixed route.
        mViewBinding.itemAccount.mActionListener = object : SettingItemStyle1Comp.ItemClickListener {
            override fun onItemClick(item: ExposableComponent?) {
                PersonalMR.get().accountSecurity().start()
            }
        }
        mViewBinding.itemPush.mActionListener = object : SettingItemStyle1Comp.ItemClickListener {
            override fun onItemClick(item: ExposableComponent?) {
                PersonalMR.get().messageNotification().start()
            }
        }
        registerClickAction(mViewBinding.btnLogout) {
            mViewModel.logout()
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        mViewModel.loggedOut.observe(lifecycleOwner) {
            // A false value keeps the page open.
            if (it) finish()
        }
    }
}
