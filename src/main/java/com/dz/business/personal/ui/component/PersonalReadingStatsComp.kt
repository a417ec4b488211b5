/*
 * Account card that shows two balances and a recharge button. initView binds null at once, so the
 * card shows zero balances before any UserInfo arrives. A later bindData replaces both lines, and
 * a tap on the button starts the recharge route.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.personal.R
import com.dz.business.personal.databinding.PersonalCompReadingStatsBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 个人中心的账户卡片：看点余额、赠送余额与充值入口。
 */
class PersonalReadingStatsComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<PersonalCompReadingStatsBinding, UserInfo>(context, attrs, defStyleAttr) {

    override fun initData() {
    }

    override fun initView() {
        // Fills both balance lines with 0 until real user data is bound.
        bindData(null)
    }

    override fun initListener() {
        mViewBinding.tvRecharge.registerClickAction {
            RechargeMR.get().recharge().start()
        }
    }

    /**
     * Returns the same TextView whose click initListener has already wired to the recharge route.
     */
    fun getRechargeView(): TextView = mViewBinding.tvRecharge

    override fun bindData(data: UserInfo?) {
        super.bindData(data)
        // A missing amount or award is formatted as 0 rather than left blank.
        mViewBinding.tvAmount.text = context.getString(R.string.personal_amount, data?.amount ?: 0)
        mViewBinding.tvAward.text = context.getString(R.string.personal_award, data?.award ?: 0)
    }
}
