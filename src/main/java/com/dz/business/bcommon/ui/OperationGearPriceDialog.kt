/*
 * Shows a centered dialog with the discount price from the intent's OperationBean and records a
 * show when the views are set up. The vClose button calls the intent's onClose and then dismisses.
 * Every dismissal, whatever causes it, records a click for the bean and posts null to objectsFlow.
 * The exit uses a scale animation and the enter animation resource is 0, while the exposure hooks
 * pass this dialog to RecyclerItemHelper.
 */
package com.dz.business.bcommon.ui

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.bcommon.OperationFlows
import com.dz.business.base.bcommon.OperationManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.bcommon.R
import com.dz.business.bcommon.databinding.BcommonCompGearPriceBinding
import com.dz.business.bcommon.vm.OperationGearPriceVM
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemHelper

class OperationGearPriceDialog(context: Context) :
    BaseDialogComp<BcommonCompGearPriceBinding, OperationGearPriceVM>(context) {

    /**
     * Copied from the intent in initData; null skips the show and click tracking but not the flow
     * post.
     */
    private var operationBean: OperationBean? = null

    override fun initData() {
        operationBean = mViewModel.intent?.operationBean
        dialogSetting.apply {
            alignCenter = true
            startShow = true
        }
    }

    override fun initView() {
        operationBean?.also { bean ->
            OperationManager.trackShow(bean)
            // Assigned as is, unlike the other dialog's texts, which pass through nullToEmpty.
            mViewBinding.tvCouponAmt.text = bean.discountPrice
        }
    }

    override fun initListener() {
        registerClickAction(mViewBinding.vClose) {
            mViewModel.intent?.onClose()
            dismiss()
        }
    }

    /**
     * Returns 0, where OperationFreeTimeByAdDialog returns an anim resource.
     */
    override fun getEnterAnim(): Int = 0

    override fun getExitAnim(): Int = R.anim.bcommon_anim_scale_operation_coupon

    override fun onDismiss() {
        super.onDismiss()
        // Runs on every dismissal, so closing through vClose is also recorded as a click.
        operationBean?.also { bean ->
            OperationManager.trackClick(bean)
        }
        // Posted after the click tracking on each dismissal, even when the bean is null.
        OperationFlows().objectsFlow.post(null)
    }

    // #region 滑动曝光组件
    override fun decideExposeView() {
        // Each hook passes this dialog to the matching RecyclerItemHelper function and returns its
        // result unchanged.
        RecyclerItemHelper.decideExposeView(this)
    }

    override fun onExpose(expose: Boolean) {
        RecyclerItemHelper.onExpose(this, expose)
    }

    override fun nestExpose(rvNestView: DzRecyclerView) {
        RecyclerItemHelper.exposeNestRecyclerView(this, rvNestView)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemHelper.findItemPosition(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemHelper.findRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemHelper.findRecyclerView(this)
    }

    override fun getNestRecyclerView(nestCellView: View): DzRecyclerView? {
        return RecyclerItemHelper.findNestRecyclerView(this, nestCellView)
    }

    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView,
        cellView: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemHelper.createLayoutParams(this, parent, cellView)
    }
    // #endregion
}
