/*
 * Confirmation dialog for deleting read records. It styles its confirm and cancel buttons from
 * AppConfig and takes its title from the dialog intent held by the view model. Cancel dismisses
 * the dialog. Confirm hands the dialog to the intent's doSureBack callback.
 */
package com.dz.business.shelf.ui.component

import android.content.Context

import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.AppConfig
import com.dz.business.base.utils.DrawableStyleUtils
import com.dz.business.shelf.databinding.ShelfReadRecordDeleteDialogCompBinding
import com.dz.business.shelf.vm.ReadRecordDeleteDialogCompVM

class ReadRecordDeleteDialogComp(
    context: Context
) : BaseDialogComp<ShelfReadRecordDeleteDialogCompBinding, ReadRecordDeleteDialogCompVM>(context) {

    override fun initView() {
        val appConfig = AppConfig
        // Each style is applied only when the config returns a value, otherwise the layout's own
        // style stays.
        DrawableStyleUtils.getSureButtonDrawable(appConfig)
            ?.let { mViewBinding.tvSure.setBackground(it) }
        appConfig.getSureButtonTextColor()
            ?.let { mViewBinding.tvSure.setTextColor(it) }
        DrawableStyleUtils.getCancelButtonDrawable(appConfig)
            ?.let { mViewBinding.tvCancel.setBackground(it) }
        appConfig.getCancelButtonTextColor()
            ?.let { mViewBinding.tvCancel.setTextColor(it) }
        mViewModel.getDialogIntent()?.title?.let { mViewBinding.tvTitle.text = it }
    }

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvCancel) {
            dismiss()
        }
        registerClickAction(mViewBinding.tvSure) {
            // The dialog does not dismiss itself here; the callback receives it and decides.
            mViewModel.getDialogIntent()?.doSureBack(this)
        }
    }
}
