/*
 * Texts come only from bindData, and clicks are wired once in initListener. Clicks reach the
 * listener given to setMActionListener, which can be set or replaced at any time because each
 * click action reads the field when it fires.
 */
package com.dz.business.teenager.ui.compoment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.teenager.R
import com.dz.business.teenager.databinding.TeenagerModeCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import model.BindData

/**
 * 青少年模式说明卡片：说明文字与开/关按钮，可带返回键。
 */
class TeenagerModeComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<TeenagerModeCompBinding, BindData>(context, attrs, defStyleAttr) {

    interface ActionListener {
        fun onBackClicked()
        fun onTurnOffClicked()
    }

    private var mActionListener: ActionListener? = null

    fun setMActionListener(listener: ActionListener?) {
        mActionListener = listener
    }

    fun hideBack() {
        mViewBinding.ivBack.visibility = View.GONE
    }

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
        // With no listener set, clicks do nothing.
        mViewBinding.ivBack.registerClickAction { mActionListener?.onBackClicked() }
        mViewBinding.tvButton.registerClickAction { mActionListener?.onTurnOffClicked() }
    }

    override fun bindData(data: BindData?) {
        super.bindData(data)
        // Null data or a null buttonText leaves the button blank.
        mViewBinding.tvButton.text = data?.buttonText ?: ""
        // Only an explicit true picks the on string; for example, teenagerModeOn false or null
        // data both show the off string.
        mViewBinding.tvState.text = context.getString(
            if (data?.teenagerModeOn == true) R.string.teenager_mode_on else R.string.teenager_mode_off
        )
    }
}
