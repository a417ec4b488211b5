/*
 * Reads the book name and cover from the dialog's route intent and shows them, with share and
 * close buttons. Both buttons dismiss the dialog.
 */
package com.dz.business.reader.ui.component.menu

import android.content.Context
import com.dz.business.base.bcommon.BCommonBridge
import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.reader.R
import com.dz.business.reader.databinding.ReaderMenuTtsMoreDialogCompBinding
import com.dz.business.reader.vm.AudioMoreDialogVM
import com.dz.foundation.imageloader.ImageLoader

/**
 * 听书更多：书的封面与书名，分享，关闭。
 */
class MenuTtsMoreDialogComp(context: Context) :
    BaseDialogComp<ReaderMenuTtsMoreDialogCompBinding, AudioMoreDialogVM>(context) {

    override fun initData() {
        dialogSetting.setCanceledOnTouchOutside(true)
    }

    override fun initView() {
        val intent = mViewModel.getRouteIntent()
        // A missing intent or name leaves the name empty.
        mViewBinding.tvBookName.text = intent?.bookName.orEmpty()
        // The same default shelf image serves while loading and on failure.
        ImageLoader.load(
            imageView = mViewBinding.ivCover,
            imageUrl = intent?.bookCover,
            placeholder = R.drawable.dz_default_book_shelf,
            errorPlaceholder = R.drawable.dz_default_book_shelf
        )
    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvShare) {
            // The share carries only its from field. A null bridge instance skips sharing, but the
            // dialog still closes.
            BCommonBridge.getInstance()?.share(ShareInfoBean().apply { from = "听书" })
            dismiss()
        }
        registerClickAction(mViewBinding.tvClose) { dismiss() }
    }
}
