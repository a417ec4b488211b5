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
 * Same binding as AvailableToOutsideCompVM, but also takes countdownStartTime from the data.
 */
class AvailableVipToOutsideCompVM :
    ComponentVM(),
    RechargePresenter {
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
        override var countdownStartTime: Int = 0
        override var zcNum: Int = -1
        override var zcText: String? = null

        override val payResultState: DzLiveData<RechargePayResultBean> = DzLiveData()
        override val messageState: DzLiveData<String> = DzLiveData()
        override val agreementState: DzLiveData<RechargeAgreementBean> = DzLiveData()
        override val couponState: DzLiveData<RechargeCouponItemBean> = DzLiveData()
        override val flagState: DzLiveData<Boolean> = DzLiveData()

        override var payWay: RechargePayWayBean? = null

        override val stuckCache = StuckDataCache()

        fun bindData(data: RechargeDataBean?) {
            // Null data leaves all current state unchanged.
            data ?: return
            // Cleared so a pay way picked for earlier data is not carried over.
            selectedPayWay = null
            gearList = data.gearList
            payWayList = data.allZcList
            zcNum = data.zcNum
            zcText = data.zcText

            // A missing countdown start becomes 0. It is set before reset and prepare so they see
            // the new value.
            countdownStartTime = data.countdownStartTime ?: 0
            reset()
            prepare()
            // createAgreement reads checkAgreement from dataState, so it must hold the new data
            // before the refresh steps.
            dataState.setData(data)
            couponState.setData(getDefaultCoupon())
            refreshState()
       }

    override fun createAgreement(): RechargeAgreementBean {
        return RechargeAgreementBean(dataState.getData()?.checkAgreement, selectedGear?.gearLx)
    }
}
