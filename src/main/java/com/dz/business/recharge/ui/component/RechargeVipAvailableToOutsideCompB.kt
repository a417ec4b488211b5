/*
 * Renders a recharge VIP panel with money gears, pay ways, a coupon row and VIP rights, and turns
 * the current choices into a pay request. bindData hands the RechargeDataBean to
 * AvailableVipToOutsideCompVM, and subscribeObserver watches its dataState, messageState,
 * couponState and flagState to redraw the lists and pass selections to mCallback. Gear and pay way
 * clicks go back to the view model together with both recycler views. Coupon events from
 * OperationFlows replace the gear list and rebind, and getPayRequestParam reads whatever is
 * selected at pay time.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.bcommon.OperationFlows
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.base.recharge.component.RechargeComponent
import com.dz.business.base.recharge.component.RechargeComponent.RechargeCallback
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.recharge.intent.RechargeVipIntent
import com.dz.business.recharge.databinding.RechargeVipAvailableToOutsideCompBBinding
import com.dz.business.recharge.utils.NumberFormatter
import com.dz.business.recharge.vm.AvailableVipToOutsideCompVM
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.StringUtil as TextUtil
import com.dz.foundation.ui.view.recycler.scrollToItem
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import recharge.RechargeMoneyListener
import branovia.BranoViaStack
import viewmodel.ComponentVMProvider

class RechargeVipAvailableToOutsideCompB @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UIConstraintComponent<RechargeVipAvailableToOutsideCompBBinding, RechargeDataBean>(
    context, attrs, defStyle
), RechargeComponent,
    RechargeMoneyListener, RechargePayWayBlockComp.PayWayClickListener {
    /**
     * Fetched in initAttrs and null until then; every use below goes through a safe call, so work
     * done before that point is skipped.
     */
    private var viewModel: AvailableVipToOutsideCompVM? = null

    // Set when a coupon event replaced the gear list; the next price update animates the selected gear
    private var pendingStuck = false

    override var mCallback: RechargeCallback? = null
    /**
     * Passed to the VIP page opened in openVip2; when that page reports onClose, the close is
     * forwarded to mCallback.
     */
    private val vipIntentListener = object : RechargeVipIntent.VipPageCallback {
        override fun onClose() {
            mCallback?.onClose()
        }
    }

    override fun initAttrs(
        context: Context, attrs: AttributeSet?, defStyle: Int
    ) {
        viewModel = ComponentVMProvider.get(this, AvailableVipToOutsideCompVM::class.java)
    }

    override fun initListener() {
        // The coupon choice is handed to the view model; the coupon row and mCallback are updated
        // by the couponState observer, not here.
        mViewBinding.compCoupon.setSelectCouponListener(object : RechargeCouponComp.CouponSelectListener {
            override fun onCouponSelect(item: RechargeCouponItemBean) {
                viewModel?.couponState?.gz(item)
                viewModel?.refreshAll()
            }
        })


        registerClickAction(mViewBinding.tvMore) {
            openVip2()
        }
        registerClickAction(mViewBinding.imgArrow) {
            openVip2()
        }

        registerClickAction(mViewBinding.tvPayWayMore) {
            // Hidden first, so the control disappears even when the guard below adds nothing.
            mViewBinding.tvPayWayMore.visibility = View.GONE
            viewModel?.also {
                // Appends only when there are more pay ways than the collapsed count and the list
                // still holds no more than that many cells, so a repeated click adds nothing. With
                // 5 pay ways and zcNum of 2, items 2 to 4 are added.
                val list = it.payWayList?.takeIf { payWays ->
                    payWays.size > it.zcNum && mViewBinding.rvPayWay.childCount <= it.zcNum
                }
                list?.also { item ->
                    mViewBinding.rvPayWay.addCells(
                            it.buildPayWayCells(
                                    item.subList(it.zcNum, item.size), this)
                    )
                    mViewBinding.rvPayWay.requestLayout()
                }

            }
        }
    }

    /**
     * Notifies the host, records a SourceNode built from the view model's source JSON and tagged
     * open_vip, then starts the VIP page with the same source fields that getPayRequestParam sends
     * and registers vipIntentListener under uiId.
     */
    private fun openVip2() {
        mCallback?.onOpenVipClick()
        val sourceNode =
            SourceNode.fromJson(viewModel?.source?.toJson())
                ?.apply { contentType = "open_vip" }
        sourceNode?.let { BranoViaStack.record(it) }
        RechargeMR.get().openVip().apply {
            sourceExtend = viewModel?.extraParams
            sourceInfo = viewModel?.title ?: ""
            sourceType = viewModel?.zcCount ?: 0
            setCallback(uiId, vipIntentListener)
        }.start()
    }

    /**
     * Item animators are removed so updateCell redraws of the selected gear do not run
     * RecyclerView's default change animation.
     */
    override fun initView() {
        refreshCells()
        mViewBinding.rvMoney.itemAnimator = null
        mViewBinding.rvPayWay.itemAnimator = null
    }

    /**
     * Rebuilds both lists from scratch: money cells from gearList, with 6 passed to
     * buildMoneyCells, and pay way cells, collapsed when needed. With zcNum 2 and 5 pay ways, two
     * cells and the more text show; with zcNum 0 all 5 show. The description and tips views are
     * hidden on every rebuild.
     */
    private fun refreshCells() {
        viewModel?.let {
            mViewBinding.rvMoney.removeAllCells()
            mViewBinding.rvMoney.addCells(
                it.buildMoneyCells(
                    6, it.gearList, this
                )
            )
            mViewBinding.moneyDescComp.visibility = View.GONE
            mViewBinding.moneyTipsComp.visibility = View.GONE
            mViewBinding.rvPayWay.removeAllCells()
            // Only the first zcNum pay ways are shown until "more" is clicked
            if (it.zcNum > 0 && (it.payWayList?.size ?: 0) > it.zcNum) {
                mViewBinding.rvPayWay.addCells(
                    it.buildPayWayCells(it.payWayList?.take(it.zcNum), this)
                )
                mViewBinding.tvPayWayMore.visibility = View.VISIBLE
                mViewBinding.tvPayWayMore.text = it.zcText
            } else {
                mViewBinding.rvPayWay.addCells(it.buildPayWayCells(it.payWayList, this))
                mViewBinding.tvPayWayMore.visibility = View.GONE
            }
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        viewModel?.let {
            // Each non-null data state redraws layout and lists, then reports the selected gear
            // and pay way to mCallback again, so the host hears the current selection after every
            // rebind and not only after clicks.
            it.dataState?.observe(lifecycleOwner) { data ->
                data?.run {
                    initViewData()
                    viewModel?.selectedGear?.let { gear ->
                        mViewBinding.moneyDescComp.bindData(gear.introWords)
                        mViewBinding.moneyTipsComp.bindData(gear.gearShowWords)
                        mCallback?.onMoneySelected(gear)
                    }
                    viewModel?.selectedPayWay?.let { payWay ->
                        mCallback?.onPayWaySelected(payWay)
                    }
                }
            }
        }
        // Each price update redraws the selected gear's cell at payType and sends the amount,
        // formatted by NumberFormatter, to mCallback. The animation flag is set only when
        // pendingStuck is on and the gear has currentStuck; otherwise pendingStuck stays on for a
        // later update.
        viewModel?.messageState?.observe(lifecycleOwner) { data ->
            data?.run {
                viewModel?.let { vm ->
                    if (pendingStuck && vm.selectedGear?.currentStuck != null) {
                        vm.selectedGear?.isExecuteAnimator = true
                        pendingStuck = false
                    }
                    mViewBinding.rvMoney.updateCell(
                            vm.payType,
                            vm.selectedGear
                    )
                }
                val p = NumberFormatter.formatTwoDecimals(data.toDouble())
                mCallback?.onPayMoneyChanged(p)
            }
        }
        // The coupon row is rebound from the selected gear and dataState's hasStuck as they are
        // when the coupon changes, then the coupon is reported.
        viewModel?.couponState?.observe(lifecycleOwner) { item ->
            mViewBinding.compCoupon.setBindData(
                viewModel?.dataState?.value?.hasStuck,
                viewModel?.selectedGear?.cycleUnit,
                viewModel?.selectedGear?.gearLx,
                viewModel?.selectedGear?.mon,
                item,
                    viewModel?.selectedGear?.optimalStuck,
            )
            mCallback?.onCouponSelected(item)
        }
        // Only a true flag redraws the pay way list; false is ignored.
        viewModel?.flagState?.observe(lifecycleOwner) {
            if (it) {
                mViewBinding.rvPayWay.notifyDataSetChanged()
            }
        }
    }

    override fun initData() {}


    /**
     * Clicking the gear that is already selected does nothing. Otherwise the description, tips and
     * mCallback are updated first, then the view model updates selection across both lists, and
     * the money list scrolls to the clicked position.
     */
    override fun onMoneyClick(
        position: Int, bean: RechargeMoneyBean
    ) {
        if (bean.isSelected) {
            return
        }
        mViewBinding.moneyDescComp.bindData(bean.introWords)
        mViewBinding.moneyTipsComp.bindData(bean.gearShowWords)
        mCallback?.onMoneySelected(bean)
        viewModel?.onMoneySelected(mViewBinding.rvMoney, mViewBinding.rvPayWay, position, bean)
        mViewBinding.rvMoney.scrollToItem(position)
    }

    /**
     * Pay ways without isSupportSelectedMoney ignore clicks. mCallback fires only for a pay way
     * not yet selected, while the view model is told on every accepted click, repeats included.
     */
    override fun onPayWayClick(
        position: Int, bean: RechargePayWayBean
    ) {
        if (!bean.isSupportSelectedMoney) {
            return
        }
        if (!bean.isSelected) {
            mCallback?.onPayWaySelected(bean)
        }
        viewModel?.onPayWaySelected(mViewBinding.rvMoney, mViewBinding.rvPayWay, position, bean)
    }

    /**
     * Relays the gear positions from the money list's animation to mCallback unchanged.
     */
    override fun startMoneyAnimator(moneyPosArray: IntArray) {
        mCallback?.onMoneyPosition(moneyPosArray)
    }

    override fun getPayRechargeMoneyBean() = viewModel?.selectedGear

    override fun getCouponShowText() = mViewBinding.compCoupon.getCouponText()

    /**
     * Gathers the current gear, pay way, coupon and page source into a new RechargePayInfo;
     * missing strings become empty and zcCount defaults to 0. preId and stuckInfo are set only
     * when the selected pay way has stuckData.
     */
    override fun getPayRequestParam(): RechargePayInfo {
        val item = RechargePayInfo()
        item.id = viewModel?.selectedGear?.id.orEmpty()
        item.descId = viewModel?.selectedPayWay?.descId.orEmpty()
        item.yhqId = viewModel?.couponState?.value?.id.orEmpty()
        item.verifyParam = viewModel?.selectedGear?.verifyParam.orEmpty()
        item.source = viewModel?.source?.toJson().orEmpty()
        item.sourceInfo = viewModel?.title ?: ""
        item.sourceType = viewModel?.zcCount ?: 0
        item.sourceExtend = viewModel?.extraParams
        viewModel?.selectedPayWay?.stuckData?.also {
            item.preId = it.preId.orEmpty()
            item.stuckInfo = it.stuckInfo.orEmpty()
        }
        return item
    }

    /**
     * The lists are drawn from view model state; only the rights block and the IAP text are set
     * directly, the text hidden when iapText is null or empty.
     */
    override fun bindData(data: RechargeDataBean?) {
        super.bindData(data)
        viewModel?.bindData(data)
        mViewBinding.vipRightsComp.bindData(data?.equityInfo)
        if (data?.iapText.isNullOrEmpty()) mViewBinding.tvIapDesc.visibility = View.GONE else {
            mViewBinding.tvIapDesc.text = data?.iapText
            mViewBinding.tvIapDesc.visibility = View.VISIBLE
        }
    }

    /**
     * The coupon row shows only when showStuck is 1 and the pay way list only when forcGear is 1.
     * A non-empty subtitle shows the more row and hides dzLine; an empty one does the reverse.
     */
    private fun initViewData() {
        viewModel?.dataState?.value?.let {
            mViewBinding.clCompCoupon.visibility =
                if (it.showStuck == 1) View.VISIBLE else View.GONE
            mViewBinding.rvPayWay.visibility = if (it.forcGear == 1) View.VISIBLE else View.GONE
            if (TextUtil.isEmpty(it.subtitle)) {
                mViewBinding.llMore.visibility = View.GONE
                mViewBinding.dzLine.visibility = View.VISIBLE
            } else {
                mViewBinding.tvMore.text = it.subtitle
                mViewBinding.llMore.visibility = View.VISIBLE
                mViewBinding.dzLine.visibility = View.GONE
            }
        }
        refreshCells()
        // payType serves as the money list position and falls back to 0 without a view model.
        mViewBinding.rvMoney.scrollToItem(
            viewModel?.payType ?: 0, false)
    }

    /**
     * openVip2 and getPayRequestParam read these later, so this must run before them for source
     * data to be sent.
     */
    override fun setRechargePageRequestData(
        source: SourceNode?, extraParams: Map<String, Any?>?, sourceInfo: String, zcCount: Int
    ) {
        viewModel?.source = source
        viewModel?.extraParams = extraParams
        viewModel?.title = sourceInfo
        viewModel?.zcCount = zcCount
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Only events tagged from_pos_single_order_vip with a non-empty gear list are applied:
        // they overwrite gearList, showStuck and hasStuck on mData, set pendingStuck and rebind. A
        // null or empty list leaves the panel unchanged.
        OperationFlows().couponFlow.observe(lifecycleOwner, lifecycleTag) { event ->
            if (event?.localFormPosition == "from_pos_single_order_vip") {
                event.rcgGearVoList.takeIf { list -> !list.isNullOrEmpty() }?.also { list ->
                    mData?.gearList = list
                    mData?.showStuck = event.showStuck
                    mData?.hasStuck = event.hasStuck
                    pendingStuck = true
                    bindData(mData)
                }
            }
        }

        // Any objectsFlow event, whatever its value, marks the selected gear for its underline
        // animation with gearAni 1 and redraws its cell at payType.
        OperationFlows().objectsFlow.observe(lifecycleOwner, lifecycleTag) {
            viewModel?.also {vm->
                vm.selectedGear?.isExecuteAnimatorByUnderLine = true
                vm.selectedGear?.gearAni = 1
                mViewBinding.rvMoney.updateCell(
                    vm.payType,
                    vm.selectedGear
                )
            }
        }
    }
}
