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

/**
 * Holds the last recharge data handed in from outside and drives the presenter state from it.
 */
class AvailableToOutsideCompVM :
    ComponentVM(),
    RechargePresenter {
    // 对外暴露最后一次充值数据
    val dataState: DzLiveData<RechargeDataBean> = DzLiveData()

    override var payWayList: ArrayList<RechargePayWayBean>? = null
    override var gearList: ArrayList<RechargeMoneyBean>? = null
    override var selectedPayWay: RechargePayWayBean? = null
    override var selectedGear: RechargeMoneyBean? = null
    override var source: SourceNode? = null
    override var extraParams: Map<String, Any>? = null
    override var payType: Int = 0

    override var zcCount: Int = 0
    override var title: String = ""
    override var loadStatus: Int = 0
    /**
     * Never assigned here, so it always stays 0.
     */
    override val countdownStartTime: Int = 0

    override var zcNum: Int = -1
    override var zcText: String? = null

    override val payResultState: DzLiveData<RechargePayResultBean> = DzLiveData()
    override val messageState: DzLiveData<String> = DzLiveData()
    override val agreementState: DzLiveData<RechargeAgreementBean> = DzLiveData()
    override val couponState: DzLiveData<RechargeCouponItemBean> = DzLiveData()
    override val flagState: DzLiveData<Boolean> = DzLiveData()

    override var payWay: RechargePayWayBean? = null

    override val stuckCache = StuckDataCache()

    /** 绑定充值数据并刷新状态 */
    fun bindData(data: RechargeDataBean?) {
        // Null data leaves all current state unchanged.
        data ?: return
        // Cleared so a pay way picked for earlier data is not carried over.
        selectedPayWay = null
        gearList = data.gearList
        payWayList = data.allZcList
        zcNum = data.zcNum
        zcText = data.zcText
        // Lists and zc fields are assigned first so reset and prepare work on the new data.
        reset()
        prepare()
        // createAgreement reads checkAgreement from dataState, so dataState must hold the new data
        // before the coupon and refresh steps.
        dataState.setData(data)
        couponState.setData(getDefaultCoupon())
        refreshState()
    }

    override fun createAgreement(): RechargeAgreementBean {
        return RechargeAgreementBean(dataState.getData()?.checkAgreement, selectedGear?.gearLx)
    }
}
