/*
 * Shows a title built from a recharge tier's wording and a pay button. bindData formats the title
 * from the bound RechargeMoneyBean. The click handler registered in initListener starts the
 * recharge route without passing the bean along.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.personal.R
import com.dz.business.personal.databinding.PersonalCompContinueToPayBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 一键充值：上次未完成的充值档位，点击回到充值页继续支付。
 */
class ContinueToPayComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<PersonalCompContinueToPayBinding, RechargeMoneyBean>(context, attrs, defStyleAttr) {

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
        mViewBinding.tvPay.registerClickAction {
            RechargeMR.get().recharge().start()
        }
    }

    override fun bindData(data: RechargeMoneyBean?) {
        super.bindData(data)
        // Uses gearShowWords first, then introWords, then an empty string. A null bean therefore
        // still formats the title string, with an empty argument.
        mViewBinding.tvTitle.text = context.getString(
            R.string.personal_continue_pay_title,
            data?.gearShowWords ?: data?.introWords ?: ""
        )
    }
}
