/*
 * Shows a recharge panel with a grid of money gears and a list of pay ways. It keeps selection
 * state in AvailableToOutsideCompVM and reports changes to the owning page through mCallback. Data
 * goes in through bindData to the view model, whose dataState observer calls initViewData, and
 * that rebuilds the cells through refreshCells. Money and pay-way taps go to the view model; its
 * messageState and couponState observers send the formatted amount and coupon changes back out.
 * setRechargePageRequestData should run before getPayRequestParam or startRecharge, otherwise
 * source, title and zcCount fall back to empty or zero.
 */
package com.dz.business.recharge.ui.component

import viewmodel.ComponentVMProvider
import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.dz.business.base.bcommon.OperationFlows
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.base.recharge.component.RechargeComponent
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.recharge.intent.RechargeIntent
import com.dz.business.recharge.databinding.RechargeAvailableToOutsideCompBinding
import com.dz.business.recharge.utils.NumberFormatter
import com.dz.business.recharge.vm.AvailableToOutsideCompVM
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.StringUtil as StringUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import expose.ExposeComponent
import branovia.BranoViaStack
import recharge.RechargeMoneyListener

class RechargeAvailableToOutsideComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<RechargeAvailableToOutsideCompBinding, RechargeDataBean>(
    context, attrs, defStyle
), RechargeComponent, ExposeComponent, RechargeMoneyListener,
    RechargePayWayBlockComp.PayWayClickListener {

    /**
     * Set in initAttrs; every later use is null-safe, so without it clicks, binds and observers
     * quietly do nothing.
     */
    private var viewModel: AvailableToOutsideCompVM? = null

    override var mCallback: RechargeComponent.RechargeCallback? = null

    override fun initAttrs(context: Context, attrs: AttributeSet?, defStyle: Int) {
        viewModel = ComponentVMProvider.get(this, AvailableToOutsideCompVM::class.java)
    }

    override fun initView() {
        refreshCells()
        // Pay-way cells are removed and re-added as a whole by refreshCells, so change animations
        // are switched off for this list.
        mViewBinding.rvPayWay.itemAnimator = null
    }

    override fun initListener() {
        mViewBinding.compCoupon.setSelectCouponListener(object :
            RechargeCouponComp.CouponSelectListener {
            override fun onCouponSelect(rechargeCouponBean: RechargeCouponItemBean) {
                // The chosen coupon goes into couponState, then refreshAll recomputes; the
                // couponState observer then rebinds the coupon view and informs mCallback.
                viewModel?.couponState?.gz(rechargeCouponBean)
                viewModel?.refreshAll()
            }
        })
        registerClickAction(mViewBinding.tvMore) {
            startRecharge()
        }
        registerClickAction(mViewBinding.imgArrow) {
            startRecharge()
        }
        registerClickAction(mViewBinding.tvPayWayMore) {
            // Hidden at once so the list cannot be expanded a second time.
            mViewBinding.tvPayWayMore.visibility = GONE
            viewModel?.let { vm ->
                vm.payWayList?.let { list ->
                    //更多渠道的条件，是大于展示数量（zcNum)
                    val needExtra =
                        list.size > vm.zcNum && mViewBinding.rvPayWay.childCount <= vm.zcNum
                    // Example: zcNum 3 and five pay ways, with three cells shown, appends the ways
                    // at indexes 3 and 4; if more than zcNum cells are already present, nothing is
                    // added.
                    if (needExtra) {
                        mViewBinding.rvPayWay.addCells(
                            vm.buildPayWayCells(
                                list.subList(vm.zcNum, list.size), this
                            )
                        )
                        mViewBinding.rvPayWay.requestLayout()
                    }
                }
            }
        }
    }

    override fun initData() {

    }

    override fun onMoneyClick(position: Int, bean: RechargeMoneyBean) {
        // Tapping the gear that is already selected is ignored, so neither the callback nor the
        // view model fires twice.
        if (bean.isSelected) {
            return
        }
        mCallback?.onMoneySelected(bean)
        // Re-enables animation for selection changes, because subscribeEvent clears it before
        // rebinding a new gear list.
        if (mViewBinding.rvMoney.itemAnimator == null) {
            mViewBinding.rvMoney.itemAnimator = DefaultItemAnimator()
        }
        // Position -1 skips scrolling; otherwise the tapped gear is brought into view 100dp from
        // the top.
        if (position > -1 && mViewBinding.rvMoney.layoutManager is GridLayoutManager) {
            (mViewBinding.rvMoney.layoutManager as GridLayoutManager).scrollToPositionWithOffset(
                position, DimenUtils.dp(100)
            )
        }
        viewModel?.onMoneySelected(mViewBinding.rvMoney, mViewBinding.rvPayWay, position, bean)
    }

    override fun onPayWayClick(position: Int, bean: RechargePayWayBean) {
        // Pay ways that do not support the selected money cannot be chosen at all.
        if (!bean.isSupportSelectedMoney) {
            return
        }
        // The page hears only about a real change, but the view model is updated either way.
        if (!bean.isSelected) {
            mCallback?.onPayWaySelected(bean)
        }
        viewModel?.onPayWaySelected(mViewBinding.rvMoney, mViewBinding.rvPayWay, position, bean)
    }

    override fun bindData(data: RechargeDataBean?) {
        // The parent keeps the bean as mData, which subscribeEvent later edits; the view model
        // derives its lists and posts dataState.
        super.bindData(data)
        viewModel?.bindData(data)
    }

    fun initViewData() {
        viewModel?.run {
            dataState?.value?.run {
                // A flag equal to 1 shows its section; any other value, or null, hides it.
                mViewBinding.compCoupon.visibility = if (this.showStuck == 1) VISIBLE else GONE
                mViewBinding.rvPayWay.visibility = if (forcGear == 1) VISIBLE else GONE
                if (!StringUtils.isEmpty(subtitle)) {
                    mViewBinding.tvMore.text = subtitle
                    mViewBinding.tvMore.visibility = VISIBLE
                    mViewBinding.imgArrow.visibility = VISIBLE
                } else {
                    mViewBinding.tvMore.visibility = GONE
                    mViewBinding.imgArrow.visibility = GONE
                }
            }
        }
        refreshCells()
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        viewModel?.run {
            dataState?.observe(lifecycleOwner) { data ->
                data?.let {
                    initViewData()
                    // After every dataState update the current gear and pay way are announced
                    // again, so the page stays in step after a rebind.
                    selectedGear?.let sg@{
                        mCallback?.onMoneySelected(it)
                    }
                    selectedPayWay?.let sp@{
                        mCallback?.onPayWaySelected(it)
                    }
                }
            }
            messageState?.observe(lifecycleOwner) { s ->
                s?.let {
                    viewModel?.run {
                        // The selected gear's cell is redrawn, then the string amount is parsed to
                        // a double and formatted to two decimals for the page.
                        mViewBinding.rvMoney.updateCell(this.payType, this.selectedGear)
                    }
                    val amount = it.toDouble()
                    val amountCall = NumberFormatter.formatTwoDecimals(amount)
                    mCallback?.onPayMoneyChanged(amountCall)
                }
            }
            // Runs even when the coupon bean is null, binding it together with the fields of the
            // currently selected gear.
            couponState?.observe(lifecycleOwner) { bean ->
                mViewBinding.compCoupon.setBindData(
                    hasStuck = dataState?.value?.hasStuck,
                    cycleUnit = selectedGear?.cycleUnit,
                    gearLx = selectedGear?.gearLx,
                    mon = selectedGear?.mon,
                    couponBean = bean,
                    optimalStuck = selectedGear?.optimalStuck
                )
                mCallback?.onCouponSelected(bean)
            }
            this.flagState?.observe(lifecycleOwner) {
                if (it) {
                    // Only a true value forces a full redraw of the pay-way list.
                    mViewBinding.rvPayWay.notifyDataSetChanged()
                }
            }
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        //优惠券变化
        val couponFlow = OperationFlows().couponFlow
        couponFlow.observe(lifecycleOwner, lifecycleTag) {
            // Only coupon events tagged with this position are handled; every other event is
            // ignored.
            if (it?.localFormPosition == "from_pos_single_order_recharge") {
                var giftList = it.rcgGearVoList
                if (!giftList.isNullOrEmpty()) {
                } else {
                    giftList = null
                }
                // A null or empty gear list leaves the panel unchanged; otherwise mData takes the
                // new gears and stuck flags and is bound again without item animation.
                if (giftList != null) {
                    mViewBinding.rvMoney.itemAnimator = null
                    mData?.gearList = giftList
                    mData?.showStuck = it.showStuck
                    mData?.hasStuck = it.hasStuck
                    bindData(mData)
                }
            }
        }
    }

    /**
     * 设置充值页面请求基础数据
     */
    override fun setRechargePageRequestData(
        source: SourceNode?,
        extraParams: Map<String, Any?>?,
        sourceInfo: String,
        zcCount: Int
    ) {
        // Stored on the view model and read later by getPayRequestParam and startRecharge.
        viewModel?.source = source
        viewModel?.extraParams = extraParams
        viewModel?.title = sourceInfo
        viewModel?.zcCount = zcCount
    }

    /**
     * 获取充值金额实体
     */
    override fun getPayRechargeMoneyBean(): RechargeMoneyBean? {
        return viewModel?.selectedGear
    }

    /**
     * 获取充值支付参数
     */
    override fun getPayRequestParam(): RechargePayInfo {
        // Each string field starts empty and is replaced only when the view model has a value, so
        // none of them ends up null; preId and stuckInfo are set only when the selected pay way
        // has stuckData.
        val requestInfo = RechargePayInfo().apply {
            id = ""
            viewModel?.selectedGear?.id?.let { id = it }
            descId = ""
            viewModel?.selectedPayWay?.descId?.let { descId = it }
            yhqId = ""
            viewModel?.couponState?.value?.id?.let { yhqId = it }
            verifyParam = ""
            viewModel?.selectedGear?.verifyParam?.let { verifyParam = it }
            source = ""
            viewModel?.source?.toJson()?.let { source = it }
            sourceInfo = (viewModel?.title ?: "")
            sourceType = (viewModel?.zcCount ?: 0)
            sourceExtend = viewModel?.extraParams
            viewModel?.selectedPayWay?.stuckData?.let { stuckData ->
                preId = stuckData.preId ?: ""
                stuckInfo = stuckData.stuckInfo ?: ""
            }
        }
        return requestInfo
    }

    private fun refreshCells() {
        viewModel?.run {
            // Both lists are cleared and rebuilt from the view model's current data on each call.
            mViewBinding.rvMoney.removeAllCells()
            mViewBinding.rvMoney.addCells(buildMoneyCells(2, this.gearList, this@RechargeAvailableToOutsideComp))

            mViewBinding.rvPayWay.removeAllCells()
            // Example: zcNum 2 with four pay ways shows the first two plus the more button
            // labelled zcText; zcNum 0, or zcNum at least the list size, shows all ways and hides
            // the button.
            if (this.zcNum > 0 && this.zcNum < (this.payWayList?.size ?: 0)) {
                mViewBinding.rvPayWay.addCells(
                    buildPayWayCells(
                        this.payWayList?.take(this.zcNum),
                        this@RechargeAvailableToOutsideComp
                    )
                )
                mViewBinding.tvPayWayMore.visibility = VISIBLE
                mViewBinding.tvPayWayMore.text = this.zcText
            } else {
                mViewBinding.rvPayWay.addCells(
                    buildPayWayCells(
                        this.payWayList, this@RechargeAvailableToOutsideComp
                    )
                )
                mViewBinding.tvPayWayMore.visibility = GONE
            }
        }
    }

    override fun getCouponShowText(): String {
        return mViewBinding.compCoupon.getCouponText()
    }

    /**
     * When the recharge flow returns a result, the page is asked to refresh.
     */
    private val intentCallback: RechargeIntent.Callback = object : RechargeIntent.Callback {
        override fun onResult() {
            //回调给上层
            mCallback?.onRefresh()
        }
    }

    /**
     * 开始充值
     */
    private fun startRecharge() {
        // The page is told first, before the source is recorded and the flow is launched.
        mCallback?.onRechargeStart()
        // 充值重新设置contentType
        val currentSource = SourceNode.fromJson(viewModel?.source?.toJson())?.apply {
            contentType = "recharge"
        }
        // 缓存充值source
        currentSource?.let {
            BranoViaStack.record(it)
        }
        // Starts the recharge flow with the same source fields that getPayRequestParam sends,
        // registering intentCallback under this component's uiId.
        RechargeMR.get().recharge().apply {
            sourceExtend = viewModel?.extraParams
            sourceInfo = viewModel?.title ?: ""
            sourceType = viewModel?.zcCount ?: 0
            setCallback(uiId, intentCallback)
            start()
        }
    }

    override fun startMoneyAnimator(moneyPosArray: IntArray) {
    }
}
