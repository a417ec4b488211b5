/*
 * A tip text cell that hides for null or empty text; the VIP channel card can also give it a fixed
 * background.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.dz.business.recharge.R
import com.dz.business.recharge.databinding.RechargeVipMoneyTipsCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 所选会员档位的提示，没有时不显示
 */
class RechargeVipMoneyTipsComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeVipMoneyTipsCompBinding, String>(context, attrs, defStyleAttr) {

    override fun initData() {}

    override fun initView() {}

    override fun initListener() {}

    override fun bindData(data: String?) {
        super.bindData(data)
        visibility = if (data.isNullOrEmpty()) GONE else VISIBLE
        // The text is set even when the view is hidden, so an empty tip leaves no old text behind.
        findViewById<TextView>(R.id.tvVipMoneyTips).text = data
    }

    /** 会员频道开通卡里的提示底色 */
    fun setVipChannelTipsBg() {
        // The ARGB literal is a Long in Kotlin, so toInt is needed to pass it as a colour int.
        // bindData never changes this background, so it stays once set.
        setBackgroundColor(0xFFFFF1DC.toInt())
    }
}
