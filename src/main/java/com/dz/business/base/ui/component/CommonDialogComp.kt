/*
 * Shows a confirm dialog with a title and cancel/confirm buttons, configured from the route intent
 * that CommonAlertDialogVM returns. Its button styling follows the same AppConfig path as
 * AlertDialogComp. Unlike AlertDialogComp, it takes cancelability from the intent, has no content
 * text, and calls no callback on cancel. Its recycler-related overrides forward to
 * RecyclerItemHelper with this component as the argument.
 */
package com.dz.business.base.ui.component

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.dz.business.base.R
import com.dz.business.base.databinding.BbaseCommonDialogAlertBinding
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.AppConfig
import com.dz.business.base.utils.DrawableStyleUtils
import com.dz.business.base.vm.CommonAlertDialogVM
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerItemHelper

class CommonDialogComp(context: Context) : BaseDialogComp<BbaseCommonDialogAlertBinding, CommonAlertDialogVM>(context) {

    override fun decideExposeView() {
        RecyclerItemHelper.decideExposeView(this)
    }

    override fun getNestRecyclerView(view: View) =
        RecyclerItemHelper.findNestRecyclerView(this, view)

    override fun getRecyclerCell() = RecyclerItemHelper.findRecyclerCell(this)

    override fun getRecyclerView() = RecyclerItemHelper.findRecyclerView(this)

    override fun getRecyclerViewItemPosition() = RecyclerItemHelper.findItemPosition(this)

    override fun initData() {
        // Cancelability is not set here; initView applies it from the route intent.
        dialogSetting.setBackgroundColor(getColor(R.color.common_75_000000_60_000000))
    }

    override fun initListener() {
        // Cancel only dismisses; the route intent receives no callback on this path.
        registerClickAction(mViewBinding.btnCancel) {
            dismiss()
        }
        registerClickAction(mViewBinding.btnSure) {
            onSureClick()
        }
    }

    override fun initView() {
        // Each style value is applied only when non-null, so the layout defaults remain otherwise.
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
        // If getRouteIntent() returns null, setCancelable is never called, and the title and
        // button labels stay as the layout defines them.
        mViewModel.getRouteIntent()?.run {
            dialogSetting.setCancelable(cancelable)
            // The title is assigned as given, even when it is null or empty, and tvTitle is never
            // hidden.
            mViewBinding.tvTitle.text = title
            // Button labels change only for non-empty intent text.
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
     * 点击确认，关闭弹窗并回调
     */
    fun onSureClick() {
        // The dialog closes before doSureBack runs, and the callback receives this dialog as its
        // argument.
        dismiss()
        mViewModel.getRouteIntent()?.doSureBack(this)
    }

}
