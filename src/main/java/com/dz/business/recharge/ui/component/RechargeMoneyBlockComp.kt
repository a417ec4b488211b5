/*
 * A gear cell that shows the gear's texts and paints a highlight when the gear is marked selected.
 * A tap is handed, with the cell's list position, to the RechargeMoneyListener.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.TextView
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.recharge.R
import com.dz.business.recharge.databinding.RechargeMoneyBlockCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import listener.ActionListenable
import recharge.RechargeMoneyListener

/**
 * 充值档位：价格、说明和赠送文案，选中时高亮
 */
class RechargeMoneyBlockComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeMoneyBlockCompBinding, RechargeMoneyBean>(context, attrs, defStyleAttr),
    ActionListenable<RechargeMoneyListener> {

    override var mActionListener: RechargeMoneyListener? = null

    override fun initData() {}

    override fun initView() {}

    override fun initListener() {
        registerClickAction(this) {
            // The tap itself changes no selection; the background only follows isSelected on the
            // next bindData.
            mData?.let { mActionListener?.onMoneyClick(getRecyclerViewItemPosition(), it) }
        }
    }

    override fun bindData(data: RechargeMoneyBean?) {
        super.bindData(data)
        data ?: return
        // A missing title falls back to introWords, so the title and price views then show the
        // same text.
        findViewById<TextView>(R.id.tvMoneyTitle).text = data.title ?: data.introWords
        findViewById<TextView>(R.id.tvMoneyPrice).text = data.introWords
        findViewById<TextView>(R.id.tvMoneyTag).text = data.gearShowWords
        // One of the two backgrounds is set on every bind, so a reused cell loses the highlight of
        // the gear it showed before.
        setBackgroundColor(if (data.isSelected) Color.parseColor("#FFFFE3D6") else Color.parseColor("#FFF5F5F5"))
    }
}
