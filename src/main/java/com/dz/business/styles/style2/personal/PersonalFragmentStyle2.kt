/*
 * Builds the Style2 personal screen on top of PersonalBaseFragment. It hands the base class its
 * layout's views through a PersonalUiViews object. It also wires pull-to-refresh to view-model
 * data requests and sends each menu item's click to its own screen. The header's alpha is driven
 * by the scroll position. Refreshing content only rebinds the header from stored user info.
 */
package com.dz.business.styles.style2.personal

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.shelf.ShelfMR
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout
import com.dz.business.base.ui.refresh.ListLoadEndComp
import com.dz.business.base.web.intent.WebViewIntent
import com.dz.business.base.welfare.WelfareMR
import com.dz.business.personal.ui.PersonalBaseFragment
import com.dz.business.personal.ui.PersonalUiViews
import com.dz.business.personal.ui.component.ContinueToPayComp
import com.dz.business.personal.ui.component.PersonalReadingStatsComp
import com.dz.business.personal.ui.component.RecordCardComp
import com.dz.business.personal.vm.PersonalVM
import com.dz.business.styles.style2.databinding.Style2PersonalFragmentBinding
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.DimenUtils
import branovia.BranoViaStack
import urlconfig.UrlConfig

/**
 * Style2 我的Fragment：
 * 
 * - 布局：style2_personal_fragment
 * - 事件处理：
 *  - 可在此处理部分组件点击事件
 */
class PersonalFragmentStyle2 :
    PersonalBaseFragment<Style2PersonalFragmentBinding, PersonalVM>() {

    /**
     * The base fragment reaches this layout's views through this object. recordCard and
     * continuePayComp fall back to the interface defaults, so this layout supplies no views of its
     * own for them.
     */
    override fun createUiViews(): PersonalUiViews = object : PersonalUiViews {
        override fun refreshLayout(): DzSmartRefreshLayout = mViewBinding.refreshLayout

        override fun refreshContent() {
            // Rebinds the header from the view model's stored user info without issuing a new data
            // request.
            reload()
        }

        override fun guideContainer(): FrameLayout = mViewBinding.flDialogRoot

        override fun headerView(): View = mViewBinding.alphaStatusBarView

        override fun readingStats(): PersonalReadingStatsComp {
            return mViewBinding.compReadingStatsCard
        }

        override fun recordCard(): RecordCardComp? = super.recordCard()

        override fun continuePayComp(): ContinueToPayComp? = super.continuePayComp()

        override fun loadEndComp(): ListLoadEndComp {
            return mViewBinding.layoutFooter
        }
    }

    private fun reload() {
        mViewBinding.layoutHeader.bindData(mViewModel.storedUserInfo())
    }

    override fun initListener() {
        // Pull-to-refresh calls requestData with true, which is a separate path from reload's
        // local rebind.
        mViewBinding.refreshLayout.setDzRefreshListener {
            mViewModel.requestData(true)
        }

        registerClickAction(mViewBinding.itemWelfare) {
            WelfareMR.get().welfare().start()
        }
        registerClickAction(mViewBinding.itemActivityCenter) {
            // The trace node, with origin grzx and content type activity_center, is recorded
            // before the activity centre screen starts, so the trace step comes first.
            BranoViaStack.record(SourceNode().apply {
                origin = "grzx"
                contentType = "activity_center"
            })
            PersonalMR.get().activityCenter().start()
        }
        registerClickAction(mViewBinding.itemCoupon) {
            PersonalMR.get().coupon().start()
        }
        registerClickAction(mViewBinding.itemSettingSystem) {
            PersonalMR.get().setting().start()
        }
        registerClickAction(mViewBinding.itemSettingAccount) {
            PersonalMR.get().accountSecurity().start()
        }
        registerClickAction(mViewBinding.itemSettingCustomerService) {
            // The customer-service intent gets its URL from UrlConfig before start is called, so
            // the web screen opens that address.
            val intent: WebViewIntent = PersonalMR.get().onlineService()
            intent.url = UrlConfig.onlineServiceUrl()
            intent.start()
        }
        registerClickAction(mViewBinding.itemSettingAboutUs) {
            PersonalMR.get().aboutUs().start()
        }
        registerClickAction(mViewBinding.itemReadRecord) {
            // As with the activity centre, a read_record source node is recorded ahead of opening
            // the reading record screen.
            BranoViaStack.record(SourceNode().apply {
                origin = "grzx"
                contentType = "read_record"
            })
            ShelfMR.get().readRecord().start()
        }

        // The header's alpha is tied to a scroll range of 0 to 30dp. Each scroll event passes only
        // the vertical offset, scrollY, to the header, so horizontal scrolling has no effect on
        // it.
        mViewBinding.alphaStatusBarView.setLimitDist(0f, DimenUtils.dp(30f))
        mViewBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            mViewBinding.alphaStatusBarView.setAlphaByScrollY(scrollY)
        })
        mViewBinding.compReadingStatsCard.getRechargeView()
            .setTextColor(Color.parseColor("#FF161400"))
    }
}
