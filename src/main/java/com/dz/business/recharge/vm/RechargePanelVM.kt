/*
 * Holds the recharge panel's state for RechargePresenter: pay ways, money gears, selection
 * indices, countdown values and the observable values it publishes. handleRechargeData is the
 * entry point. It resets the pay-way choice, copies the bean's lists and zc fields, and calls
 * clearSelection and checkPop. It then publishes the bean and a default coupon and calls
 * refreshAll. getAgreement builds agreement data from the published bean and the selected gear.
 */
package com.dz.business.recharge.vm

import livedata.ObservableData as LiveValue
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

class RechargePanelVM : ComponentVM(), RechargePresenter {

    /** 支付方式列表 */
    override var payWayList: ArrayList<RechargePayWayBean>? = null
    /** 充值金额列表（从 RechargeDataBean 同步） */
    override var moneyList: ArrayList<RechargeMoneyBean>? = null
    /** 自定义充值参数 */
    override var extraParams: Map<String, Any?>? = null
    /** 来源节点 */
    override var source: SourceNode? = null

    /** 选中的充值金额档位 bean */
    override var selectedMoney: RechargeMoneyBean? = null
    /** 上次选中的支付方式 bean */
    override var payWay: RechargePayWayBean? = null
    /** 当前选中的支付方式 bean */
    override var selectPayWay: RechargePayWayBean? = null
    /**
     * The read-only aliases here and below return the same objects as the presenter properties, so
     * observers get the same updates under either name.
     */
    val currentPayWay get() = selectPayWay
    override val stuckDataCache = StuckDataCache()

    val dataLiveData = LiveValue<RechargeDataBean>()
    override val payResultData = LiveValue<RechargePayResultBean>()
    /** 选中档位减去优惠券后的价格 */
    override val priceText = LiveValue<String>()
    /**
     * errorLiveData is the same object as priceText.
     */
    val errorLiveData get() = priceText
    /** 协议数据（是否勾选与档位信息） */
    override val agreementData = LiveValue<RechargeAgreementBean>()
    /** 支付方式需要重绘 */
    override val flagData = LiveValue<Boolean>()
    /**
     * loadingLiveData is the same object as flagData.
     */
    val loadingLiveData get() = flagData
    /** 选中的优惠券 bean */
    override val couponData = LiveValue<RechargeCouponItemBean>()
    val couponLiveData get() = couponData
    override val messageData = LiveValue<String>()

    /** 选中档位的位置 */
    override var selectedIndex: Int = 0
    val payIndex get() = selectedIndex
    override var moneyIndex: Int = 0
    override var sourceType: Int = 0
    override var sourceInfo: String = ""

    /**
     * The value is -1 until handleRechargeData assigns bean.zcNum.
     */
    override var zcNum: Int = -1
    /** 倒计时开始时间 */
    override var countdownSeconds: Int = 0
    override var zcText: String? = null

    fun handleRechargeData(bean: RechargeDataBean?) {
        // A null bean leaves all state untouched.
        bean ?: return
        // Clearing this first keeps a pay way picked from an earlier list from being carried into
        // the new payWayList.
        selectPayWay = null
        moneyList = bean.gearList
        payWayList = bean.allZcList

        zcNum = bean.zcNum
        zcText = bean.zcText
        // A null countdownStartTime becomes 0.
        countdownSeconds = bean.countdownStartTime ?: 0

        clearSelection()

        // 初始化构造充值档位
        checkPop()
        // getAgreement reads checkAgreement from dataLiveData, so any later step that calls it
        // sees this bean.
        dataLiveData.updateValue(bean)
        // 初始化构造优惠券
        couponData.updateValue(getDefaultCoupon())
        refreshAll()
    }

    /**
     * 构造协议组件数据
     */
    override fun getAgreement(): RechargeAgreementBean {
        // A null selectedMoney gives a null gear value, and an unpublished bean gives a null
        // checkAgreement.
        val lx = selectedMoney?.gearLx
        return RechargeAgreementBean(dataLiveData.currentValue?.checkAgreement, lx)
    }
}
