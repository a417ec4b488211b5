/*
 * Dialog component over SplashPrivacyPolicyDialogBinding, with a view model that carries the route
 * intent. initView picks the title, content and refuse-button strings from the intent's action.
 * initListener wires both buttons to close the dialog and then call the matching intent callback.
 * Every recycler-related override hands this component to RecyclerItemHelper and returns its
 * result.
 */
package com.dz.business.splash.ui.component

import android.content.Context
import android.view.View
import com.dz.business.base.splash.SplashMR
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.splash.R
import com.dz.business.splash.databinding.SplashPrivacyPolicyDialogBinding
import com.dz.business.splash.vm.PrivacyPolicyDialogVM
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerItemHelper

/**
 * 隐私政策弹窗：首次启动的协议、拒绝后的挽留和基本功能模式三种，按路由区分文案；
 * 同意、拒绝分别回调路由意图的 agree、refuse
 */
class PrivacyPolicyDialogComp(context: Context) :
    BaseDialogComp<SplashPrivacyPolicyDialogBinding, PrivacyPolicyDialogVM>(context) {

    override fun decideExposeView() {
        RecyclerItemHelper.decideExposeView(this)
    }

    override fun getNestRecyclerView(view: View) =
        RecyclerItemHelper.findNestRecyclerView(this, view)

    override fun getRecyclerCell() = RecyclerItemHelper.findRecyclerCell(this)

    override fun getRecyclerView() = RecyclerItemHelper.findRecyclerView(this)

    override fun getRecyclerViewItemPosition() = RecyclerItemHelper.findItemPosition(this)

    override fun nestExpose(view: DzRecyclerView) = RecyclerItemHelper.exposeNestRecyclerView(this, view)

    override fun onCreateRecyclerViewItem(viewParent: DzRecyclerView, viewItem: View) =
        RecyclerItemHelper.createLayoutParams(this, viewParent, viewItem)

    override fun onExpose(expose: Boolean) = RecyclerItemHelper.onExpose(this, expose)

    override fun initData() {
        // Turns off cancelling through dialogSetting; the buttons below call dismiss() themselves.
        dialogSetting.setCancelable(false)
    }

    override fun initView() {
        // A null intent, or any action other than BASIC and HOLD, falls to the first-launch
        // strings. For example, action PRIVACY_POLICY_HOLD yields the hold title, the hold content
        // and splash_privacy_exit on the refuse button. The default branch uses
        // splash_privacy_refuse.
        val (title, content, refuse) = when (mViewModel.intent?.action) {
            SplashMR.PRIVACY_POLICY_BASIC -> Triple(
                R.string.splash_privacy_basic_title, R.string.splash_privacy_basic_content, R.string.splash_privacy_exit
            )
            SplashMR.PRIVACY_POLICY_HOLD -> Triple(
                R.string.splash_privacy_hold_title, R.string.splash_privacy_hold_content, R.string.splash_privacy_exit
            )
            else -> Triple(
                R.string.splash_privacy_title, R.string.splash_privacy_content, R.string.splash_privacy_refuse
            )
        }
        mViewBinding.tvTitle.setText(title)
        mViewBinding.tvContent.setText(content)
        mViewBinding.btnRefuse.setText(refuse)
    }

    override fun initListener() {
        registerClickAction(mViewBinding.btnAgree) {
            // dismiss() runs before the callback, so the dialog closes even when intent or agree
            // is null.
            dismiss()
            mViewModel.intent?.agree?.invoke()
        }
        registerClickAction(mViewBinding.btnRefuse) {
            dismiss()
            mViewModel.intent?.refuse?.invoke()
        }
    }
}
