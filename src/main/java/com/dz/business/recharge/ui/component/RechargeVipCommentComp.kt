/*
 * A cell that joins the comments into one text, one per line, and hides when the list is null or
 * empty. getComponentDesc follows that visibility.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.dz.business.recharge.R
import com.dz.business.recharge.databinding.RechargeVipCommentCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 用户评价，没有时不显示
 */
class RechargeVipCommentComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeVipCommentCompBinding, List<String>>(context, attrs, defStyleAttr) {

    override fun initData() {}

    override fun initView() {}

    override fun initListener() {}

    override fun bindData(data: List<String>?) {
        super.bindData(data)
        visibility = if (data.isNullOrEmpty()) GONE else VISIBLE
        // orEmpty lets a null list set an empty text, so the hidden view keeps no old comments.
        // For example, the comments a and b show a above b.
        findViewById<TextView>(R.id.tvVipComment).text = data.orEmpty().joinToString("\n")
    }

    /** What the exposure report names this block by; empty while it is hidden. */
    fun getComponentDesc(): String = if (visibility == VISIBLE) "用户评价" else ""
}
