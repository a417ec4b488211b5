/*
 * A VIP recharge panel that lists price gears, pay ways, a coupon picker and VIP rights, and can
 * open the full VIP page. Data enters through bindData and goes to AvailableVipToOutsideCompVM.
 * That view model's dataState, messageState, couponState and flagState then redraw the views and
 * pass the current choices on to mCallback. Gear and pay way clicks go through the view model,
 * which updates both lists. Source, extra params, title and zcCount stay null, empty or zero until
 * setRechargePageRequestData fills them, and both openVip and getPayRequestParam read them from
 * the view model.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.lifecycle.LifecycleOwner

import com.dz.business.base.bcommon.OperationFlows
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.base.recharge.component.RechargeComponent
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.recharge.intent.RechargeVipIntent
import com.dz.business.recharge.databinding.RechargeVipAvailableToOutsideCompBinding
import com.dz.business.recharge.utils.NumberFormatter
import com.dz.business.recharge.vm.AvailableVipToOutsideCompVM
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.StringUtil
import com.dz.foundation.ui.view.recycler.scrollToItem
import com.dz.platform.common.base.ui.component.UIConstraintComponent

import expose.ExposeComponent
import branovia.BranoViaStack
import recharge.RechargeMoneyListener
import viewmodel.ComponentVMProvider

class RechargeVipAvailableToOutsideComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeVipAvailableToOutsideCompBinding, RechargeDataBean>(
    context, attrs, defStyleAttr
), RechargeComponent, ExposeComponent, RechargeMoneyListener,
    RechargePayWayBlockComp.PayWayClickListener {

    /**
     * Every member reaches this through safe calls, so nothing happens while it is null.
     */
    private var viewModel: AvailableVipToOutsideCompVM? = null
    override var mCallback: RechargeComponent.RechargeCallback? = null
    /**
     * Set when a coupon push brings new gears. The messageState observer clears it once the
     * selected gear has a currentStuck, so that push triggers the gear animation only once.
     */
    private var stuckPending = false

    override fun initAttrs(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) {
        viewModel = ComponentVMProvider.get(this, AvailableVipToOutsideCompVM::class.java)
    }

    override fun initData() {
    }

    /** ---------------------- 界面UI事件 ---------------------- **/

    override fun initListener() {
        mViewBinding.compCoupon.setSelectCouponListener(object : RechargeCouponComp.CouponSelectListener {
            override fun onCouponSelect(couponInfo: RechargeCouponItemBean) {
                // The chosen coupon goes into couponState first, so refreshAll recalculates with
                // it.
                viewModel?.couponState?.gz(couponInfo)
                viewModel?.refreshAll()
            }
        })
        mViewBinding.tvMore.registerClickAction { openVip() }
        mViewBinding.imgArrow.registerClickAction { openVip() }
        mViewBinding.tvPayWayMore.registerClickAction {
            mViewBinding.tvPayWayMore.visibility = GONE
            viewModel?.apply {
                // Expands only if the list is longer than zcNum and the recycler still holds at
                // most zcNum cells, so the tail is never appended twice. Example: 5 pay ways and
                // zcNum 2 append indices 2 to 4.
                payWayList?.takeIf { list -> list.size > zcNum && mViewBinding.rvPayWay.childCount <= zcNum }?.let { list ->
                    mViewBinding.rvPayWay.addCells(
                        buildPayWayCells(
                            list.subList(zcNum, list.size),
                            this@RechargeVipAvailableToOutsideComp
                        )
                    )
                    mViewBinding.rvPayWay.requestLayout()
                }
            }
        }
    }


    /**
     * Tells the callback, records the source with contentType "open_vip", then starts the VIP page
     * with the stored request data. When that page returns, intentCallback calls
     * mCallback.onRefresh.
     */
    fun openVip() {
        mCallback?.onOpenVipClick()
        // 直接跳vip页面
        SourceNode.fromJson(viewModel?.source?.toJson())?.let { sourceNode ->
            sourceNode.contentType = "open_vip"
            BranoViaStack.record(sourceNode)
        }
        RechargeMR.get().openVip().apply {
            sourceExtend = viewModel?.extraParams
            sourceInfo = viewModel?.title ?: ""
            // zcCount is the zcNum passed to setRechargePageRequestData.
            sourceType = viewModel?.zcCount ?: 0
            setCallback(uiId, intentCallback)
            start()
        }
    }

    override fun initView() {
        // 初始化iap档位
        refreshMoneyAndPayWay()
        // Turns off RecyclerView's default item animations, so updateCell redraws a cell in place.
        mViewBinding.rvMoney.itemAnimator = null
        mViewBinding.rvPayWay.itemAnimator = null
    }

    fun initViewData() {
        viewModel?.dataState?.value?.apply {
            // Both flags count only when they convert to 1; a null value hides the view.
            mViewBinding.clCompCoupon.visibility = if (showStuck?.toInt() == 1) VISIBLE else GONE
            mViewBinding.rvPayWay.visibility = if (forcGear?.toInt() == 1) VISIBLE else GONE

            // 显示底部汇总
            if (StringUtil.isEmpty(subtitle)) {
                // With no subtitle, the divider line takes the place of the "more" row.
                mViewBinding.llMore.visibility = GONE
                mViewBinding.dzLine.visibility = VISIBLE
            } else {
                mViewBinding.tvMore.text = subtitle
                mViewBinding.llMore.visibility = VISIBLE
                mViewBinding.dzLine.visibility = GONE
            }
        }
        refreshMoneyAndPayWay()
        //初始化滚动档位
        mViewBinding.rvMoney.scrollToItem(viewModel?.payType ?: 0, false)
    }


    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // 行为事件监听
        OperationFlows().couponFlow.observe(lifecycleOwner, lifecycleTag) { data ->
            if (data?.localFormPosition == "from_pos_single_order_vip") {
                data.rcgGearVoList?.takeIf { list -> list.isNotEmpty() }?.let { gearList ->
                    mData?.gearList = gearList
                    mData?.showStuck = data.showStuck
                    mData?.hasStuck = data.hasStuck
                    stuckPending = true
                    bindData(mData)
                }
            }
        }
        // On each time event the selected gear gets the underline animation flag and gearAni 1,
        // and its cell at payType is redrawn.
        OperationFlows().timeFlow.observe(lifecycleOwner, lifecycleTag) {
            viewModel?.apply {
                selectedGear?.isExecuteAnimatorByUnderLine = true
                selectedGear?.gearAni = 1
                mViewBinding.rvMoney.updateCell(payType, selectedGear)
            }
        }
    }

    /** ---------------------- 界面LiveData监听 ---------------------- **/

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        viewModel?.dataState?.observe(lifecycleOwner) {
            it?.apply {
                // Rebuilds every view before pushing the selected gear's texts, so the freshly
                // built lists are the ones being described.
                initViewData()
                viewModel?.selectedGear?.let { item ->
                    mViewBinding.moneyDescComp.bindData(item.introWords)
                    mViewBinding.moneyTipsComp.bindData(item.gearShowWords)
                    mCallback?.onMoneySelected(item)
                }
                viewModel?.selectedPayWay?.let { way ->
                    mCallback?.onPayWaySelected(way)
                }
            }
        }
        viewModel?.messageState?.observe(lifecycleOwner) {
            it?.apply {
                viewModel?.apply {
                    // The animation runs only when a coupon push is pending and the selected gear
                    // now carries a stuck.
                    if (stuckPending && selectedGear?.currentStuck != null) { // 已经拿到coupon
                        selectedGear?.isExecuteAnimator = true
                        stuckPending = false
                    }
                    mViewBinding.rvMoney.updateCell(payType, selectedGear)
                }

                // The new pay amount goes to the callback formatted to two decimals.
                mCallback?.onPayMoneyChanged(NumberFormatter.formatTwoDecimals(it.toDouble()))
            }
        }
        viewModel?.couponState?.observe(lifecycleOwner) {
            // The coupon view gets the current coupon together with the page's hasStuck and the
            // selected gear's cycle unit, gearLx, mon and optimalStuck.
            mViewBinding.compCoupon.setBindData(
                viewModel?.dataState?.value?.hasStuck,
                viewModel?.selectedGear?.cycleUnit,
                viewModel?.selectedGear?.gearLx,
                viewModel?.selectedGear?.mon,
                it,
                viewModel?.selectedGear?.optimalStuck
            )
            // Runs after every couponState emission, including a null one.
            mCallback?.onCouponSelected(it)
        }
        viewModel?.flagState?.observe(lifecycleOwner) {
            // Only a true flag redraws the pay way list; false is ignored.
            if (it) {
                mViewBinding.rvPayWay.notifyDataSetChanged()
            }
        }
    }


    /** ---------------------- 公共方法/点击事件 ---------------------- **/

    fun refreshMoneyAndPayWay() {
        viewModel?.apply {
            mViewBinding.rvMoney.removeAllCells()
            // Gear cells are always rebuilt from scratch so stale selections do not survive.
            mViewBinding.rvMoney.addCells(buildMoneyCells(3, gearList, this@RechargeVipAvailableToOutsideComp))
            // The description and tips views are hidden here. The dataState observer binds them
            // again for the selected gear.
            mViewBinding.moneyDescComp.visibility = GONE
            mViewBinding.moneyTipsComp.visibility = GONE

            mViewBinding.rvPayWay.removeAllCells()
            // The list collapses only when zcNum is positive and the list is strictly longer.
            // Example: 4 ways with zcNum 2 show indices 0 and 1 plus the zcText button, while 2
            // ways with zcNum 2 show both and hide the button.
            if (zcNum > 0 && (payWayList?.size ?: 0) > zcNum) {
                mViewBinding.rvPayWay.addCells(buildPayWayCells(payWayList?.slice(0 until zcNum), this@RechargeVipAvailableToOutsideComp))
                mViewBinding.tvPayWayMore.visibility = VISIBLE
                mViewBinding.tvPayWayMore.text = zcText
            } else {
                mViewBinding.rvPayWay.addCells(buildPayWayCells(payWayList, this@RechargeVipAvailableToOutsideComp))
                mViewBinding.tvPayWayMore.visibility = GONE
            }
        }
    }

    override fun bindData(bean: RechargeDataBean?) {
        super.bindData(bean)
        // The view model takes the bean and drives dataState, and through it the rest of the UI.
        viewModel?.bindData(bean)
        mViewBinding.vipRightsComp.bindData(bean?.equityInfo)
        // The IAP description shows only when the text is non-empty.
        if (!bean?.iapText.isNullOrEmpty()) {
            mViewBinding.tvIapDesc.text = bean?.iapText
            mViewBinding.tvIapDesc.visibility = View.VISIBLE
        } else {
            mViewBinding.tvIapDesc.visibility = View.GONE
        }
    }

    override fun setRechargePageRequestData(source: SourceNode?, extra: Map<String, Any?>?, sourceInfo: String, zcNum: Int) {
        viewModel?.source = source
        viewModel?.extraParams = extra
        viewModel?.title = sourceInfo
        viewModel?.zcCount = zcNum
    }

    override fun onMoneyClick(position: Int, moneyBean: RechargeMoneyBean) {
        // Tapping the gear that is already selected does nothing.
        if (moneyBean.isSelected) return
        mViewBinding.moneyDescComp.bindData(moneyBean.introWords)
        mViewBinding.moneyTipsComp.bindData(moneyBean.gearShowWords)
        // Texts and callback are updated before the view model changes the selection in both
        // lists.
        mCallback?.onMoneySelected(moneyBean)
        viewModel?.onMoneySelected(mViewBinding.rvMoney, mViewBinding.rvPayWay, position, moneyBean)
        mViewBinding.rvMoney.scrollToItem(position)
    }

    override fun onPayWayClick(position: Int, payWayBean: RechargePayWayBean) {
        // A pay way that does not support the selected gear ignores taps.
        if (!payWayBean.isSupportSelectedMoney) return
        if (!payWayBean.isSelected) {
            // The callback hears only about a newly selected way, but the view model is told on
            // every accepted tap.
            mCallback?.onPayWaySelected(payWayBean)
        }
        viewModel?.onPayWaySelected(
            mViewBinding.rvMoney, mViewBinding.rvPayWay, position, payWayBean
        )
    }

    override fun getPayRequestParam(): RechargePayInfo? {
        // Missing selections become empty strings or 0, so the request is always built, even with
        // nothing chosen.
        return RechargePayInfo().apply {
            id = viewModel?.selectedGear?.id ?: ""
            descId = viewModel?.selectedPayWay?.descId ?: ""
            yhqId = viewModel?.couponState?.value?.id ?: ""
            verifyParam = viewModel?.selectedGear?.verifyParam ?: ""
            source = viewModel?.source?.toJson() ?: ""
            sourceInfo = viewModel?.title ?: ""
            sourceType = viewModel?.zcCount ?: 0
            sourceExtend = viewModel?.extraParams
            // preId and stuckInfo are filled only when the selected pay way has stuckData.
            viewModel?.selectedPayWay?.stuckData?.let { stuck ->
                preId = stuck.preId ?: ""
                stuckInfo = stuck.stuckInfo ?: ""
            }
        }
    }

    override fun getPayRechargeMoneyBean(): RechargeMoneyBean? {
        return viewModel?.selectedGear
    }

    override fun getCouponShowText(): String? {
        return mViewBinding.compCoupon.getCouponText()
    }

    // 档位显示动画
    override fun startMoneyAnimator(moneyPosArray: IntArray) {
        // Only passes the gear positions on to the callback; no animation runs here.
        mCallback?.onMoneyPosition(moneyPosArray)
    }

    /** ---------------------- 内部回调 ---------------------- **/
    private val intentCallback = object : RechargeVipIntent.Callback {
        override fun onBack() {
            mCallback?.onRefresh()
        }
    }

}
