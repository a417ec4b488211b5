/*
 * Shows a recharge panel with a grid of recharge amounts and a list of payment methods, and builds
 * the pay request from whatever is selected. Data passed to bindData goes to RechargePanelVM, and
 * each dataLiveData emission calls renderPanel to rebuild both lists. Values from errorLiveData
 * are parsed as numbers, refresh the selected amount cell and reach mCallback as a two-decimal
 * amount. Coupon events for the single-order VIP position replace the gear list and rebind, and
 * they set pendingAnimation so that a later amount update animates the selected cell once. Clicks
 * on amounts and pay ways notify the callback first and then the view model, which updates both
 * lists.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.bcommon.OperationFlows
import com.dz.business.base.recharge.component.RechargeComponent
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.recharge.databinding.RechargePanelOutsideSingleGearCompBinding
import com.dz.business.recharge.utils.NumberFormatter
import com.dz.business.recharge.vm.RechargePanelVM
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.ui.view.recycler.scrollToItem
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import recharge.RechargeMoneyListener
import viewmodel.ComponentVMProvider

class RechargePanelOutsideSingleGearComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UIConstraintComponent<RechargePanelOutsideSingleGearCompBinding, RechargeDataBean>(
    context,
    attrs,
    defStyle
), RechargeComponent, RechargeMoneyListener, RechargePayWayBlockComp.PayWayClickListener {
    /**
     * Every later use of this field is null-safe, so without a view model the panel renders
     * nothing and getPayRequestParam returns empty-string fields.
     */
    private var viewModel: RechargePanelVM? = null

    /**
     * 下次回调时是否需要执行动画
     */
    private var pendingAnimation: Boolean = false

    // -------------------------------------------------------------------------------------------- override function start
    override fun initAttrs(context: Context, attrs: AttributeSet?, defStyle: Int) {
        // Resolves the RechargePanelVM tied to this component; the rest of the class reaches it
        // only through this field.
        viewModel = ComponentVMProvider.get(this, RechargePanelVM::class.java)
    }

    override fun initView() {
        // Removing the item animators makes updateCell and notifyDataSetChanged redraw cells
        // without the default change animation.
        mViewBinding.rvMoney.itemAnimator = null
        mViewBinding.rvPayWay.itemAnimator = null
    }

    override fun initListener() {

    }

    override fun initData() {

    }

    override fun bindData(data: RechargeDataBean?) {
        super.bindData(data)
        viewModel?.handleRechargeData(data)
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        OperationFlows().couponFlow.observe(lifecycleOwner, lifecycleTag) { bean ->
            if (bean?.localFormPosition == "from_pos_single_order_vip") {
                // A null or empty gear list is ignored, and the current gears stay as they were.
                val giftData = bean.rcgGearVoList?.takeIf { gifts -> gifts.isNotEmpty() }
                giftData?.let { gears ->
                    mData?.gearList = gears
                    mData?.showStuck = bean.showStuck
                    mData?.hasStuck = bean.hasStuck
                    // 表示下次回调时需要执行动画
                    pendingAnimation = true
                    // Sends the updated bean back through bindData, so the view model receives the
                    // new gears, showStuck and hasStuck.
                    bindData(mData)
                }
            }
        }

        OperationFlows().objectsFlow.observe(lifecycleOwner, lifecycleTag) {
            viewModel?.let {
                // On each objectsFlow event, the selected amount is marked to animate its
                // underline, and only its cell at payIndex is redrawn.
                it.selectedMoney?.isExecuteAnimatorByUnderLine = true
                it.selectedMoney?.gearAni = 1
                mViewBinding.rvMoney.updateCell(it.payIndex, it.selectedMoney)
            }
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        viewModel?.dataLiveData?.observe(lifecycleOwner) { data ->
            renderPanel(data)
        }
        viewModel?.errorLiveData?.observe(lifecycleOwner) { errorMsg ->
            errorMsg?.run {
                viewModel?.let { vm ->
                    if (pendingAnimation && (vm.selectedMoney?.currentStuck != null)) {
                        vm.selectedMoney?.isExecuteAnimator = true
                        pendingAnimation = false
                    }
                    mViewBinding.rvMoney.updateCell(vm.payIndex, vm.selectedMoney)
                }

                // The emitted string is parsed as a number and formatted with formatTwoDecimals
                // before it is reported as the pay amount.
                val format = NumberFormatter.formatTwoDecimals(this.toDouble())
                mCallback?.onPayMoneyChanged(format)
            }
        }
        viewModel?.loadingLiveData?.observe(lifecycleOwner) { loading ->
            if (loading) {
                // A true loading value redraws every pay-way cell; a false value does nothing.
                mViewBinding.rvPayWay.notifyDataSetChanged()
            }
        }
    }

    // -------------------------------------------------------------------------------------------- override function end

    // -------------------------------------------------------------------------------------------- RechargeComponent function start
    override fun getCouponShowText(): String? = ""

    override fun startMoneyAnimator(moneyPosArray: IntArray) {
        mCallback?.onMoneyPosition(moneyPosArray)
    }

    override var mCallback: RechargeComponent.RechargeCallback? = null

    override fun getPayRechargeMoneyBean(): RechargeMoneyBean? = viewModel?.selectedMoney

    override fun setRechargePageRequestData(source: SourceNode?, extraParams: Map<String, Any?>?, sourceInfo: String, sourceType: Int) {
        viewModel?.source = source
        viewModel?.extraParams = extraParams
        viewModel?.sourceInfo = sourceInfo
        viewModel?.sourceType = sourceType
    }

    /**
     * Every missing value falls back to an empty string, or to 0 for sourceType, so a non-null
     * request object is always returned.
     */
    override fun getPayRequestParam(): RechargePayInfo? {
            val rechargePayInfo = RechargePayInfo()
            rechargePayInfo.id = viewModel?.selectedMoney?.id ?: ""
            rechargePayInfo.descId = viewModel?.currentPayWay?.descId ?: ""
            rechargePayInfo.yhqId = viewModel?.couponLiveData?.value?.id ?: ""
            rechargePayInfo.verifyParam = viewModel?.selectedMoney?.verifyParam ?: ""
            rechargePayInfo.source = viewModel?.source?.toJson() ?: ""
            rechargePayInfo.sourceInfo = viewModel?.sourceInfo?:""
            rechargePayInfo.sourceType = viewModel?.sourceType ?: 0
            rechargePayInfo.sourceExtend = viewModel?.extraParams

            // preId and stuckInfo are set only when the current pay way carries stuck data;
            // otherwise they keep the defaults of RechargePayInfo.
            viewModel?.currentPayWay?.stuckData?.let { stuckInfo ->
                rechargePayInfo.preId = stuckInfo.preId ?: ""
                rechargePayInfo.stuckInfo = stuckInfo.stuckInfo ?: ""
            }
            return rechargePayInfo
        }
    // -------------------------------------------------------------------------------------------- RechargeComponent function end

    // -------------------------------------------------------------------------------------------- buiness start

    override fun onMoneyClick(index: Int, bean: RechargeMoneyBean) {
        // 禁止重复选中同一个归集内容
        if (bean.isSelected) return
        // The callback is told about the new amount before the view model updates the selection in
        // both lists.
        mCallback?.onMoneySelected(bean)

        viewModel?.let { vm ->
            vm.onMoneySelected(mViewBinding.rvMoney, mViewBinding.rvPayWay, index, bean)
        }

        mViewBinding.rvMoney.scrollToItem(index)
    }


    override fun onPayWayClick(index: Int, bean: RechargePayWayBean) {
        // A pay way that does not support the selected amount ignores clicks completely.
        if (!bean.isSupportSelectedMoney) return

        // Clicking the pay way that is already selected skips the callback, but the view model
        // still processes the click.
        if (!bean.isSelected) {
            mCallback?.onPayWaySelected(bean)
        }

        viewModel?.onPayWaySelected(mViewBinding.rvMoney, mViewBinding.rvPayWay, index, bean)
    }

    fun renderPanel(data: RechargeDataBean?) {
        data?.let {

            mViewBinding.rvMoney.removeAllCells()
            // buildMoneyCells receives a page size of 6 amount cells.
            val maxPageGridSize = 6
            mViewBinding.rvMoney.addCells(viewModel?.buildMoneyCells(maxPageGridSize, viewModel?.moneyList, this))
            // Jumps without animation to the selected amount, or to the first amount if payIndex
            // is unavailable.
            mViewBinding.rvMoney.scrollToItem(viewModel?.payIndex ?: 0, false)
            viewModel?.selectedMoney?.let { bean ->
                mCallback?.onMoneySelected(bean)
            }

            mViewBinding.rvPayWay.visibility = View.VISIBLE

            mViewBinding.rvPayWay.removeAllCells()
            viewModel?.run {
                // Every pay way is set to style 1 before its cell is built.
                payWayList?.forEach { it.setStyle(1) }
                val payWayCells = buildPayWayCells(payWayList, this@RechargePanelOutsideSingleGearComp)
                // A lone pay-way cell gets span size 2 instead of the default.
                if (payWayCells.size == 1) {
                    payWayCells[0].setSpanSize(2)
                }
                mViewBinding.rvPayWay.addCells(payWayCells)
            }
        }

        // This runs even when data is null, so the callback hears about the current pay way on
        // every emission.
        viewModel?.currentPayWay?.let {
            mCallback?.onPayWaySelected(it)
        }
    }
    // -------------------------------------------------------------------------------------------- buiness end


}
