/*
 * A single text cell that hides itself for null or empty text and shows it otherwise.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.dz.business.recharge.R
import com.dz.business.recharge.databinding.RechargeTipCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 充值说明文本，没有时不显示
 */
class RechargeTipComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeTipCompBinding, String>(context, attrs, defStyleAttr) {

    override fun initData() {}

    override fun initView() {}

    override fun initListener() {}

    override fun bindData(data: String?) {
        super.bindData(data)
        // Visibility is set on every bind, so a reused cell shows again when it gets text after
        // having been hidden.
        visibility = if (data.isNullOrEmpty()) GONE else VISIBLE
        findViewById<TextView>(R.id.tvTip).text = data
    }
}
