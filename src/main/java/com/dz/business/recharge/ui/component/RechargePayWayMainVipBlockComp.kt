/*
 * The pay way cell for the VIP channel card, with its own layout and highlight colour. Its tap
 * goes to onPayWayClick of a listener that also takes gear clicks.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.TextView
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.recharge.R
import com.dz.business.recharge.databinding.RechargePayWayMainVipBlockCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import listener.ActionListenable
import recharge.RechargeMoneyListener

/**
 * 会员频道开通卡里的一种支付方式：名称和选中标记；点击交给开通卡，档位点击也走同一个监听。
 */
class RechargePayWayMainVipBlockComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<RechargePayWayMainVipBlockCompBinding, RechargePayWayBean>(context, attrs, defStyleAttr),
    ActionListenable<RechargePayWayMainVipBlockComp.BlockClickListener> {

    /** 开通卡：档位与支付方式的点击 */
    interface BlockClickListener : RechargeMoneyListener, RechargePayWayBlockComp.PayWayClickListener

    /**
     * Typed as BlockClickListener, so only a listener that handles both gear and pay way clicks
     * can be set; this cell itself only calls onPayWayClick.
     */
    override var mActionListener: BlockClickListener? = null

    override fun initData() {}

    override fun initView() {}

    override fun initListener() {
        registerClickAction(this) {
            // A cell without data ignores the tap, and the position is read at tap time.
            mData?.let { mActionListener?.onPayWayClick(getRecyclerViewItemPosition(), it) }
        }
    }

    override fun bindData(data: RechargePayWayBean?) {
        super.bindData(data)
        data ?: return
        findViewById<TextView>(R.id.tvPayWayName).text = data.title
        findViewById<TextView>(R.id.tvPayWayCheck).text = if (data.isSelected) "●" else "○"
        // The background is set on every bind, so a selection change shows only when the cell is
        // bound again with the changed isSelected.
        setBackgroundColor(if (data.isSelected) Color.parseColor("#FFFFF1DC") else Color.WHITE)
    }
}
