/*
 * A text cell for a gear description. It hides when the text is null or empty, and can be cut to
 * two lines or shown in full.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.dz.business.recharge.R
import com.dz.business.recharge.databinding.RechargeVipMoneyDescCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 所选会员档位的说明，没有时不显示
 */
class RechargeVipMoneyDescComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeVipMoneyDescCompBinding, String>(context, attrs, defStyleAttr) {

    override fun initData() {}

    override fun initView() {}

    override fun initListener() {}

    override fun bindData(data: String?) {
        super.bindData(data)
        visibility = if (data.isNullOrEmpty()) GONE else VISIBLE
        // Binding leaves maxLines as it was, so the last setCurrentExpandStatus still applies to
        // new text.
        findViewById<TextView>(R.id.tvVipMoneyDesc).text = data
    }

    /** 展开时说明全部显示，收起时只显示两行 */
    fun setCurrentExpandStatus(expand: Boolean) {
        // Int.MAX_VALUE lifts the line limit, while 2 keeps at most two lines of the text visible.
        findViewById<TextView>(R.id.tvVipMoneyDesc).maxLines = if (expand) Int.MAX_VALUE else 2
    }
}
