/*
 * A tab fragment whose view model reads the coupon list from the fragment arguments and turns it
 * into cells for the drv list. Tapping a cell marks it selected in the view model, redraws the
 * list and passes the coupon to the listener the dialog set.
 */
package com.dz.business.recharge.ui

import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.ui.BaseFragment
import com.dz.business.recharge.databinding.RechargeCouponDialogFragmentBinding
import com.dz.business.recharge.ui.component.RechargeCouponDialogItemComp
import com.dz.business.recharge.vm.RechargeCouponFragmentVM

/**
 * One tab of the coupon dialog: the coupons its arguments carry, then a tip row.
 */
class RechargeCouponFragment : BaseFragment<RechargeCouponDialogFragmentBinding, RechargeCouponFragmentVM>() {

    interface CallBackListener {
        fun onCouponSelect(item: RechargeCouponItemBean)
    }

    /**
     * While this is null, a tap still marks the selection and redraws, but nothing outside the tab
     * hears of it.
     */
    private var callBackListener: CallBackListener? = null

    fun setCallBackListener(listener: CallBackListener) {
        callBackListener = listener
    }

    override fun initData() {
        mViewModel.initData(arguments)
    }

    override fun initView() {
        // Old cells are removed first so that a rebuilt view does not show the list twice.
        mViewBinding.drv.removeAllCells()
        mViewBinding.drv.addCells(mViewModel.buildItems(mViewModel.couponList, object : RechargeCouponDialogItemComp.ActionListener {
            override fun onCouponClick(item: RechargeCouponItemBean) {
                mViewModel.applySelection(item)
                mViewBinding.drv.notifyDataSetChanged()
                callBackListener?.onCouponSelect(item)
            }
        }))
    }

    override fun initListener() {}
}
