/*
 * Delete confirmation dialog with a toggle that decides whether quality books are removed too. The
 * toggle's state is the selected flag on the tvDeleteAll view. Confirming passes that flag to the
 * intent's doSureBack and then closes the dialog; cancelling only closes it.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import com.dz.business.base.shelf.intent.ShelfDeleteDialogIntent
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.vm.PageVM
import com.dz.business.shelf.databinding.ShelfDeleteDialogCompBinding

/**
 * 选中的书里有精品书时的删除确认：可勾选连精品书一起移出书架。
 */
class ShelfDeleteDialogComp(context: Context) :
    BaseDialogComp<ShelfDeleteDialogCompBinding, PageVM<ShelfDeleteDialogIntent>>(context) {

    override fun initData() {}

    override fun initView() {
        // The toggle always starts off, so the default is to keep the quality books.
        mViewBinding.tvDeleteAll.isSelected = false
    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvDeleteAll) {
            it.isSelected = !it.isSelected
        }
        registerClickAction(mViewBinding.tvCancel) {
            dismiss()
        }
        registerClickAction(mViewBinding.tvSure) {
            // The flag is read before dismiss. If there is no intent, nothing is reported, but the
            // dialog still closes.
            mViewModel.intent?.doSureBack(mViewBinding.tvDeleteAll.isSelected)
            dismiss()
        }
    }
}
