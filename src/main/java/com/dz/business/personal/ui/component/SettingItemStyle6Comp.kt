/*
 * Shows one push-switch row: a title, a description and an on/off label whose text and colour
 * follow the item's state. A tap on the label does not flip the state locally. It asks the
 * registered SwitchListener to apply the opposite state and hands it a ResultCallback. Only when
 * that callback's onSuccess runs do the bound item's status and the label change, so without a
 * listener a tap has no visible effect.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.dz.business.personal.data.PushSwitchInfo
import com.dz.business.personal.databinding.PersonalSettingItemStyle6CompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import listener.ActionListenable
import listener.ActionListener

/**
 * 设置项(样式六)：推送开关。点击开关只发出请求，服务端确认后才切换显示。
 */
class SettingItemStyle6Comp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalSettingItemStyle6CompBinding, PushSwitchInfo>(
    context, attrs, defStyleAttr
), ActionListenable<SettingItemStyle6Comp.SwitchListener> {

    /**
     * Set by the page that owns the row; while it is null, taps on the switch are ignored.
     */
    override var mActionListener: SwitchListener? = null

    override fun bindData(item: PushSwitchInfo?) {
        super.bindData(item)
        mViewBinding.tvTitle.text = item?.title
        mViewBinding.tvDesc.text = item?.desc
        // A null item counts as closed.
        showStatus(item?.isOpen() == true)
    }

    private fun showStatus(open: Boolean) {
        mViewBinding.tvSwitch.text = if (open) "已开启" else "已关闭"
        // Text and background are both chosen from the same flag, so they always agree.
        mViewBinding.tvSwitch.setBackgroundColor(if (open) Color.parseColor("#FFE55749") else Color.parseColor("#FFBBBBBB"))
    }

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvSwitch) {
            // Ignores taps made before any data is bound.
            val item = mData ?: return@registerClickAction
            // The target state is computed once, before the request, so the callback writes what
            // was asked for. For example, an open item requests open = false, and onSuccess then
            // stores status 0.
            val open = !item.isOpen()
            mActionListener?.onSwitch(item, open, object : ResultCallback {
                override fun onSuccess() {
                    // Changes the bound item itself before redrawing the label. If onSuccess is
                    // never called, the item and the label both stay as they were.
                    item.status = if (open) 1 else 0
                    showStatus(open)
                }
            })
        }
    }

    /** The server accepted the new status. */
    interface ResultCallback {
        fun onSuccess()
    }

    /**
     * Implemented by the host page, which receives the item, the requested state and the callback;
     * calling result.onSuccess is the only thing that updates the row.
     */
    interface SwitchListener : ActionListener {
        fun onSwitch(item: PushSwitchInfo, open: Boolean, result: ResultCallback)
    }
}
