/*
 * A dialog that shows a rule title and text. For type 3 both come straight from the intent;
 * otherwise the ruleData observer fills them once requestRule answers.
 */
package com.dz.business.recharge.ui

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.recharge.databinding.RechargeCouponRuleDialogBinding
import com.dz.business.recharge.vm.RechargeCouponVM

/**
 * A rule text: the title and content the intent carries (type 3: the VIP rules), else the coupon
 * rules asked from the server (1522).
 */
class RechargeCouponRuleDialog(context: Context) :
    BaseDialogComp<RechargeCouponRuleDialogBinding, RechargeCouponVM>(context) {

    override fun initData() {
        val intent = mViewModel.intent
        // A null intent takes the request branch, since a null type never equals 3.
        if (intent?.type == 3) {
            mViewBinding.tvTitle.text = intent.title
            mViewBinding.tvContent.text = intent.content
        } else {
            mViewModel.requestRule()
        }
    }

    override fun initView() {}

    override fun initListener() {
        registerClickAction(mViewBinding.tvClose) { dismiss() }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        // A null answer clears both texts instead of keeping what was shown.
        mViewModel.ruleData.observe(lifecycleOwner) {
            mViewBinding.tvTitle.text = it?.title
            mViewBinding.tvContent.text = it?.rule
        }
    }
}
