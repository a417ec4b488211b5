package com.dz.business.recharge.utils

import android.app.Activity
import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.recharge.ui.component.RechargeMoneyBlockComp
import com.dz.business.recharge.ui.component.RechargePayWayBlockComp
import com.dz.business.recharge.ui.component.RechargeVipMoneyBlockComp
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import livedata.ObservableData
import recharge.RechargeMoneyListener

/**
 * What the recharge and VIP pages share: the gear and pay way selection, the price after the
 * coupon, and paying it through RechargePay.
 */
interface RechargePresenter {
    /** 支付方式列表 */
    var payWayList: ArrayList<RechargePayWayBean>?

    /** 档位列表 */
    var moneyList: ArrayList<RechargeMoneyBean>?

    /** The position of the selected gear. */
    var selectedIndex: Int

    /** The position of the gear the server checks (check 1), selected when the data comes. */
    var moneyIndex: Int
    var source: SourceNode?
    var extraParams: Map<String, Any?>?
    var sourceInfo: String
    var sourceType: Int

    /** The pay way the user picked, kept while the data is reloaded. */
    var payWay: RechargePayWayBean?
    var selectPayWay: RechargePayWayBean?
    var selectedMoney: RechargeMoneyBean?

    /** How many pay ways show before "more", and the text of "more". */
    var zcNum: Int
    var zcText: String?
    var countdownSeconds: Int
    val stuckDataCache: StuckDataCache

    val payResultData: ObservableData<RechargePayResultBean>
    val couponData: ObservableData<RechargeCouponItemBean>
    val agreementData: ObservableData<RechargeAgreementBean>

    /** What to tell the user when something fails. */
    val messageData: ObservableData<String>

    /** true when the pay way list must be redrawn. */
    val flagData: ObservableData<Boolean>

    /** The amount to pay, in yuan. */
    val priceText: ObservableData<String>

    fun getAgreement(): RechargeAgreementBean

    /** Selects the checked gear, and the pay way picked before when it is still offered, else the first. */
    fun clearSelection() {
        val gears = moneyList.orEmpty()
        moneyIndex = gears.indexOfFirst { it.check == 1 }.coerceAtLeast(0)
        selectedIndex = moneyIndex
        gears.forEachIndexed { index, gear -> gear.isSelected = index == selectedIndex }
        selectedMoney = gears.getOrNull(selectedIndex)
        val ways = payWayList.orEmpty()
        val way = ways.firstOrNull { it.descId == payWay?.descId } ?: ways.firstOrNull()
        ways.forEach { it.isSelected = it === way }
        selectPayWay = way
    }

    /** Posts the price of the selected gear less the selected coupon. */
    fun refreshAll() {
        val money = selectedMoney ?: return
        val discount = if (couponData.value?.id != null) money.currentStuck?.mon ?: money.optimalStuck?.mon ?: 0 else 0
        priceText.setData(NumberFormatter.formatTwoDecimals(((money.mon ?: 0.0) - discount).coerceAtLeast(0.0)))
    }

    /** The coupon the selected gear comes with; one without id when it has none. */
    fun getDefaultCoupon(): RechargeCouponItemBean =
        RechargeCouponItemBean(selectedMoney?.currentStuck?.preId?.takeIf { it.isNotEmpty() })

    /** A gear that comes with a coupon and asks for it (gearAni 1) plays its animation once. */
    fun checkPop() {
        val money = selectedMoney ?: return
        if (money.currentStuck != null && money.gearAni == 1) {
            money.executeAnimator = true
        }
    }

    fun buildMoneyCells(
        style: Int,
        list: List<RechargeMoneyBean>?,
        listener: RechargeMoneyListener,
    ): List<RecyclerCell<RechargeMoneyBean>> = list.orEmpty().map {
        val viewClass = if (style == 3) RechargeVipMoneyBlockComp::class.java else RechargeMoneyBlockComp::class.java
        RecyclerCell(viewClass, it).apply { actionListener = listener }
    }

    fun buildPayWayCells(
        list: List<RechargePayWayBean>?,
        listener: RechargePayWayBlockComp.PayWayClickListener,
    ): List<RecyclerCell<RechargePayWayBean>> = list.orEmpty().map {
        RecyclerCell(RechargePayWayBlockComp::class.java, it).apply { actionListener = listener }
    }

    fun onMoneySelected(rvMoney: DzRecyclerView, rvPayWay: DzRecyclerView, position: Int, bean: RechargeMoneyBean) {
        if (bean === selectedMoney) return
        selectedMoney?.let { old ->
            old.isSelected = false
            rvMoney.updateCell(selectedIndex, old)
        }
        bean.isSelected = true
        selectedMoney = bean
        selectedIndex = position
        rvMoney.updateCell(position, bean)
        agreementData.setData(getAgreement())
        couponData.setData(getDefaultCoupon())
        refreshAll()
    }

    fun onPayWaySelected(rvMoney: DzRecyclerView, rvPayWay: DzRecyclerView, position: Int, bean: RechargePayWayBean) {
        if (bean === selectPayWay) return
        payWayList?.forEach { it.isSelected = it === bean }
        payWay = bean
        selectPayWay = bean
        flagData.setData(true)
    }

    /** The order to ask for: the selected gear, pay way and coupon, and where the page was opened. */
    fun getPayRequestParam(): RechargePayInfo = RechargePayInfo().apply {
        id = selectedMoney?.id ?: ""
        descId = selectPayWay?.descId ?: ""
        yhqId = couponData.value?.id ?: ""
        verifyParam = selectedMoney?.verifyParam ?: ""
        source = this@RechargePresenter.source?.toJson() ?: ""
        sourceInfo = this@RechargePresenter.sourceInfo
        sourceType = this@RechargePresenter.sourceType
        sourceExtend = extraParams
        selectPayWay?.stuckData?.let {
            preId = it.preId ?: ""
            stuckInfo = it.stuckInfo ?: ""
        }
    }

    fun payNow(activity: Activity) {
        RechargePay.pay(activity, getPayRequestParam()) { payResultData.setData(it) }
    }

}
