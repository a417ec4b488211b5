/*
 * Shows a modal confirm dialog with a title, body text and cancel/confirm buttons, all driven by
 * the route intent that AlertDialogVM returns. initView styles both buttons from AppConfig through
 * DrawableStyleUtils, then fills the text views from the intent. initListener wires the two
 * buttons to the intent's doCancel and doSureBack callbacks. The recycler-related overrides
 * forward to RecyclerItemHelper with this component as the argument.
 */
package com.dz.business.base.ui.component

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.dz.business.base.R
import com.dz.business.base.databinding.BbaseDialogAlertBinding
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.AppConfig
import com.dz.business.base.utils.DrawableStyleUtils
import com.dz.business.base.vm.AlertDialogVM
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerItemHelper

class AlertDialogComp(context: Context) :
    BaseDialogComp<BbaseDialogAlertBinding, AlertDialogVM>(context) {

    override fun decideExposeView() {
        RecyclerItemHelper.decideExposeView(this)
    }

    override fun getNestRecyclerView(view: View) =
        RecyclerItemHelper.findNestRecyclerView(this, view)

    override fun getRecyclerCell() = RecyclerItemHelper.findRecyclerCell(this)

    override fun getRecyclerView() = RecyclerItemHelper.findRecyclerView(this)

    override fun getRecyclerViewItemPosition() = RecyclerItemHelper.findItemPosition(this)

    override fun initData() {
        // The dialog is made non-cancelable, so within this class the two button handlers are the
        // only code that calls dismiss.
        dialogSetting.setCancelable(false)
        dialogSetting.setBackgroundColor(getColor(R.color.common_75_000000_60_000000))
    }

    override fun initListener() {
        // Cancel invokes the intent's doCancel before dismissing. If getRouteIntent() returns
        // null, the dialog still closes, just without a callback.
        registerClickAction(mViewBinding.btnCancel) {
            mViewModel.getRouteIntent()?.doCancel(this)
            dismiss()
        }
        registerClickAction(mViewBinding.btnSure) {
            onSureClick()
        }
    }

    override fun initView() {
        // Each of the four style values is applied only when it is non-null, so the layout's own
        // background and text color stay in place when AppConfig supplies nothing.
        AppConfig.let { config ->
            // 确认按钮
            DrawableStyleUtils.getSureButtonDrawable(config)?.apply {
                mViewBinding.btnSure.background = this
            }
            config.getSureButtonTextColor()?.apply {
                mViewBinding.btnSure.setTextColor(this)
            }
            // 取消按钮
            DrawableStyleUtils.getCancelButtonDrawable(config)?.apply {
                mViewBinding.btnCancel.background = this
            }
            config.getCancelButtonTextColor()?.apply {
                mViewBinding.btnCancel.setTextColor(this)
            }
        }
        mViewBinding.tvTitle.paint.isFakeBoldText = true
        mViewModel.getRouteIntent()?.run {
            // TextUtils.isEmpty treats null and "" alike, so a missing title or content hides its
            // view instead of showing a blank line. For example, content = "" sets tvContent to
            // GONE.
            if (!TextUtils.isEmpty(title)) {
                mViewBinding.tvTitle.visibility = View.VISIBLE
                mViewBinding.tvTitle.text = title
            } else {
                mViewBinding.tvTitle.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(content)) {
                mViewBinding.tvContent.visibility = View.VISIBLE
                mViewBinding.tvContent.text = content
            } else {
                mViewBinding.tvContent.visibility = View.GONE
            }
            // Button labels are replaced only when the intent gives non-empty text; otherwise the
            // layout's default labels remain.
            if (!TextUtils.isEmpty(cancelText)) {
                mViewBinding.btnCancel.text = cancelText
            }
            if (!TextUtils.isEmpty(sureText)) {
                mViewBinding.btnSure.text = sureText
            }
        }
    }

    override fun nestExpose(view: DzRecyclerView) = RecyclerItemHelper.exposeNestRecyclerView(this, view)

    override fun onCreateRecyclerViewItem(viewParent: DzRecyclerView, viewItem: View) =
        RecyclerItemHelper.createLayoutParams(this, viewParent, viewItem)

    override fun onExpose(expose: Boolean) = RecyclerItemHelper.onExpose(this, expose)

    /**
     * Confirm dismisses first and then calls doSureBack with this dialog, which is the reverse of
     * the cancel path's order.
     */
    fun onSureClick() {
        dismiss()
        mViewModel.getRouteIntent()?.doSureBack(this)
    }
}
