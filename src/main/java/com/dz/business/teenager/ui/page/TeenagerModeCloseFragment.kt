/*
 * Shows the teenager-mode component in its "close teenager mode" form and hides its back button.
 * Tapping the turn-off action opens the password screen in turn-off mode. The component's title
 * string and flag come from a BindData set once in initView.
 */
package com.dz.business.teenager.ui.page

import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.base.teenager.intent.TeenagerPasswordIntent
import com.dz.business.base.ui.BaseFragment
import com.dz.business.teenager.R
import com.dz.business.teenager.databinding.TeenagerFragmentBinding
import com.dz.business.teenager.ui.compoment.TeenagerModeComp
import com.dz.business.teenager.vm.TeenagerModeFragmentVM
import com.dz.foundation.base.utils.ScreenUtils
import model.BindData

/**
 * @Describe 青少年关闭模式
 */
class TeenagerModeCloseFragment : BaseFragment<TeenagerFragmentBinding, TeenagerModeFragmentVM>() {

    override fun initData() {
    }

    override fun initListener() {
        mViewBinding.teenagerMode.setMActionListener(object : TeenagerModeComp.ActionListener {
            override fun onBackClicked() {
            }

            override fun onTurnOffClicked() {
                // The type marks this password flow as turning teen mode off. It is set on the
                // intent before start() so the password screen receives it.
                val intent = TeenagerMR.get().teenagerSetPassword()
                intent.type = TeenagerPasswordIntent.TeenagerPasswordType.TYPE_TURN_OFF_TEEN_MODE
                intent.start()
            }
        })
    }

    override fun initView() {
        // The top padding equals the status bar height, which keeps the component's content below
        // the status bar.
        mViewBinding.root.setPadding(0, ScreenUtils.statusBarHeight(requireContext()), 0, 0)
        mViewBinding.teenagerMode.bindData(
            BindData(
                getString(R.string.teenager_close_teenager_mode), true
            )
        )
        mViewBinding.teenagerMode.hideBack()
    }
}
