/*
 * A cell that shows an EquityInfoBean's title and content on two lines and hides when the bean is
 * null. It names itself by the title for exposure.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.dz.business.base.recharge.data.EquityInfoBean
import com.dz.business.recharge.R
import com.dz.business.recharge.databinding.RechargeVipRightsCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 会员权益说明，没有时不显示
 */
class RechargeVipRightsComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeVipRightsCompBinding, EquityInfoBean>(context, attrs, defStyleAttr) {

    override fun initData() {}

    override fun initView() {}

    override fun initListener() {}

    override fun bindData(data: EquityInfoBean?) {
        super.bindData(data)
        // Only a null bean hides the view; a bean with both fields null still shows, with empty
        // text.
        visibility = if (data == null) GONE else VISIBLE
        // A null title or content is dropped, so a bean with only content shows one line and a
        // null bean gives empty text.
        findViewById<TextView>(R.id.tvVipRights).text = listOfNotNull(data?.title, data?.content).joinToString("\n")
    }

    /** What the exposure report names this block by; empty while it is hidden. */
    fun getComponentDesc(): String = if (visibility == VISIBLE) mData?.title ?: "" else ""
}
