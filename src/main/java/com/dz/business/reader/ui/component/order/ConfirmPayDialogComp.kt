/*
 * Asks the user to confirm buying a chapter while listening to it. The chapter price and account
 * balance come from the route's LoadOneChapterBean orderPageVo, with default titles and units
 * where the server sends none. Confirming hands the route data back to the route callback with
 * true, then closes the dialog. Closing the dialog only dismisses it.
 */
package com.dz.business.reader.ui.component.order

import android.content.Context
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.databinding.ReaderConfirmPayDialogCompBinding
import com.dz.business.reader.vm.ConfirmPayVM

/**
 * 听书确认购买弹窗：本章价格与账户余额，确认后用看点解锁本章；关闭则停在本章。
 */
class ConfirmPayDialogComp(context: Context) :
    BaseDialogComp<ReaderConfirmPayDialogCompBinding, ConfirmPayVM>(context) {

    override fun initData() {
        dialogSetting.setCancelable(true)
    }

    override fun initView() {
        // If the route data is not a LoadOneChapterBean or has no orderPageVo, the views keep
        // their layout defaults.
        val vo = (mViewModel.getRouteIntent()?.data as? LoadOneChapterBean)?.orderPageVo ?: return
        mViewBinding.tvPriceTitle.text = vo.bookAmountTitle ?: "本章价格"
        mViewBinding.tvPriceValue.text = vo.bookAmount.toString()
        mViewBinding.tvPriceUnit.text = vo.bookAmountUnit ?: "看点"
        mViewBinding.tvAmountTitle.text = vo.totalAmountTitle ?: "账户余额"
        mViewBinding.tvAmountValue.text = vo.totalAmount.toString()
        mViewBinding.tvAmountUnit.text = vo.totalAmountUnit ?: "看点"
        mViewBinding.btnAction.text = vo.buttonTips
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivClose) { dismiss() }
        registerClickAction(mViewBinding.btnAction) {
            // The callback receives the route data before dismiss runs.
            mViewModel.getRouteIntent()?.run { callback?.onResult(data, true) }
            dismiss()
        }
    }
}
