package com.dz.business.personal.ui

import com.dz.foundation.ui.widget.shape.setShapeBackground
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout
import com.dz.business.base.ui.refresh.ListLoadEndComp
import com.dz.business.base.welfare.WelfareMR
import com.dz.business.personal.R
import com.dz.business.personal.databinding.PersonalFragmentBinding
import com.dz.business.personal.ui.component.ContinueToPayComp
import com.dz.business.personal.ui.component.PersonalReadingStatsComp
import com.dz.business.personal.ui.component.RecordCardComp
import com.dz.business.personal.vm.PersonalVM
import com.dz.business.track.trace.SourceNode
import config.ServiceConfig
import branovia.BranoViaStack

/**
 * @Description: 个人主页Fragment
 */
class PersonalFragment : PersonalBaseFragment<PersonalFragmentBinding, PersonalVM>() {

    /**
     * 根据通用的接口，转接有特殊性定义
     */
    override fun createUiViews(): PersonalUiViews {
        // Each getter reads mViewBinding at access time instead of holding the views captured when
        // this object was built.
        return object : PersonalUiViews {
            override val recordCard: RecordCardComp
                get() = mViewBinding.compRecordCard
            override val readingStatsCard: PersonalReadingStatsComp?
                get() = mViewBinding.compReadingStatsCard
            override val continuePayComp: ContinueToPayComp?
                get() = mViewBinding.continuePayComp
            override val layoutFooter: ListLoadEndComp
                get() = mViewBinding.layoutFooter
            override val flDialogRoot: FrameLayout
                get() = mViewBinding.flDialogRoot
            override val flLotteryCard: FrameLayout?
                get() = mViewBinding.flLotteryCard
            override val layoutStatusBar: View
                get() = mViewBinding.layoutStatusBar
            override val flOpenPush: FrameLayout?
                get() = mViewBinding.flOpenPush
            override val refreshLayout: DzSmartRefreshLayout
                get() = mViewBinding.refreshLayout

            /**
             * A header refresh repaints the header background as well.
             */
            override fun onHeaderRefresh() {
                setupHeaderBackground()
            }

        }
    }

    override fun initListener() {
        setOnClick(mViewBinding.itemWelfare) {
            WelfareMR.get().welfare().start()
        }
        setOnClick(mViewBinding.itemOpera) {
            // The source node is set before the activity center starts, so that page sees origin
            // "grzx" and content type "activity_center" when it reads the tracker.
            BranoViaStack.record(SourceNode().apply {
                origin = "grzx"
                contentType = "activity_center"
            })
            PersonalMR.get().activityCenter().start()
        }
        setOnClick(mViewBinding.itemFreeTime) {
            PersonalMR.get().freeReadTimer().start()
        }
        mViewBinding.refreshLayout.setDzRefreshListener {
            mViewModel.loadData(true)
        }

        setOnClick(mViewBinding.itemCoupon) {
            PersonalMR.get().coupon().start()
        }

        setOnClick(mViewBinding.itemSettingSystem) {
            // cancelText and pushSwitch are read from the view model on each click, so the
            // settings page gets current values.
            PersonalMR.get().setting().apply {
                cancelText = mViewModel.cancelText()
                pushSwitch = mViewModel.pushSwitch()
            }.start()
        }

        setOnClick(mViewBinding.itemSettingAccount) {
            PersonalMR.get().accountSecurity().start()
        }

        setOnClick(mViewBinding.itemSettingCustomerService) {
            PersonalMR.get().onlineService().apply {
                // The service URL is fetched from ServiceConfig on every click rather than cached.
                val serviceUrl = ServiceConfig.customerServiceUrl()
                url = serviceUrl
            }.start()
        }
        setOnClick(mViewBinding.itemSettingAboutUs) {
            PersonalMR.get().aboutUs().start()
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        // Calling super keeps the base class's observers registered alongside this one.
        super.subscribeObserver(lifecycleOwner)
        mViewModel.freeTimeVisible().observe(lifecycleOwner) {
            // GONE rather than INVISIBLE, so the hidden item leaves no gap.
            mViewBinding.itemFreeTime.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    /**
     * 设置顶部背景色
     */
    fun setupHeaderBackground() {
        // requireContext() throws IllegalStateException if this runs while the fragment is
        // detached, so call it only while attached.
        mViewBinding.headerBkg.setShapeBackground(
            0, 0f,
            0f, 0f,
            0f, 0f,
            0f, 0, 1,
            ContextCompat.getColor(requireContext(), R.color.common_bg_FFE5E2E5),
            ContextCompat.getColor(requireContext(), R.color.common_FFF8F8F8),
            255, null
        )
    }
}
