/*
 * A pay way cell that shows the way's title and a filled or empty selection mark. A tap is
 * reported, with the cell's list position, to a PayWayClickListener.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.TextView
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.recharge.R
import com.dz.business.recharge.databinding.RechargePayWayBlockCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import listener.ActionListenable
import listener.ActionListener

/**
 * 支付方式：名称和选中标记
 */
class RechargePayWayBlockComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<RechargePayWayBlockCompBinding, RechargePayWayBean>(context, attrs, defStyleAttr),
    ActionListenable<RechargePayWayBlockComp.PayWayClickListener> {

    /**
     * RechargePayWayMainVipBlockComp.BlockClickListener extends this interface, so one listener
     * object can serve both kinds of pay way cell.
     */
    interface PayWayClickListener : ActionListener {
        fun onPayWayClick(position: Int, bean: RechargePayWayBean)
    }

    override var mActionListener: PayWayClickListener? = null

    override fun initData() {}

    override fun initView() {}

    override fun initListener() {
        registerClickAction(this) {
            // A cell without data ignores the tap. The mark and background change only when the
            // cell is bound again with a new isSelected.
            mData?.let { mActionListener?.onPayWayClick(getRecyclerViewItemPosition(), it) }
        }
    }

    override fun bindData(data: RechargePayWayBean?) {
        super.bindData(data)
        data ?: return
        findViewById<TextView>(R.id.tvPayWayName).text = data.title
        findViewById<TextView>(R.id.tvPayWayCheck).text = if (data.isSelected) "●" else "○"
        // Unselected cells are reset to white on each bind, so a reused cell drops an old
        // highlight.
        setBackgroundColor(if (data.isSelected) Color.parseColor("#FFFFE3D6") else Color.WHITE)
    }
}
