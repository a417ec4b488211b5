/*
 * ColumnVipVM holds the state of a VIP channel recharge page: the gear list, the pay way list, the
 * current selections, and observable values for the bound data, pay result, coupon, agreement and
 * price. bindData is the entry point. It copies fields from VipColumnData, re-selects a gear and a
 * pay way, and then publishes the results to the observers in a fixed order. Click handlers and
 * doPay pass the work to the inherited RechargePresenter methods onMoneySelected, onPayWaySelected
 * and payNow. The price is recalculated through the inherited refreshAll.
 */
package com.dz.business.vipchannel.vm

import livedata.ObservableData as LiveData

import android.app.Activity
import android.content.Context
import android.text.TextUtils

import com.dz.business.base.recharge.data.EquityInfoBean
import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.vm.ComponentVM
import com.dz.business.recharge.data.bean.RechargeVipBean
import com.dz.business.recharge.ui.component.RechargePayWayMainVipBlockComp
import com.dz.business.recharge.ui.component.RechargeVipMoneyBlockComp
import com.dz.business.recharge.utils.RechargePresenter
import com.dz.business.recharge.utils.StuckDataCache
import com.dz.business.track.trace.SourceNode
import com.dz.business.vipchannel.data.VipColumnData
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.toast.ToastUtil

class ColumnVipVM : ComponentVM(), RechargePresenter {

    /**
     * The selection fields are overwritten by bindData, selectDefaultMoney and refreshPayInfo, and
     * the inherited presenter logic reads them.
     */
    override var countdownSeconds: Int = 0
    override var selectPayWay: RechargePayWayBean? = null
    override var payWay: RechargePayWayBean? = null
    override var selectedMoney: RechargeMoneyBean? = null
    override var selectedIndex: Int = 0
    override var moneyIndex: Int = 0
    override var sourceInfo: String = ""
    override var sourceType: Int = 4
    private var payType = 0
    override var payWayList: ArrayList<RechargePayWayBean>? = null
    private var payTip: String = ""
    private var pop: Int? = 0

    /**
     * This stays -1 until the first successful bindData copies the value from the data.
     */
    override var zcNum: Int = -1
    override var zcText: String? = null
    private var buttonText: String? = null

    override var moneyList: ArrayList<RechargeMoneyBean>? = null
    override val stuckDataCache = StuckDataCache()

    fun setGearList(list: ArrayList<RechargeMoneyBean>?) {
        this.moneyList = list
    }

    /**
     * Fixed at 15 and not derived from the bound data.
     */
    fun getListPageSize(): Int = 15

    override var source: SourceNode? = null
    override var extraParams: Map<String, Any?>? = null

    fun getPayType(): Int {
        return payType
    }

    fun setPayType(type: Int) {
        payType = type
    }

    fun setAllZcList(list: ArrayList<RechargePayWayBean>?) {
        this.payWayList = list
    }

    /** 所选档位带的券 */
    fun getSelectedCoupon(): RechargeCouponItemBean? {
        // Has no logic of its own and only returns the presenter's getDefaultCoupon.
        return getDefaultCoupon()
    }

    fun getPayTip(): String {
        return payTip
    }


    fun getVipLiveData(): LiveData<VipColumnData> {
        return vipLiveData
    }

    fun getPayResultLiveData(): LiveData<RechargePayResultBean> {
        return payResultData
    }

    fun getCouponLiveData(): LiveData<RechargeCouponItemBean> {
        return couponData
    }

    fun getAgreementLiveData(): LiveData<RechargeAgreementBean> {
        return agreementData
    }

    /** 应付金额（元） */
    fun getPayAmountLiveData(): LiveData<String> {
        return priceText
    }

    /**
     * Holds the last bound VipColumnData, which getAgreement reads.
     */
    private var vipLiveData: LiveData<VipColumnData> = LiveData()
    override val payResultData: LiveData<RechargePayResultBean> = LiveData()
    override val couponData: LiveData<RechargeCouponItemBean> = LiveData()
    override val agreementData: LiveData<RechargeAgreementBean> = LiveData()
    override val messageData: LiveData<String> = LiveData()
    override val priceText: LiveData<String> = LiveData()

    override val flagData: LiveData<Boolean> = LiveData()

    private var equityInfo: EquityInfoBean? = null

    fun getEquityInfo(): EquityInfoBean? {
        return equityInfo
    }

    fun bindData(data: VipColumnData?) {
        // Null or invalid data returns early and leaves all state from the previous bind in place.
        val info = data ?: return
        if (!info.isValid()) return
        //构建source
        buildSource(info.channelData?.channelId, info.channelData?.channelName)
        //金额重置
        selectedMoney = null
        //设置金额列表
        setGearList(info.gearList)
        setAllZcList(info.allZcList)
        zcNum = info.zcNum
        zcText = info.zcText
        pop = info.pop
        buttonText = info.buttonText
        this.equityInfo = info.equityInfo
        //刷新填充+打底数据
        countdownSeconds = info.countdownStartTime?.toInt() ?: 0

        // The gear must be chosen before refreshPayInfo, because refreshAll computes the payable
        // amount from the selected gear.
        selectDefaultMoney()
        refreshPayInfo()

        //金额列表和支付方式列表数据绑定
        vipLiveData.setValue(info)
        //协议
        agreementData.setValue(getAgreement())
        // New data always republishes the coupon. A rebind of data already consumed only fills an
        // empty coupon value, so an already published coupon is kept.
        if (info.isNewData) {
            //新数据时修改内容
            couponData.setValue(getSelectedCoupon())
        } else {
            if (couponData.getValue() == null) {
                couponData.setValue(getSelectedCoupon())
            }
        }
        checkPop()
        if (!TextUtils.isEmpty(info.msg)) {
            ToastUtil.show(info.msg)
        }
        // Marks the data as consumed, so binding the same object again takes the branch that keeps
        // the coupon.
        info.isNewData = false
    }

    /**
     * Picks the selected gear: an already selected one first, then the one marked
     * with check == 1, otherwise the first gear of the list.
     */
    fun selectDefaultMoney() {
        // If several beans are already flagged isSelected, the last one wins.
        moneyList?.forEachIndexed { index, bean ->
            if (bean.isSelected) {
                selectedMoney = bean
                selectedIndex = index
            } else {
                bean.isSelected = false
            }
        }
        if (selectedMoney == null) {
            // Each bean with check == 1 overwrites the previous one. For example, [A check 0, B
            // check 1, C check 1] selects C at index 2 and clears A and B.
            moneyList?.forEachIndexed { index, bean ->
                if (bean.check == 1) {
                    bean.isSelected = true
                    selectedMoney = bean
                    selectedIndex = index
                } else {
                    bean.isSelected = false
                }
            }
        }
        // For an empty or null list, selectedMoney stays null and selectedIndex keeps its old
        // value.
        val size = moneyList?.size ?: 0
        if (selectedMoney == null && size > 0) {
            val bean = moneyList?.get(0)?.apply { isSelected = true }
            selectedMoney = bean
            selectedIndex = 0
        }
    }

    /** 支付方式：用户先前选的仍在时沿用，否则第一个；再按所选档位算应付金额 */
    private fun refreshPayInfo() {
        val ways = payWayList.orEmpty()
        // Matches on descId against payWay, not selectPayWay. An empty list yields null.
        val way = ways.firstOrNull { it.descId == payWay?.descId } ?: ways.firstOrNull()
        // The identity check flags exactly one way, or none when the list is empty.
        ways.forEach { it.isSelected = it === way }
        selectPayWay = way
        refreshAll()
    }

    override fun getAgreement(): RechargeAgreementBean {
        val bean = vipLiveData.getValue()
        val gear = selectedMoney
        // Either argument is null when no data has been bound or no gear is selected.
        return RechargeAgreementBean(bean?.checkAgreement, gear?.gearLx)
    }

    fun handleMoneyClick(
        moneyView: DzRecyclerView,
        payView: DzRecyclerView,
        index: Int,
        money: RechargeMoneyBean?
    ) {
        // A click with a null gear is ignored.
        onMoneySelected(moneyView, payView, index, money ?: return)
    }

    /** 会员样式的档位格，前 [pageSize] 个 */
    fun buildMoneyItems(style: Int, pageSize: Int, listener: RechargePayWayMainVipBlockComp.BlockClickListener) =
        moneyList.orEmpty().take(pageSize).map {
            // Every cell shares the same listener, and the list is cut to the first pageSize
            // gears.
            RecyclerCell(RechargeVipMoneyBlockComp::class.java, it).apply { actionListener = listener }
        }

    /** 会员频道的支付方式格 */
    fun buildPayWayItems(list: List<RechargePayWayBean>?, listener: RechargePayWayMainVipBlockComp.BlockClickListener) =
        list.orEmpty().map {
            RecyclerCell(RechargePayWayMainVipBlockComp::class.java, it).apply { actionListener = listener }
        }

    /** 换了券：按券重算应付金额 */
    fun onCouponSelected() = refreshAll()

    /**
     * A context that is not an Activity does nothing.
     */
    fun doPay(context: Context) {
        (context as? Activity)?.let { payNow(it) }
    }

    fun getPop(): Int? {
        return pop
    }



    fun getButtonText(): String? {
        return buttonText
    }

    /**
     * Called on every bind, so the source always reflects the latest channel. The origin is
     * "mainvip", and null ids become empty strings.
     */
    fun buildSource(channelId: String?, channel: String?) {
        val source = SourceNode().apply {
            setOrigin("mainvip")
            setChannelId(channelId ?: "")
            setChannelName(channel ?: "")
        }
        this.source = source
    }

    fun handlePayWayClick(
        moneyView: DzRecyclerView,
        payView: DzRecyclerView,
        index: Int,
        way: RechargePayWayBean?
    ) {
        // A click with a null pay way is ignored.
        onPayWaySelected(moneyView, payView, index, way ?: return)
    }

}
