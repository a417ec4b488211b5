/*
 * Renders a recharge panel of money tiers, pay ways, a coupon area and a "more" link, with a
 * RechargePanelVM holding the state. bindData hands the bean to the view model, and the view
 * model's dataLiveData emission is what rebuilds the lists in renderRechargeData. Taps on tier and
 * pay-way cells go back to the view model with both recycler views, while mCallback tells the host
 * about selections, price, coupon and VIP events. initAttrs must run first, because viewModel
 * stays null until then and every call on it is skipped.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.bcommon.OperationFlows
import com.dz.business.base.bcommon.data.OperationCouponBean
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.base.recharge.component.RechargeComponent
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.recharge.intent.RechargeVipIntent
import com.dz.business.recharge.databinding.RechargePanelOutsideCompBinding
import com.dz.business.recharge.utils.NumberFormatter
import com.dz.business.recharge.vm.RechargePanelVM
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.StringUtil
import com.dz.foundation.ui.view.recycler.scrollToItem
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import branovia.BranoViaStack
import recharge.RechargeMoneyListener
import viewmodel.ComponentVMProvider

/**
 * Cells are built with this component as their listener, so tier taps reach onMoneyClick and
 * pay-way taps reach onPayWayClick.
 */
class RechargePanelOutsideComp @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<RechargePanelOutsideCompBinding, RechargeDataBean>(
    context,
    attr,
    defStyleAttr
), RechargeComponent, RechargeMoneyListener, RechargePayWayBlockComp.PayWayClickListener {
    override var mCallback: RechargeComponent.RechargeCallback? = null
    private var viewModel: RechargePanelVM? = null
    // 优惠券事件刷新档位后，等待价格更新时执行动画
    private var stuckDataPending: Boolean = false
    /**
     * Kept as one instance and registered under uiId; a successful VIP page asks the host to
     * refresh the panel.
     */
    private val vipIntentCallback = object : RechargeVipIntent.VipCallback {
        override fun onSuccess() {
            mCallback?.onRefresh()
        }
    }

    /**
     * Nothing is drawn here; drawing waits until the view model posts dataLiveData.
     */
    override fun bindData(bean: RechargeDataBean?) {
        super.bindData(bean)
        viewModel?.handleRechargeData(bean)
    }

    /**
     * When data is null the layout is left as it is, but the current pay way is still reported at
     * the end.
     */
    private fun renderRechargeData(data: RechargeDataBean?) {
        data?.let {
            mViewBinding.rvMoney.removeAllCells()
            // Rebuilds every tier cell from moneyList instead of patching the old ones.
            mViewBinding.rvMoney.addCells(
                viewModel?.buildMoneyCells(
                    5,
                    viewModel?.moneyList,
                    this
                )
            )
            // Jumps to the selected tier with no scroll animation, falling back to index 0.
            mViewBinding.rvMoney.scrollToItem(
                viewModel?.payIndex ?: 0,
                false
            )

            // The host is told the selected tier on every render, not only after a tap.
            viewModel?.selectedMoney?.let {
                mCallback?.onMoneySelected(it)
            }

            // Exactly one of llMore and dzLine is visible: the "more" row when a subtitle exists,
            // the divider otherwise.
            if (!StringUtil.isEmpty(it.subtitle)) {
                mViewBinding.tvMore.setText(it.subtitle)
                mViewBinding.llMore.setVisibility(View.VISIBLE)
                mViewBinding.dzLine.setVisibility(View.GONE)
            } else {
                mViewBinding.llMore.setVisibility(View.GONE)
                mViewBinding.dzLine.setVisibility(View.VISIBLE)
            }

            // The coupon block shows only when showStuck is exactly 1.
            mViewBinding.clCompCoupon.setVisibility(if (it.showStuck == 1) View.VISIBLE else View.GONE)

            // Any forcGear other than 1, including 0 or a missing value, hides both the pay-way
            // list and its "more" label.
            if (it.forcGear != 1) {
                mViewBinding.rvPayWay.setVisibility(View.GONE)
                mViewBinding.tvPayWayMore.setVisibility(View.GONE)
            } else {
                mViewBinding.rvPayWay.setVisibility(View.VISIBLE)
                mViewBinding.rvPayWay.removeAllCells()
                viewModel?.apply {
                    // 支付方式过多时先展示前几个，其余通过"更多"展开
                    if (zcNum > 0 && zcNum < payWayList?.size ?: 0) {
                        // Elvis binds tighter than <, so a null list compares against 0 and falls
                        // to the else branch. Example: zcNum 3 with 5 pay ways shows the first 3
                        // plus zcText, while zcNum 0 or 6 shows all 5.
                        mViewBinding.rvPayWay.addCells(
                            buildPayWayCells(
                                payWayList?.take(zcNum),
                                this@RechargePanelOutsideComp
                            )
                        )
                        mViewBinding.tvPayWayMore.setVisibility(View.VISIBLE)
                        mViewBinding.tvPayWayMore.setText(zcText)
                    } else {
                        mViewBinding.rvPayWay
                            .addCells(buildPayWayCells(payWayList, this@RechargePanelOutsideComp))
                        mViewBinding.tvPayWayMore.setVisibility(View.GONE)
                    }
                }
            }
        }

        // Sits outside data?.let, so it fires even for a null bean.
        viewModel?.currentPayWay?.let {
            mCallback?.onPayWaySelected(it)
        }
    }

    private fun openVipPage() {
        // 点击更多，打开会员页
        mCallback?.onOpenVipClick()
        // The node is rebuilt from the source's JSON, so contentType is set on that copy rather
        // than on viewModel.source.
        SourceNode.fromJson(viewModel?.source?.toJson())
            ?.apply { contentType = "open_vip" }
            ?.let { BranoViaStack.record(it) }
        // Passes the same source fields that go into the pay request; success comes back through
        // vipIntentCallback.
        RechargeMR.get().openVip().apply {
            sourceExtend = viewModel?.extraParams
            sourceInfo = viewModel?.sourceInfo ?: ""
            sourceType = viewModel?.sourceType ?: 0
            setCallback(
                uiId,
                vipIntentCallback
            )
            start()
        }
    }

    override fun getCouponShowText(): String {
        return mViewBinding.compCoupon.getCouponText()
    }

    override fun getPayRechargeMoneyBean(): RechargeMoneyBean? {
        return viewModel?.selectedMoney
    }

    /**
     * Never returns null. Each missing value becomes "" or 0, so without a selection the id is an
     * empty string.
     */
    override fun getPayRequestParam(): RechargePayInfo {
        return RechargePayInfo().apply {
            id = viewModel?.selectedMoney?.id ?: ""
            descId = viewModel?.currentPayWay?.descId ?: ""
            yhqId = viewModel?.couponLiveData?.value?.id ?: ""
            verifyParam = viewModel?.selectedMoney?.verifyParam ?: ""
            source = viewModel?.source?.toJson() ?: ""
            sourceInfo = viewModel?.sourceInfo ?: ""
            sourceType = viewModel?.sourceType ?: 0
            sourceExtend = viewModel?.extraParams

            // preId and stuckInfo are filled only when the chosen pay way carries stuckData;
            // otherwise they keep their defaults.
            viewModel?.currentPayWay?.stuckData?.let {
                preId = it.preId ?: ""
                stuckInfo = it.stuckInfo ?: ""
            }
        }
    }

    /**
     * The view model is scoped to this component.
     */
    override fun initAttrs(context: Context, attr: AttributeSet?, defStyleAttr: Int) {
        viewModel = ComponentVMProvider.get(
            this@RechargePanelOutsideComp,
            RechargePanelVM::class.java
        )
    }

    override fun initData() {
    }

    override fun initListener() {
        mViewBinding.compCoupon.setSelectCouponListener(object :
            RechargeCouponComp.CouponSelectListener {
            // Stores the coupon, then recomputes through refreshAll; the price reaches the UI
            // later through the live data observers.
            override fun onCouponSelect(bean: RechargeCouponItemBean) {
                viewModel?.couponLiveData?.gz(bean)
                viewModel?.refreshAll()
            }
        })
        registerClickAction(mViewBinding.tvMore) {
            openVipPage()
        }
        registerClickAction(mViewBinding.imgArrow) {
            openVipPage()
        }
        // Appends the hidden pay ways from index zcNum onward. The childCount check stops a second
        // append: with 5 ways, zcNum 3 and 3 cells shown, items 3 and 4 are added once.
        registerClickAction(mViewBinding.tvPayWayMore) {
            mViewBinding.tvPayWayMore.setVisibility(View.GONE)
            viewModel?.apply {
                payWayList?.let {
                    var moreWays = if (it.size > zcNum && mViewBinding.rvPayWay.childCount <= zcNum) it else null
                    moreWays?.let {
                        mViewBinding.rvPayWay.addCells(buildPayWayCells(it.subList(zcNum, it.size), this@RechargePanelOutsideComp))
                        mViewBinding.rvPayWay.requestLayout()
                    }
                }
            }
        }
    }

    override fun initView() {
        // With item animators off, removeAllCells and updateCell redraw cells without item
        // animations.
        mViewBinding.rvMoney.setItemAnimator(null)
        mViewBinding.rvPayWay.setItemAnimator(null)
    }

    /**
     * Tapping the tier that is already selected does nothing. Otherwise the host hears first, then
     * the view model updates both lists, then the list scrolls to the tapped cell.
     */
    override fun onMoneyClick(index: Int, bean: RechargeMoneyBean) {
        if (bean.isSelected) return
        mCallback?.onMoneySelected(bean)
        viewModel?.onMoneySelected(
            mViewBinding.rvMoney,
            mViewBinding.rvPayWay,
            index,
            bean
        )
        mViewBinding.rvMoney.scrollToItem(index)
    }

    override fun onPayWayClick(index: Int, bean: RechargePayWayBean) {
        // Pay ways that don't support the selected tier ignore taps. The host hears only about a
        // change, but the view model is called even for the selected way.
        if (!bean.isSupportSelectedMoney) return
        if (!bean.isSelected) {
            mCallback?.onPayWaySelected(bean)
        }
        viewModel?.onPayWaySelected(mViewBinding.rvMoney, mViewBinding.rvPayWay, index, bean)
    }

    override fun setRechargePageRequestData(
        source: SourceNode?,
        extraParams: Map<String, Any?>?,
        sourceInfo: String,
        count: Int
    ) {
        viewModel?.source = source
        viewModel?.extraParams = extraParams
        viewModel?.sourceInfo = sourceInfo
        // The count argument is stored as sourceType.
        viewModel?.sourceType = count
    }

    override fun startMoneyAnimator(moneyPosArray: IntArray) {
        mCallback?.onMoneyPosition(moneyPosArray)
    }


    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Only events marked from_pos_single_order_vip with a non-empty gear list apply. They
        // patch mData and rebind, and stuckDataPending lets the next price update start the tier
        // animation.
        OperationFlows().couponFlow.observe(lifecycleOwner, lifecycleTag) { value: OperationCouponBean? ->
            if (value?.localFormPosition == "from_pos_single_order_vip") {
                val gearList = value.rcgGearVoList.takeIf { !it.isNullOrEmpty() }
                gearList?.let {
                    mData?.gearList = gearList
                    mData?.showStuck = value.showStuck
                    mData?.hasStuck = value.hasStuck
                    stuckDataPending = true
                    bindData(mData)
                }
            }
        }

        // Each tick flags the selected tier for an underline animation and redraws only that cell.
        OperationFlows().timeFlow.observe(lifecycleOwner, lifecycleTag) {
            viewModel?.let {
                it.selectedMoney?.isExecuteAnimatorByUnderLine = true
                it.selectedMoney?.gearAni = 1
                mViewBinding.rvMoney.updateCell(it.payIndex, it.selectedMoney)
            }
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        viewModel?.dataLiveData?.observe(lifecycleOwner) {
            renderRechargeData(it)
        }
        // Despite the name, this value is the price: it is formatted to two decimals for the host.
        // The pending flag is cleared only when the selected tier has currentStuck, so otherwise
        // it waits for a later emission.
        viewModel?.errorLiveData?.observe(lifecycleOwner) {
            if (it != null) {
                viewModel?.let { vm ->
                    if (stuckDataPending && vm.selectedMoney?.currentStuck != null) {
                        vm.selectedMoney?.isExecuteAnimator = true
                        stuckDataPending = false
                    }
                    mViewBinding.rvMoney.updateCell(vm.payIndex, vm.selectedMoney)
                }
                mCallback?.onPayMoneyChanged(NumberFormatter.formatTwoDecimals(it.toDouble()))
            }
        }

        // Combines the coupon with the data's hasStuck and the selected tier's fields, so the
        // coupon text follows the current tier.
        viewModel?.couponLiveData?.observe(lifecycleOwner) {
            mViewBinding.compCoupon.setBindData(
                viewModel?.dataLiveData?.value?.hasStuck,
                viewModel?.selectedMoney?.cycleUnit,
                viewModel?.selectedMoney?.gearLx,
                viewModel?.selectedMoney?.mon,
                it,
                viewModel?.selectedMoney?.optimalStuck
            )
            mCallback?.onCouponSelected(it)
        }

        // Only a true value refreshes the pay-way cells; false is ignored.
        viewModel?.loadingLiveData?.observe(lifecycleOwner) {
            if (it) mViewBinding.rvPayWay.notifyDataSetChanged()
        }
    }
}
