/*
 * Renders the Xiaomi variant of the push-permission guide and relays its two buttons to the
 * assigned PushPermissionGuideDialog.ActionListener: tvAllow triggers onConfirm and tvReject
 * triggers onCancel. Its code matches the vivo guide except for the binding it inflates.
 * mActionListener is backed by a plain private field that the dialog writes after creating the
 * view. Each remaining override forwards this view to RecyclerItemHelper.
 */
package com.dz.business.bcommon.ui.notification

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.bcommon.databinding.BcommonPushGuideXiaomiBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerItemHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import listener.ActionListenable

class GuideXiaomiView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<BcommonPushGuideXiaomiBinding, Any>(context, attrs, defStyleAttr), ActionListenable<PushPermissionGuideDialog.ActionListener> {

    override fun initData() {}

    override fun initListener() {
        // The lambda reads mActionListener when the tap happens, not when it is registered, so a
        // listener assigned after initListener still takes effect.
        mViewBinding.tvAllow.registerClickAction {
            mActionListener?.onConfirm()
        }

        mViewBinding.tvReject.registerClickAction {
            mActionListener?.onCancel()
        }
    }

    override fun initView() {}

    /**
     * Null until the dialog assigns a listener, and a tap in that state has no effect.
     */
    private var actionListener: PushPermissionGuideDialog.ActionListener? = null

    override var mActionListener: PushPermissionGuideDialog.ActionListener?
        get() = actionListener
        set(value) {
            actionListener = value
        }

    override fun decideExposeView() {
        RecyclerItemHelper.decideExposeView(this)
    }

    override fun getNestRecyclerView(childView: View) = RecyclerItemHelper.findNestRecyclerView(this, childView)

    override fun getRecyclerCell() = RecyclerItemHelper.findRecyclerCell(this)

    override fun getRecyclerView() = RecyclerItemHelper.findRecyclerView(this)

    override fun getRecyclerViewItemPosition() = RecyclerItemHelper.findItemPosition(this)

    override fun nestExpose(dzRecyclerView: DzRecyclerView) {
        RecyclerItemHelper.exposeNestRecyclerView(this, dzRecyclerView)
    }

    override fun onCreateRecyclerViewItem(dzRecyclerView: DzRecyclerView, view: View) = RecyclerItemHelper.createLayoutParams(this, dzRecyclerView, view)

    override fun onExpose(unExpose: Boolean) {
        RecyclerItemHelper.onExpose(this, unExpose)
    }
}
