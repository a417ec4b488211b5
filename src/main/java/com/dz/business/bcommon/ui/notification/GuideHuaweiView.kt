/*
 * A push permission guide panel whose allow and reject buttons forward their taps to the
 * PushPermissionGuideDialog.ActionListener set on it, as onConfirm and onCancel. Without a
 * listener a tap has no effect. The view holds no state but that listener. Its recycler and
 * exposure methods only pass the view to RecyclerItemHelper, which does the lookups, layout params
 * and exposure reporting when it sits in a DzRecyclerView.
 */
package com.dz.business.bcommon.ui.notification

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.bcommon.databinding.BcommonPushGuideHuaweiBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerItemHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import listener.ActionListenable

class GuideHuaweiView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<BcommonPushGuideHuaweiBinding, Any>(context, attrs, defStyleAttr), ActionListenable<PushPermissionGuideDialog.ActionListener> {

    override fun initData() {}

    override fun initListener() {
        // mActionListener is looked up on each tap, so replacing or clearing the listener later
        // takes effect at once.
        mViewBinding.tvAllow.registerClickAction {
            mActionListener?.onConfirm()
        }

        mViewBinding.tvReject.registerClickAction {
            mActionListener?.onCancel()
        }
    }

    override fun initView() {}

    /**
     * Backing field for mActionListener; null until a listener is assigned.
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
