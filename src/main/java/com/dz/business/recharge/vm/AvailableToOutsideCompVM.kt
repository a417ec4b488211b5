/*
 * Component view model that stores recharge gears, pay ways and selection state for the
 * RechargePresenter logic it implements, and republishes that state through observable data.
 * bindData loads a RechargeDataBean into the presenter fields, resets selection through presenter
 * methods, then publishes the bean, the default coupon and a full refresh. Extra getters and
 * delegated vars give the same fields other names, so both names always share one value.
 */
package com.dz.business.recharge.vm

import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.vm.ComponentVM
import com.dz.business.recharge.utils.RechargePresenter
import com.dz.business.recharge.utils.StuckDataCache
import com.dz.business.track.trace.SourceNode
import livedata.ObservableData as DzLiveData

class AvailableToOutsideCompVM :
    ComponentVM(),
    RechargePresenter {
    // 对外暴露最后一次充值数据
    val dataState: DzLiveData<RechargeDataBean> = DzLiveData()

    override var payWayList: ArrayList<RechargePayWayBean>? = null
    override var moneyList: ArrayList<RechargeMoneyBean>? = null
    /**
     * This getter reads moneyList on every access, so it follows later reassignments; the other
     * plain getters here work the same way.
     */
    val gearList get() = moneyList
    override var payWay: RechargePayWayBean? = null
    override var selectPayWay: RechargePayWayBean? = null
    val selectedPayWay get() = selectPayWay
    override var selectedMoney: RechargeMoneyBean? = null
    val selectedGear get() = selectedMoney
    override var source: SourceNode? = null
    override var extraParams: Map<String, Any?>? = null
    /** 选中档位的位置 */
    override var selectedIndex: Int = 0
    val payType get() = selectedIndex
    override var moneyIndex: Int = 0

    override var sourceType: Int = 0
    /**
     * Delegates through a property reference, so writing zcCount writes sourceType and the
     * reverse; title does the same with sourceInfo.
     */
    var zcCount by ::sourceType
    override var sourceInfo: String = ""
    var title by ::sourceInfo
    override var countdownSeconds: Int = 0

    /**
     * -1 stays until bindData copies the bean's zcNum.
     */
    override var zcNum: Int = -1
    override var zcText: String? = null

    override val payResultData: DzLiveData<RechargePayResultBean> = DzLiveData()
    override val messageData: DzLiveData<String> = DzLiveData()
    /** 选中档位减去优惠券后的价格 */
    override val priceText: DzLiveData<String> = DzLiveData()
    val messageState get() = priceText
    override val agreementData: DzLiveData<RechargeAgreementBean> = DzLiveData()
    override val couponData: DzLiveData<RechargeCouponItemBean> = DzLiveData()
    val couponState get() = couponData
    override val flagData: DzLiveData<Boolean> = DzLiveData()
    val flagState get() = flagData

    override val stuckDataCache = StuckDataCache()

    /** 绑定充值数据并刷新状态 */
    fun bindData(data: RechargeDataBean?) {
        // A null bean leaves all fields and observers unchanged.
        data ?: return
        // The pay-way choice is cleared before the new lists are stored, so a choice from earlier
        // data is not carried over.
        selectPayWay = null
        moneyList = data.gearList
        payWayList = data.allZcList
        zcNum = data.zcNum
        zcText = data.zcText
        clearSelection()
        checkPop()
        // getAgreement reads checkAgreement from this stored bean, so it reflects the most
        // recently bound data.
        dataState.setData(data)
        couponData.setData(getDefaultCoupon())
        refreshAll()
    }

    override fun getAgreement(): RechargeAgreementBean {
        // Pairs the bound bean's checkAgreement with the selected gear's gearLx; either one is
        // null when nothing is bound or selected.
        return RechargeAgreementBean(dataState.getData()?.checkAgreement, selectedMoney?.gearLx)
    }
}
