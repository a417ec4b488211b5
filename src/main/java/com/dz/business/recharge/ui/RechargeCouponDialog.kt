/*
 * A dialog that asks for the coupon list when it opens. Each time the list arrives, the view model
 * builds the tabs and one fragment per tab, the two tab views are labelled and the first tab is
 * shown. Tabs swap fragments inside flContent through the hosting activity's fragment manager, and
 * onRelease takes the added fragments out again. A coupon picked in a fragment reaches callBack,
 * which records it, reports it and closes the dialog.
 */
package com.dz.business.recharge.ui

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.recharge.databinding.RechargeCouponDialogBinding
import com.dz.business.recharge.vm.RechargeCouponVM

/**
 * The coupons for a gear (1405) in two tabs, usable and unusable; choosing a usable one hands it
 * to the intent's selectCallback and closes the dialog. 规则 opens the coupon rules (1522).
 */
class RechargeCouponDialog(context: Context) :
    BaseDialogComp<RechargeCouponDialogBinding, RechargeCouponVM>(context) {

    /**
     * Given to each tab fragment through createTabFragments. With a null intent or selectCallback
     * the choice is still stored and the dialog still closes.
     */
    private val callBack = object : RechargeCouponFragment.CallBackListener {
        override fun onCouponSelect(item: RechargeCouponItemBean) {
            mViewModel.selectedCoupon = item
            mViewModel.intent?.selectCallback?.invoke(item)
            dismiss()
        }
    }

    override fun initData() {
        val intent = mViewModel.intent
        // Starts from the coupon the caller had chosen. With no intent, both this and the three
        // request arguments are null.
        mViewModel.selectedCoupon = intent?.selectCoupon
        mViewModel.requestCouponList(intent?.productType, intent?.amount, intent?.cycleUnit)
    }

    override fun initView() {}

    override fun initListener() {
        registerClickAction(mViewBinding.tvClose) { dismiss() }
        registerClickAction(mViewBinding.tvRule) { RechargeMR.get().rechargeCouponRule().start() }
        registerClickAction(mViewBinding.tvTab0) { showTab(0) }
        registerClickAction(mViewBinding.tvTab1) { showTab(1) }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        mViewModel.couponListData.observe(lifecycleOwner) {
            mViewModel.buildTabs()
            mViewModel.createTabFragments(callBack)
            val tabViews = listOf(mViewBinding.tvTab0, mViewBinding.tvTab1)
            // Only the first two tab titles have a view; getOrNull skips any further tab.
            mViewModel.tabs.forEachIndexed { index, tab -> tabViews.getOrNull(index)?.text = tab.title }
            // Each new list rebuilds the fragments, so the first tab is shown again rather than
            // the tab the user was on.
            showTab(0)
        }
    }

    private fun showTab(index: Int) {
        // An index past the built fragments, or no activity from getFragmentActivity, leaves the
        // tabs and their selected state unchanged.
        val fragment = mViewModel.fragments.getOrNull(index) ?: return
        val activity = getFragmentActivity(this) ?: return
        mViewBinding.tvTab0.isSelected = index == 0
        mViewBinding.tvTab1.isSelected = index == 1
        // commitNowAllowingStateLoss runs the swap at once and does not throw when the activity
        // state is already saved.
        activity.supportFragmentManager.beginTransaction()
            .replace(mViewBinding.flContent.id, fragment)
            .commitNowAllowingStateLoss()
    }

    override fun onRelease() {
        val activity = getFragmentActivity(this) ?: return
        if (activity.isDestroyed || activity.supportFragmentManager.isStateSaved) return
        // Only added fragments are removed, because tabs that were never shown were never added by
        // showTab.
        activity.supportFragmentManager.beginTransaction().apply {
            mViewModel.fragments.filter { it.isAdded }.forEach { remove(it) }
        }.commitNowAllowingStateLoss()
    }
}
