/*
 * Push-notification settings page. It asks the view model to load the switch list and rebuilds one
 * SettingItemStyle6Comp row per entry each time pushSwitchList emits. Every row shares
 * switchListener, which forwards the item's message type, the target state and the row's
 * ResultCallback to the view model. A row therefore flips only when the view model reports success
 * through that callback.
 */
package com.dz.business.personal.ui.page

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseActivity
import com.dz.business.personal.R
import com.dz.business.personal.data.PushSwitchInfo
import com.dz.business.personal.databinding.PersonalActivityMessageNotificationBinding
import com.dz.business.personal.ui.component.SettingItemStyle6Comp
import com.dz.business.personal.vm.MessageNotificationVM

/**
 * 消息通知：各类推送的开关（1023），切换时提交（1024）。
 */
class MessageNotificationActivity :
    BaseActivity<PersonalActivityMessageNotificationBinding, MessageNotificationVM>() {

    /**
     * One listener serves all rows; it tells them apart through the item passed in.
     */
    private val switchListener = object : SettingItemStyle6Comp.SwitchListener {
        override fun onSwitch(item: PushSwitchInfo, open: Boolean, result: SettingItemStyle6Comp.ResultCallback) {
            mViewModel.setMessageStatus(item.messageType, open, result)
        }
    }

    override fun initData() {
        setTitle(getString(R.string.personal_message_notification))
        mViewModel.loadInitData()
    }

    override fun initView() {
    }

    override fun initListener() {
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        // Clears the container first, so a new emission replaces the rows instead of adding to
        // them; a null list leaves it empty.
        mViewModel.pushSwitchList.observe(lifecycleOwner) { list ->
            mViewBinding.llSwitches.removeAllViews()
            list?.forEach { info ->
                mViewBinding.llSwitches.addView(SettingItemStyle6Comp(this).apply {
                    mActionListener = switchListener
                    bindData(info)
                })
            }
        }
    }
}
