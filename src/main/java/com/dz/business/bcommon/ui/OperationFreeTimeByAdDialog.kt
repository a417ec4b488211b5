/*
 * Shows an operation dialog filled from the OperationBean carried by the view model's intent, with
 * an ad button and a VIP button. initData copies the bean, and initView and initListener then read
 * that copy, so a null intent or bean leaves the layout defaults in place and makes every button
 * only dismiss. The ad button reports the click and hands the bean and an ExposeMarker to the
 * dialog state's reportOperation. The VIP button routes to the bean's action instead. Two
 * subscribed flows can also dismiss the dialog, and the exposure hooks pass this dialog to
 * RecyclerItemHelper.
 */
package com.dz.business.bcommon.ui

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.bcommon.BCommonBridge
import com.dz.business.base.bcommon.OperationFlows
import com.dz.business.base.bcommon.Marker
import com.dz.business.base.bcommon.OperationManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.nullToEmpty
import com.dz.business.base.utils.nullToString
import com.dz.business.bcommon.R
import com.dz.business.bcommon.databinding.BcommonFreeTimeByAdDialogCompBinding
import com.dz.business.bcommon.vm.OperationDialogVM
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemHelper
import com.dz.platform.common.router.SchemeRouter
import app.ui.home.OperationHandler
import recharge.RechargeService
import branovia.BranoViaStack

class OperationFreeTimeByAdDialog(context: Context) :
    BaseDialogComp<BcommonFreeTimeByAdDialogCompBinding, OperationDialogVM>(context) {

    // Callback handed to the ad flow started from the ad button
    class ExposeMarker : Marker

    /**
     * Set once in initData; if it is null, tracking is skipped, the texts keep their layout
     * defaults and both buttons only dismiss.
     */
    private var operationBean: OperationBean? = null
    /**
     * A single instance, reused for every ad-button tap as the callback passed to reportOperation.
     */
    private val exposeCallback = ExposeMarker()

    override fun initData() {
        operationBean = mViewModel.intent?.operationBean
        // Turns both centering and startShow off, where OperationGearPriceDialog sets both to
        // true.
        dialogSetting.apply {
            alignCenter = false
            startShow = false
        }
    }

    override fun initView() {
        operationBean?.also { bean ->
            OperationManager.trackShow(bean)

            mViewBinding.tvTitle.text = bean.text1.nullToEmpty()
            // Only style 1 shows the time block and the tag and fills the description, minutes and
            // unit. Any other value, such as 0 or 2, hides them and leaves those three texts as
            // they are.
            if (bean.style == 1) {
                mViewBinding.clTime.visibility = View.VISIBLE
                mViewBinding.ivTag.visibility = View.VISIBLE
                mViewBinding.tvDesc.text = bean.text2.nullToEmpty()
                mViewBinding.tvTime.text = bean.maxFreeReadMinutes.nullToString()
                mViewBinding.tvUnit.text = bean.freeReadUnit.nullToEmpty()
            } else {
                mViewBinding.clTime.visibility = View.GONE
                mViewBinding.ivTag.visibility = View.GONE
            }

            mViewBinding.btnAd.text = bean.text3.nullToEmpty()
            mViewBinding.btnVip.text = bean.text4.nullToEmpty()
        }
    }

    override fun initListener() {
        // Only the close button calls the intent's onClose; the ad and VIP buttons dismiss without
        // it.
        registerClickAction(mViewBinding.ivClose) {
            mViewModel.intent?.onClose()
            dismiss()
        }
        registerClickAction(mViewBinding.btnAd) {
            // Read into a local at the start of the handler, before the dialog is dismissed.
            val pageId = activityPageId
            operationBean?.also { bean ->
                OperationManager.trackClick(bean)
                // The VIP button sends the same call with the same 0, so this report alone does
                // not tell the two buttons apart.
                OperationHandler.get()?.reportEvent(bean.id, bean.activityId, 0)
                BCommonBridge.getInstance()?.getDialogState()?.reportOperation(pageId, bean, exposeCallback)
            }
            // Runs even when the bean is null, so the tap always closes the dialog.
            dismiss()
        }
        registerClickAction(mViewBinding.btnVip) {
            operationBean?.also { bean ->
                if (bean.action.isNullOrEmpty()) return@also
                OperationManager.trackClick(bean)
                OperationHandler.get()?.reportEvent(bean.id, bean.activityId, 0)
                // Records the intent's sourceNode, when there is one, before the route is opened.
                mViewModel.intent?.sourceNode?.also { BranoViaStack.record(it) }
                SchemeRouter.route(bean.action)
            }
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // Either event closes the dialog
        OperationFlows().countFlow.observe(lifecycleOwner, lifecycleTag) { dismiss() }
        RechargeService.get().getEnabledFlow().observe(lifecycleOwner, lifecycleTag) { dismiss() }
    }

    // #region 滑动曝光组件
    override fun decideExposeView() {
        // Each exposure and recycler hook passes this dialog to the matching RecyclerItemHelper
        // function and returns its result unchanged.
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
        parent: DzRecyclerView, cellView: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemHelper.createLayoutParams(this, parent, cellView)
    }
    // #endregion

    override fun getEnterAnim(): Int = R.anim.common_bottom_in

    override fun getExitAnim(): Int = R.anim.common_bottom_out
}
