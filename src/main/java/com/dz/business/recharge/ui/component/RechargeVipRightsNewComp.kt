/*
 * A cell that lists the titles of the rights items on one line and hides for a null or empty list.
 * getComponentDesc names it only while it is shown.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.dz.business.base.bcommon.data.RightsItemData
import com.dz.business.recharge.R
import com.dz.business.recharge.databinding.RechargeVipRightsNewCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 会员权益列表，没有时不显示
 */
class RechargeVipRightsNewComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeVipRightsNewCompBinding, List<RightsItemData>>(context, attrs, defStyleAttr) {

    override fun initData() {}

    override fun initView() {}

    override fun initListener() {}

    override fun bindData(data: List<RightsItemData>?) {
        super.bindData(data)
        visibility = if (data.isNullOrEmpty()) GONE else VISIBLE
        // Items without a title are skipped, so a list whose titles are all null shows empty text
        // while the view stays visible.
        findViewById<TextView>(R.id.tvVipRightsNew).text = data.orEmpty().mapNotNull { it.title }.joinToString("  ")
    }

    /** What the exposure report names this block by; empty while it is hidden. */
    fun getComponentDesc(): String = if (visibility == VISIBLE) "会员权益" else ""
}
