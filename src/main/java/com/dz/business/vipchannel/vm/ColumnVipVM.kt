package com.dz.business.vipchannel.vm

import livedata.ObservableData as LiveData

import android.content.Context
import android.text.TextUtils

import com.dz.business.base.recharge.data.EquityInfoBean
import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.recharge.data.StuckData
import com.dz.business.base.vm.ComponentVM
import com.dz.business.recharge.data.bean.RechargeVipBean
import com.dz.business.recharge.utils.RechargePresenter
import com.dz.business.recharge.utils.StuckDataCache
import com.dz.business.track.trace.SourceNode
import com.dz.business.vipchannel.data.VipColumnData
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.toast.ToastUtil

class ColumnVipVM : ComponentVM(), RechargePresenter {

    private var countdownStartTime: Int = 0
    private var selectedPayWay: RechargePayWayBean? = null
    private var defaultPayWay: RechargePayWayBean? = null
    private var selectedMoney: RechargeMoneyBean? = null
    private var selectedIndex: Int = 0
    private var payType = 0
    private var payWayList: ArrayList<RechargePayWayBean>? = null
    private var payTip: String = ""
    private var pop: Int? = 0

    /**
     * -1 until bindData supplies a value from the column data.
     */
    private var zcNum: Int = -1
    private var zcText: String? = null
    private var buttonText: String? = null

    private var moneyList: ArrayList<RechargeMoneyBean>? = null
    private var payHelper = StuckDataCache()

    override fun getMoneyList(): ArrayList<RechargeMoneyBean>? {
        return moneyList
    }

    override fun setGearList(list: ArrayList<RechargeMoneyBean>?) {
        this.moneyList = list
    }

    override fun getListPageSize(): Int = 15

    private var source: SourceNode? = null
    private var extraParams: Map<String, Any>? = null

    override fun getSource(): SourceNode? {
        return source
    }

    override fun setSource(source: SourceNode?) {
        this.source = source
    }

    override fun getPayType(): Int {
        return payType
    }

    override fun setPayType(type: Int) {
        payType = type
    }

    override fun setAllZcList(list: ArrayList<RechargePayWayBean>?) {
        this.payWayList = list
    }

    override fun getPayWayList(): ArrayList<RechargePayWayBean>? {
        return payWayList
    }

    override fun getSelectedPayWay(): RechargePayWayBean? {
        return selectedPayWay
    }

    override fun setSelectedPayWay(bean: RechargePayWayBean?) {
        selectedPayWay = bean
    }

    override fun getDefaultPayWay(): RechargePayWayBean? = defaultPayWay

    override fun setDefaultPayWay(bean: RechargePayWayBean?) {
        defaultPayWay = bean
    }

    override fun getSelectedIndex(): Int {
        return selectedIndex
    }

    override fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }

    override fun getSelectedCoupon(): RechargeCouponItemBean? {
        return super.getSelectedCoupon()
    }

    override fun getSelectedMoney(): RechargeMoneyBean? {
        return selectedMoney
    }

    override fun setSelectedMoney(bean: RechargeMoneyBean?) {
        selectedMoney = bean
    }

    override fun getPayTip(): String {
        return payTip
    }


    fun getVipLiveData(): LiveData<RechargeVipBean> {
        return vipLiveData
    }

    override fun getPayResultLiveData(): LiveData<RechargePayResultBean> {
        return payResultLiveData
    }

    override fun getCountdownStartTime(): Int {
        return countdownStartTime
    }

    override fun setCountdownStartTime(time: Int) {
        countdownStartTime = time
    }

    override fun getCouponLiveData(): LiveData<RechargeCouponItemBean> {
        return couponLiveData
    }

    override fun getAgreementLiveData(): LiveData<RechargeAgreementBean> {
        return agreementLiveData
    }

    override fun getTextLiveData(): LiveData<String> {
        return textLiveData
    }

    override fun getCheckLiveData(): LiveData<Boolean> {
        return checkLiveData
    }

    override fun getStuckDataCache(): StuckDataCache {
        return payHelper
    }

    private var vipLiveData: LiveData<RechargeVipBean> = LiveData()
    private var payResultLiveData: LiveData<RechargePayResultBean> = LiveData()
    private var couponLiveData: LiveData<RechargeCouponItemBean> = LiveData()
    private var agreementLiveData: LiveData<RechargeAgreementBean> = LiveData()
    private var textLiveData: LiveData<String> = LiveData()

    private var checkLiveData: LiveData<Boolean> = LiveData()

    override fun getExtraParams(): Map<String, Any>? {
        return extraParams
    }

    private var equityInfo: EquityInfoBean? = null

    fun getEquityInfo(): EquityInfoBean? {
        return equityInfo
    }

    fun bindData(data: VipColumnData?) {
        // Null or invalid data returns early and leaves the previously bound state untouched.
        val info = data ?: return
        if (!info.isValid()) return
        //构建source
        buildSource(info.channelData?.channelId, info.channelData?.channelName)
        //金额重置
        setSelectedMoney(null)
        //设置金额列表
        setGearList(info.gearList)
        setAllZcList(info.allZcList)
        setZcNum(info.zcNum)
        setZcText(info.zcText)
        pop = info.pop
        buttonText = info.buttonText
        this.equityInfo = info.equityInfo
        //刷新填充+打底数据
        countdownStartTime = info.countdownStartTime ?: 0

        // Must run before refreshPayInfo and buildAgreement, which read the selected gear.
        selectDefaultMoney()
        refreshPayInfo()

        //金额列表和支付方式列表数据绑定
        vipLiveData.setValue(info)
        //协议
        agreementLiveData.setValue(buildAgreement())
        // New data always pushes its coupon. Otherwise a coupon is pushed only when none has been
        // emitted yet, so an existing coupon value is kept.
        if (info.isNewData) {
            //新数据时修改内容
            couponLiveData.setValue(getSelectedCoupon())
        } else {
            if (couponLiveData.getValue() == null) {
                couponLiveData.setValue(getSelectedCoupon())
            }
        }
        refreshCheck()
        if (!TextUtils.isEmpty(info.msg)) {
            ToastUtil.show(info.msg)
        }
        // Cleared after binding so that binding the same object again takes the non-new branch and
        // keeps the current coupon.
        info.isNewData = false
    }

    /**
     * Picks the selected gear: an already selected one first, then the one marked
     * with check == 1, otherwise the first gear of the list.
     */
    fun selectDefaultMoney() {
        // If several gears carry isSelected, the last one wins because each match overwrites the
        // selection.
        getMoneyList()?.forEachIndexed { index, bean ->
            if (bean.isSelected) {
                setSelectedMoney(bean)
                setSelectedIndex(index)
            } else {
                bean.isSelected = false
            }
        }
        if (getSelectedMoney() == null) {
            // Every gear without check == 1 is cleared here. With several check == 1 gears, the
            // last one ends up selected while all of them keep isSelected = true.
            getMoneyList()?.forEachIndexed { index, bean ->
                if (bean.check == 1) {
                    bean.isSelected = true
                    setSelectedMoney(bean)
                    setSelectedIndex(index)
                } else {
                    bean.isSelected = false
                }
            }
        }
        val size = getMoneyList()?.size ?: 0
        // The size > 0 guard makes get(0) safe. An empty or null list leaves the selection null
        // and the index unchanged.
        if (getSelectedMoney() == null && size > 0) {
            val bean = getMoneyList()?.get(0)?.apply { isSelected = true }
            setSelectedMoney(bean)
            setSelectedIndex(0)
        }
    }

    override fun initPresenter(context: Context) {
        super.initPresenter(context)
    }

    override fun buildAgreement(): RechargeAgreementBean {
        val bean = vipLiveData.getValue()
        val gear = getSelectedMoney()
        return RechargeAgreementBean(bean?.checkAgreement, gear?.gearLx)
    }

    override fun refreshCheck() {
        super.refreshCheck()
    }

    override fun resetState() {
        super.resetState()
    }

    override fun handleMoneyClick(
        moneyView: DzRecyclerView,
        payView: DzRecyclerView,
        index: Int,
        money: RechargeMoneyBean?
    ) {
        super.handleMoneyClick(moneyView, payView, index, money)
    }

    fun getPop(): Int? {
        return pop
    }

    override fun setZcNum(int: Int) {
        zcNum = int
    }

    override fun getZcNum(): Int {
        return zcNum
    }


    override fun setZcText(text: String?) {
        zcText = text
    }

    override fun getZcText(): String? {
        return zcText
    }


    fun getButtonText(): String? {
        return buttonText
    }

    fun buildSource(channelId: String?, channel: String?) {
        // The origin is always "mainvip". A null channel id or name becomes an empty string
        // instead of null.
        val source = SourceNode().apply {
            setOrigin("mainvip")
            setChannelId(channelId ?: "")
            setChannelName(channel ?: "")
        }
        setSource(source)
    }

    override fun saveStuck(position: String, time: Double?, failReason: String?) {
        super.saveStuck(position, time, failReason)
    }

    override fun reportStuck(position: String, time: Double?, failReason: String?) {
        super.reportStuck(position, time, failReason)
    }

    override fun showStuck(stuck: StuckData?, tag: String?) {
        super.showStuck(stuck, tag)
    }

    override fun selectPayWay(wayBean: RechargePayWayBean?) {
        super.selectPayWay(wayBean)
    }

    override fun handlePayWayClick(
        moneyView: DzRecyclerView,
        payView: DzRecyclerView,
        index: Int,
        way: RechargePayWayBean?
    ) {
        super.handlePayWayClick(moneyView, payView, index, way)
    }

}
